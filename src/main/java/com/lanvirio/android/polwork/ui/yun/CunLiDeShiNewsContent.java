/*
 * Shows one village news article. The news id arrives as an int extra and is turned into a string
 * for CunThingServer.loadCunThingPage. Its callback fills the title, department name, time and
 * HTML body into TextViews that initView binds. A null model leaves the views unchanged.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_CunLiDeShiNewsContent;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.CunThingServer;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.util.TimeUtil;

/**
 * 村里的事-新闻内容页
 */
public class CunLiDeShiNewsContent extends BaseActivity{

    private TextView tv_title, tv_org, tv_time, tv_content;//标题，部门，时间，内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.onCreate(savedInstanceState, R.layout.act_news_det);
    }

    @Override
    protected void backDate(Intent intent) {

    }

    @Override
    public void initDate() {
        // Appending "" turns the int into text. A missing "int_date" extra gives "-1", which is
        // still sent to the server.
        String newsid = getIntent().getIntExtra("int_date", -1) + "";
        CunThingServer.loadCunThingPage(newsid, new CommentServer.OnCunThingPageListener() {
            @Override
            public void onCunThingPage(Model_CunLiDeShiNewsContent model) {
                if (model != null) {

                    tv_title.setText(model.getTitle());
                    tv_org.setText(model.getJgmingcheng());
                    // Converts seconds to milliseconds by appending "000", e.g. 1600000000 becomes
                    // "1600000000000". Long.valueOf throws NumberFormatException on a non-numeric
                    // value.
                    String s_time = model.getCreate_time() + "000";
                    tv_time.setText(TimeUtil.getTime_yun_n(Long.valueOf(s_time)));
                    tv_content.setText(Html.fromHtml(model.getContent()));
                }

            }
        });
    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {
        initBar_back("新闻内容");
        tv_title = (TextView) findViewById(R.id.con_tv_title);
        tv_org = (TextView) findViewById(R.id.cont_tv_org);
        tv_time = (TextView) findViewById(R.id.cont_tv_time);
        tv_content = (TextView) findViewById(R.id.cont_tv_content);
    }

    @Override
    public void initListener() {

    }
}
