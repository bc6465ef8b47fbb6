/*
 * Shows the results of an answered survey. initDate reads the answers stored in save and counts
 * each of the three ratings. initView gives each GoodView its count with the total, and fills the
 * title, area, time and content from the SurveyItem extra. initDate must run before initView,
 * which reads the counts and isNull.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.SurveyItem;
import com.lanvirio.android.polwork.entity.TroubleItem;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.view.views.view.GoodView;

import java.util.List;

/**
 * 问卷结果
 */
public class CPQResActivity extends BaseActivity {

    private GoodView gv_hao, gv_yi, gv_cha;
    private TextView tv_title, tv_area, tv_time, tv_content;
    /**
     * Counts for results 0, 1 and 2, built once in initDate.
     */
    private int hao = 0, yi = 0, cha = 0;
    private SurveyItem item;
    private List<TroubleItem> res;

    /**
     * Set when save holds no answers; the GoodViews are then left unset.
     */
    private boolean isNull = false;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState,R.layout.act_cpqres);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_cpqres, menu);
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
        // Answers are written by CPQDetActivity (or CPQDetailsActivity) just before it opens this screen.
        res = save.getTroubleItems();
        item = (SurveyItem) getIntent().getSerializableExtra("entity_date");

        // count answers: 0 = good, 1 = average, 2 = poor
        if (res != null) {
            // Any other result, such as -1, adds to no count but still counts in res.size(), so
            // the three shares can total less than the whole.
            for (int i = 0; i < res.size(); i++) {
                TroubleItem tem = res.get(i);
                if (tem.getResult() == 0) {
                    hao++;
                } else if (tem.getResult() == 1) {
                    yi++;
                } else if (tem.getResult() == 2) {
                    cha++;
                }
            }
        }else {
            isNull = true;
        }

    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {
        initBar_back("调查问卷");
        tv_title = (TextView) findViewById(R.id.acpt_he_title);
        tv_area = (TextView) findViewById(R.id.acpt_he_area);
        tv_time = (TextView) findViewById(R.id.acpt_he_time);
        tv_content = (TextView) findViewById(R.id.acpt_he_content);
        gv_hao = (GoodView) findViewById(R.id.resg_gv_hao);
        gv_yi = (GoodView) findViewById(R.id.resg_gv_yi);
        gv_cha = (GoodView) findViewById(R.id.resg_gv_cha);

        if (!isNull) {
            // Each GoodView gets its count over the total. With nine answers, five of them 0,
            // three of them 1 and one of them 2, the calls are setNum(5, 9), setNum(3, 9) and
            // setNum(1, 9).
            gv_hao.setNum(hao, res.size());
            gv_yi.setNum(yi, res.size());
            gv_cha.setNum(cha, res.size());
        }

        upDateView();
    }

    /**
     * Copies four SurveyItem fields into the header text views; item is the intent extra read in
     * initDate.
     */
    private void upDateView() {
        tv_title.setText(item.getTitle());
        tv_area.setText(item.getSector());
        tv_time.setText(item.getTime());
        tv_content.setText(item.getContent());

    }

    @Override
    public void initListener() {

    }

}
