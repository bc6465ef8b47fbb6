/*
 * Shows one charity lottery article on the shared news detail layout. The article id is read from
 * the launching intent and passed to AiXinFuCaiServer.loadAiXinFuCaiContent. Its callback fills
 * the title, time and HTML body into TextViews that initView binds. A null model leaves the views
 * as they are.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.AiXinFuCaiContent_Model;
import com.lanvirio.android.polwork.net.server.AiXinFuCaiServer;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.util.TimeUtil;

/**
 * 爱心福彩-福彩内容页
 */
public class AiXinFuCaiContent extends BaseActivity{

    private TextView tv_title, tv_time, tv_content;//标题，时间，内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.onCreate(savedInstanceState, R.layout.act_news_det);
    }

    @Override
    protected void backDate(Intent intent) {

    }

    @Override
    public void initDate() {
        // The id comes from the "String_date" string extra and is null when the caller did not put
        // one.
        String id = getIntent().getStringExtra("String_date");
        AiXinFuCaiServer.loadAiXinFuCaiContent(id, new CommentServer.OnAiXinFuCaiContentListener() {
            @Override
            public void onAiXinFuCaiContent(AiXinFuCaiContent_Model model) {
                // A null model skips all three setText calls, so the layout keeps its default
                // text.
                if (model != null){
                    tv_title.setText(model.getTitle());
                    // The server time is in seconds, so appending "000" as text makes
                    // milliseconds, e.g. 1500000000 becomes 1500000000000. Long.valueOf throws
                    // NumberFormatException if the value is not all digits.
                    tv_time.setText(TimeUtil.getTime_yun_n(Long.valueOf(model.getCreate_time() + "000")));
                    // Html.fromHtml turns the HTML markup in the content into styled text, so tags
                    // are rendered rather than shown raw.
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
        initBar_back("福彩内容");
        tv_title = (TextView) findViewById(R.id.con_tv_title);
        tv_time = (TextView) findViewById(R.id.cont_tv_time);
        tv_content = (TextView) findViewById(R.id.cont_tv_content);
    }

    @Override
    public void initListener() {

    }

}
