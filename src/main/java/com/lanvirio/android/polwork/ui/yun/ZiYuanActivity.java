/*
 * Shows land and resource figures. initDate reads the cached resource groups from save and starts
 * the PolService request. initView wraps that list in a pinned-header adapter and binds the
 * labels, and backDate applies the reply. Only a reply whose int_date equals the resource code
 * refreshes the list, the update time and the five area totals. The adapter gets the cached groups
 * only if initDate has already set ziyuan_list.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_ZiYuan_title;
import com.lanvirio.android.polwork.ui.adapter.yun.Adapter_ZiYuanQingKuang;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.util.TimeUtil;
import com.lanvirio.android.polwork.view.views.view.PinnedHeaderExpandableListView;

import java.util.List;

public class ZiYuanActivity extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {


    private PinnedHeaderExpandableListView expandableListView;
    private Adapter_ZiYuanQingKuang adapter_content;

    List<Model_ZiYuan_title> ziyuan_list;


    ImageView list_img;

    /*最新数据时间*/
    TextView gengxintime;

    /*耕地*/
    TextView gengdi;
    /*水田*/
    TextView shuitian;
    /*农户林*/
    TextView nonghulin;
    /*水塘*/
    TextView shuitang;
    /*其它*/
    TextView qita;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_ziyuan);
    }

    @Override
    protected void backDate(Intent intent) {
        if (intent != null) {
            // -1 stands for a missing extra; replies for other service codes are ignored.
            int date = intent.getIntExtra("int_date", -1);
            if (date == PolService.SER_CAIWUGONGKAI_ZIYUAN) {
                /*获取资源情况*/
                ziyuan_list = save.getCwgkZiYuanQingKuangInfos();
                // Reassigning the field first keeps it and the adapter pointing at the same fresh
                // list.
                adapter_content.upDataList(ziyuan_list);
                // Seconds become milliseconds by appending "000". Unlike the asset screen, this
                // reads the last entry; an empty list leaves the time unset.
                if (!ziyuan_list.isEmpty()) {
                    gengxintime.setText(TimeUtil.getTime_yun_h(Long.valueOf(ziyuan_list.get(ziyuan_list.size() - 1).getTjtimes() + "000")));
                }

                // Each total is rounded to two decimals in the default locale, e.g. 3.456 becomes
                // "3.46".
                gengdi.setText(String.format("%.2f", save.getGengdi()));
                shuitian.setText(String.format("%.2f", save.getShuitian()));
                nonghulin.setText(String.format("%.2f", save.getNonghulin()));
                shuitang.setText(String.format("%.2f", save.getShuitang()));
                qita.setText(String.format("%.2f", save.getQita()));
            }
        }
    }

    @Override
    public void initDate() {
        ziyuan_list = save.getCwgkZiYuanQingKuangInfos();
        // The result comes back through backDate; until it arrives the cached groups stay on
        // screen.
        startService(PolService.SER_CAIWUGONGKAI_ZIYUAN, null);
    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {
        initBar_back("资源情况");


        expandableListView = (PinnedHeaderExpandableListView) findViewById(R.id.zyqk_list);

        // The adapter is built from the list as it stands now; later refreshes go through
        // upDataList in backDate.
        adapter_content = new Adapter_ZiYuanQingKuang(ziyuan_list, this);
        expandableListView.setAdapter(adapter_content);


        // The update time is written into the view with id zyqk_year.
        gengxintime = (TextView) findViewById(R.id.zyqk_year);
        gengdi = (TextView) findViewById(R.id.zyqk_gengdi);
        shuitian = (TextView) findViewById(R.id.zyqk_shuitian);
        nonghulin = (TextView) findViewById(R.id.zyqk_nonghulin);
        shuitang = (TextView) findViewById(R.id.zyqk_shuitang);
        qita = (TextView) findViewById(R.id.zyqk_qita);


    }


    @Override
    public void initListener() {
    }


    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
        // Returning false leaves the click unconsumed, so default expand and collapse behaviour
        // proceeds.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        return false;
    }
}
