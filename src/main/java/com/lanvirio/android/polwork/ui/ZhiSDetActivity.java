/*
 * Shows one knowledge article. initDate reads the id from the String_date extra and asks
 * QuanChengDaiLiServer for that article's content. The callback fills the title, source, time and
 * body views, so initView must have bound them before the reply arrives. backDate is empty, so
 * service replies sent to this screen are not used.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.ZhiShiTest;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.QuanChengDaiLiServer;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.util.TimeUtil;

/**
 * 知识详情页
 */
public class ZhiSDetActivity extends BaseActivity {
    private TextView tv_title;
    private TextView tv_org;
    private TextView tv_time;
    private TextView tv_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.act_news_det);
    }

    @Override
    protected void backDate(Intent intent) {

    }

    @Override
    public void initDate() {
        String id = getIntent().getStringExtra("String_date");
        QuanChengDaiLiServer.loadBanShiZhiNanContent(id,
                new CommentServer.OnBanShiZhiNanContentListener() {

                    @Override
                    public void onBanShiZhiNanContent(ZhiShiTest infos) {
                        // A null reply leaves the screen as laid out.
                        if(infos!=null){
                            tv_title.setText(infos.getTitle());
                            tv_org.setText(infos.getTname());
                            // create_time is in seconds, append "000" for milliseconds
                            tv_time.setText(TimeUtil.getTime_yun_n(Long.valueOf(infos.getCreate_time()+"000")));
                            // The content is HTML; fromHtml turns its tags into styled text
                            // instead of showing them raw.
                            tv_content.setText(Html.fromHtml(infos.getContent()));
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
