/*
 * Lists a fixed set of surveys in a CustomListView. Tapping one opens CPQDetActivity with the
 * chosen SurveyItem. initDate fills the list that initView hands to CPQAdapter, so it must run
 * first.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.SurveyItem;
import com.lanvirio.android.polwork.ui.adapter.CPQAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.util.UIUtil;
import com.lanvirio.android.polwork.view.views.view.CustomListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷调查
 */
public class CPQActivity extends BaseActivity {

    private CustomListView lv_cqp;
    /**
     * Backing list for the adapter; after the header, row k of the list view is items.get(k - 1).
     */
    private List<SurveyItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.act_cpq);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_cpq, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void backDate(Intent date) {

    }

    @Override
    public void initDate() {
        items = new ArrayList<SurveyItem>();
        // Three hard-coded surveys with ids 0, 1 and 2, in the same order in which they appear in
        // the list.
        items.add(new SurveyItem(0,
                "大足村务公开系统板块使用满意度 ", "区政府", "2014.9", "大足村务公开系统正式上线，以下关于系统板块使用满意度的问卷用于对软件后期的修改。"));
        items.add(new SurveyItem(1,
                "二次供水相关方面民意的二次调查", "棠香镇", "2014.9", "随着城市的发展，二次供水是高层楼房供水不可缺少的环节。" +
                "为了切实了解民众对二次供水的看法及意见，我们组织了这次调查。" +
                "希望您能抽出宝贵的时间来问答以下问题，以便我们了解您的想法。" +
                "本问卷仅供本项目研究使用，您的回答将被完全保密，请放心。感谢您的帮助与支持。"));
        items.add(new SurveyItem(2,
                "关于红绿灯时间设置的调查问卷", "区公安局", "2014.9",
                "我们将对您的回答完全保密。请根据您的实际情况进行作答，请遵从您内心的选择，谢谢"));

    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {
        initBar_back("问卷调查");
        lv_cqp = (CustomListView) findViewById(R.id.cpql_lv_cqp);
        // The same list instance goes to CPQAdapter and is read in the click handler, so the rows
        // and the lookups stay in step.
        lv_cqp.setAdapter(new CPQAdapter(this, R.layout.act_policy_list_item, items));

    }

    @Override
    public void initListener() {
        lv_cqp.setOnRefreshListener(new CustomListView.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });

        lv_cqp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the list header
                if (i != 0) {
                    // Shifted by one for the header: tapping position 2 opens items.get(1), the
                    // second survey.
                    SurveyItem item = items.get(i - 1);
                    // Passes the selected SurveyItem along to CPQDetActivity through
                    // UIUtil.startUI.
                    UIUtil.startUI(mContext, CPQDetActivity.class, false, item);
                }
            }
        });

    }

}
