/*
 * Shows asset figures. initDate loads the cached asset list from save and asks PolService for
 * fresh data. initView wraps that list in a pinned-header adapter and finds the summary labels.
 * backDate handles the reply: when its int_date code is the asset code, it re-reads the list,
 * refreshes the adapter and sets the update time and three totals. The adapter sees the cached
 * list only if initDate has already filled zichan_list.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_ZiChan;
import com.lanvirio.android.polwork.ui.adapter.yun.Adapter_ZiChanQingKuang;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.util.TimeUtil;
import com.lanvirio.android.polwork.view.views.view.PinnedHeaderExpandableListView;

import java.util.List;

public class ZiChanActivity extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {


    private PinnedHeaderExpandableListView expandableListView;
    private Adapter_ZiChanQingKuang adapter_content;

    List<Model_ZiChan> zichan_list;

    /*最新数据时间*/
    TextView gengxintime;

    /*固定资产*/
    TextView gudingzichan;
    /*乡村道路*/
    TextView xiangcundaolu;
    /*其它资产*/
    TextView qita;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout goes to the base class's two-argument onCreate instead of setContentView
        // here.
        super.onCreate(savedInstanceState, R.layout.activity_zichan);
    }

    @Override
    protected void backDate(Intent intent) {
        if (intent != null) {
            // A missing extra reads as -1; replies tagged with any other service code fall through
            // untouched.
            int date = intent.getIntExtra("int_date", -1);
            if (date == PolService.SER_CAIWUGONGKAI_ZICHAN) {
                /*获取资产情况*/
                zichan_list = save.getCwgkZiChanQingKuangInfos();
                // The field is reassigned before the adapter is updated, so both hold the freshly
                // stored list.
                adapter_content.upDataList(zichan_list);

                // The stored time is in seconds; appending "000" turns it into milliseconds, e.g.
                // "1500000000" becomes 1500000000000. An empty list leaves the time unset; this
                // reads the first entry.
                if (!zichan_list.isEmpty()) {
                    gengxintime.setText(TimeUtil.getTime_yun_h(Long.valueOf(zichan_list.get(0).getTjtimes() + "000")));
                }
                // Uses two decimals in the default locale, e.g. 1234.5 shows as "1234.50", or with
                // a comma where the locale uses one.
                gudingzichan.setText(String.format("%.2f", save.getGdzc()));
                xiangcundaolu.setText(String.format("%.2f", save.getXcdl()));
                qita.setText(String.format("%.2f", save.getQt()));
            }
        }
    }


    @Override
    public void initDate() {
        zichan_list = save.getCwgkZiChanQingKuangInfos();
        // The reply to this request is handled in backDate; until then the screen shows the cached
        // list.
        startService(PolService.SER_CAIWUGONGKAI_ZICHAN, null);
    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {
        initBar_back("资产情况");

        expandableListView = (PinnedHeaderExpandableListView) findViewById(R.id.zcqk_list);

        adapter_content = new Adapter_ZiChanQingKuang(zichan_list, this);
        expandableListView.setAdapter(adapter_content);

        gengxintime = (TextView) findViewById(R.id.zcqk_zuixintime);
        gudingzichan = (TextView) findViewById(R.id.zcqk_gudingzichan);
        xiangcundaolu = (TextView) findViewById(R.id.zcqk_xiangcundaolu);
        qita = (TextView) findViewById(R.id.zcqk_qita);
    }

    @Override
    public void initListener() {

    }


    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
        // Returning false leaves the click unconsumed, so the list's default expand and collapse
        // handling still runs.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        return false;
    }
}
