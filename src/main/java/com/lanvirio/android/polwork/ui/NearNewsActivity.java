/*
 * Shows three news tabs (本村, 全区, 最新) over one ListView and opens a tapped item's detail screen.
 * initView builds one adapter per tab from the lists already held in save and shows the 本村 tab.
 * initDate starts the two news services, and when a service reports back through backDate, the
 * matching adapter is refreshed from save; the SER_NEWS_ALL answer refreshes both the 全区 and 最新
 * adapters. Switching tabs only swaps which adapter the ListView uses, so each tab keeps its own
 * list.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;
import com.lanvirio.android.polwork.ui.adapter.NewsAllAdapter;
import com.lanvirio.android.polwork.ui.adapter.NewsCunAdapter;
import com.lanvirio.android.polwork.ui.adapter.NewsNewAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.util.UIUtil;

import java.io.Serializable;

//身边新闻: 本村, 全区 and 最新 news
public class NearNewsActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_cun, tv_all, tv_new;
	private ListView lv_news;
	private NewsCunAdapter cunAdapter;
	private NewsAllAdapter allAdapter;
	private NewsNewAdapter newAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.act_near_news);
	}

	@Override
	protected void backDate(Intent intent) {
		// -1 is the default when the intent carries no int_date, and it matches neither service,
		// so such an intent changes nothing.
		int date = intent.getIntExtra("int_date", -1);
		if (date == PolService.SER_NEWS_CUN) {
			cunAdapter.upDateList(save.getNewsCunInfos());
		} else if (date == PolService.SER_NEWS_ALL) {
			allAdapter.upDateList(save.getNewsAllInfos());
			newAdapter.upDateList(save.getNewsNewInfos());
		}
	}

	@Override
	public void initDate() {
		startService(PolService.SER_NEWS_CUN, null);
		startService(PolService.SER_NEWS_ALL, null);
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("身边新闻");
		tv_cun = (TextView) findViewById(R.id.nnt_tv_cun);
		tv_all = (TextView) findViewById(R.id.nnt_tv_all);
		tv_new = (TextView) findViewById(R.id.nnt_tv_new);
		lv_news = (ListView) findViewById(R.id.nnl_lv_news);
		cunAdapter = new NewsCunAdapter(this, R.layout.act_near_news_item, save.getNewsCunInfos());
		allAdapter = new NewsAllAdapter(this, R.layout.act_near_news_item, save.getNewsAllInfos());
		newAdapter = new NewsNewAdapter(this, R.layout.act_near_news_item, save.getNewsNewInfos());
		changeView(tv_cun, cunAdapter);
	}

	/** Marks the chosen tab and shows its list. */
	private void changeView(TextView tab, EntityAdapter<?> adapter) {
		// Each tab is compared by reference, so only the tab passed in is marked selected.
		tv_cun.setSelected(tab == tv_cun);
		tv_all.setSelected(tab == tv_all);
		tv_new.setSelected(tab == tv_new);
		lv_news.setAdapter(adapter);
	}

	@Override
	public void initListener() {
		tv_cun.setOnClickListener(this);
		tv_all.setOnClickListener(this);
		tv_new.setOnClickListener(this);
		// The item comes from whichever adapter the list shows at tap time, so the detail matches
		// the current tab. The entity must be Serializable or the cast throws ClassCastException.
		lv_news.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// NewsDetActivity tells the village's news from the district's by the entity type.
				UIUtil.startUI(mContext, NewsDetActivity.class, false,
						(Serializable) parent.getAdapter().getItem(position));
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v == tv_cun) {
			changeView(tv_cun, cunAdapter);
		} else if (v == tv_all) {
			changeView(tv_all, allAdapter);
		} else if (v == tv_new) {
			changeView(tv_new, newAdapter);
		}
	}
}
