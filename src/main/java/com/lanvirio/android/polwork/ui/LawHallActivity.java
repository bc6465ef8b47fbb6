/*
 * Lists the 便民服务 entries and opens the matching screen when one is tapped. initDate fills a fixed
 * list of eight LawItem rows, initView hands that list to a LawAdapter on the ListView, and
 * initListener maps the tapped position to a screen class through a switch. The row order in
 * initDate and the case numbers must change together. No data comes back to this screen, so
 * backDate does nothing.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.LawItem;
import com.lanvirio.android.polwork.ui.adapter.LawAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.yun.QiouZhiActivity;
import com.lanvirio.android.polwork.ui.yun.TianQiYuBao_MainActivity;
import com.lanvirio.android.polwork.ui.yun.WoYouYiJian_MainActivity;
import com.lanvirio.android.polwork.ui.yun.ZhaoGongXinXi_MainActivity;
import com.lanvirio.android.polwork.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

//便民服务: one row per service screen
public class LawHallActivity extends BaseActivity {

	private ListView lv_law;
	/**
	 * Filled by initDate and passed to the adapter in initView, so initDate has to have run before
	 * initView for the rows to appear.
	 */
	private List<LawItem> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.act_law_hall);
	}

	@Override
	protected void backDate(Intent intent) {

	}

	@Override
	public void initDate() {
		// The rows are in the order of the cases in initListener.
		items = new ArrayList<LawItem>();
		items.add(new LawItem(R.drawable.icon_serve, "天气预报", "今天和未来六天的天气", "天气"));
		items.add(new LawItem(R.drawable.icon_serve, "招工信息", "最新的招工和各镇街的岗位", "招工"));
		items.add(new LawItem(R.drawable.icon_serve, "我要求职", "填写求职信息", "求职"));
		items.add(new LawItem(R.drawable.icon_serve, "农技知识", "种植和养殖的知识", "农技"));
		items.add(new LawItem(R.drawable.icon_serve, "生活常识", "日常生活的常识", "生活"));
		items.add(new LawItem(R.drawable.icon_serve, "爱心福彩", "福彩公益和受助群众", "福彩"));
		items.add(new LawItem(R.drawable.icon_serve, "问卷调查", "参加村里的问卷调查", "问卷"));
		items.add(new LawItem(R.drawable.icon_serve, "我有意见", "给村里提意见", "意见"));
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("便民服务");
		lv_law = (ListView) findViewById(R.id.lawl_lv_law);
		lv_law.setAdapter(new LawAdapter(this, R.layout.act_law_hall_item, items));
	}

	@Override
	public void initListener() {
		lv_law.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions come straight from the row index: 0 is 天气预报 and 7 is 我有意见. A position
				// with no case opens nothing.
				switch (position) {
				case 0:
					UIUtil.startUI_notFinish(mContext, TianQiYuBao_MainActivity.class);
					break;
				case 1:
					UIUtil.startUI_notFinish(mContext, ZhaoGongXinXi_MainActivity.class);
					break;
				case 2:
					UIUtil.startUI_notFinish(mContext, QiouZhiActivity.class);
					break;
				case 3:
				// Rows 3 and 4 share one screen; position - 3 turns 3 into 0 and 4 into 1.
				case 4:
					// ZhiShiActivity shows farming knowledge for 0 and everyday knowledge for 1.
					UIUtil.startUI(mContext, ZhiShiActivity.class, false, position - 3);
					break;
				case 5:
					UIUtil.startUI_notFinish(mContext, AiXinActivity.class);
					break;
				case 6:
					UIUtil.startUI_notFinish(mContext, CPQActivity.class);
					break;
				case 7:
					UIUtil.startUI_notFinish(mContext, WoYouYiJian_MainActivity.class);
					break;
				}
			}
		});
	}
}
