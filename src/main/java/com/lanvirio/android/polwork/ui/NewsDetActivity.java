/*
 * Shows one news item: the entity passed in the intent under "entity_date" supplies the title and
 * time at once, and its body is fetched by id and rendered as HTML. initDate records which of the
 * two entity types arrived, in isCun plus the matching field. initView binds the four text views
 * and then fills them from that field, so initDate's result has to be in place before initView
 * runs.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.NewsAllInfo;
import com.lanvirio.android.polwork.entity.NewsCunInfo;
import com.lanvirio.android.polwork.entity.NewsListInfo;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.NearNewsServer;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

import java.io.Serializable;

public class NewsDetActivity extends BaseActivity {

	private TextView tv_title, tv_org, tv_time, tv_content;
	private NewsCunInfo cun;
	/**
	 * Chooses which of cun or all upDateVieew reads; it stays false for anything that is not a
	 * NewsCunInfo.
	 */
	private boolean isCun = false;
	private NewsAllInfo all;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.act_news_det);
	}

	@Override
	protected void backDate(Intent data) {

	}

	@Override
	public void initDate() {
		Serializable news = getIntent().getSerializableExtra("entity_date");

		if (news instanceof NewsCunInfo) {
			isCun = true;
			cun = (NewsCunInfo) news;
		} else if (news instanceof NewsAllInfo) {
			all = (NewsAllInfo) news;
		}
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("新闻详情");
		tv_title = (TextView) findViewById(R.id.con_tv_title);
		tv_org = (TextView) findViewById(R.id.cont_tv_org);
		tv_time = (TextView) findViewById(R.id.cont_tv_time);
		tv_content = (TextView) findViewById(R.id.cont_tv_content);

		upDateVieew();
	}

	/**
	 * The two branches differ only in the source entity and the org label ("本村" versus "全区"). The
	 * id becomes a string by concatenation with "", so id 42 is sent as "42".
	 */
	private void upDateVieew() {
		if (isCun) {
			tv_title.setText(cun.getTitle());
			tv_org.setText("本村");
			tv_time.setText(cun.getTimes());

			NearNewsServer.loadNewsList(cun.getId() + "",
					new CommentServer.OnNewsListListener() {
						@Override
						public void onNewsList(NewsListInfo info) {
							// The body arrives later through the listener, so the content view
							// stays empty until the response; Html.fromHtml turns the returned
							// markup into styled text.
							tv_content.setText(Html.fromHtml(info.getContent()));
						}
					});
		} else {
			tv_title.setText(all.getTitle());
			tv_org.setText("全区");
			tv_time.setText(all.getTimes());

			NearNewsServer.loadNewsList(all.getId() + "",
					new CommentServer.OnNewsListListener() {
						@Override
						public void onNewsList(NewsListInfo info) {
							tv_content.setText(Html.fromHtml(info.getContent()));
						}
					});
		}
	}

	@Override
	public void initListener() {

	}

}
