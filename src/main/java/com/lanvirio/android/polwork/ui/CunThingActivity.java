/*
 * Shows either one category's items or the village fund list in the same list view, with isHuiMin
 * and titleId deciding which. Each tap sets the mode, shows the rows already stored in save, then
 * starts a PolService request. When a request finishes, backDate receives its code in int_date and
 * refreshes from save only if that code still matches the current mode. The category grid loads
 * first, and its arrival picks the first category.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.CunThingInfo;
import com.lanvirio.android.polwork.ui.adapter.CunThingAdapter;
import com.lanvirio.android.polwork.ui.adapter.CunThingTitleAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.ui.yun.CunLiDeShiNewsContent;
import com.lanvirio.android.polwork.util.UIUtil;

import java.util.ArrayList;

//村里的事: the items of a category, or the village's benefit funds
public class CunThingActivity extends BaseActivity {

	private GridView gv_title;
	private TextView tv_huimin;
	private ListView lv_thing;
	private CunThingTitleAdapter titleAdapter;
	private CunThingAdapter thingAdapter;
	/** The chosen category's id; null until one is chosen. */
	private String titleId;
	/** true while the village's benefit funds (惠民资金) are shown. */
	private boolean isHuiMin = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.act_cun_thing);
	}

	@Override
	protected void backDate(Intent intent) {
		int date = intent.getIntExtra("int_date", -1);
		if (date == PolService.SER_CUNTHINGTITLE) {
			titleAdapter.upDateList(save.getCunThingTitleInfos());
			// The first category is shown once the categories are known.
			if (titleId == null && !isHuiMin && titleAdapter.getCount() > 0) {
				// Skipped when a category is already chosen or 惠民资金 was tapped first, so a late
				// category reply does not override the user's choice.
				choose(0);
			}
		} else if (date == PolService.SER_CUNTHINGLIST && !isHuiMin) {
			// Reads by the current titleId, not by which request finished: if the user switched
			// categories before an older reply arrived, the list still shows the newly chosen
			// category's stored items.
			thingAdapter.upDateList(save.getCunThingInfos(titleId));
		} else if (date == PolService.SER_CUNTHING_HUIMIN && isHuiMin) {
			// A fund reply that arrives after the user went back to a category is dropped by the
			// isHuiMin check.
			thingAdapter.upDateList(new ArrayList<CunThingInfo>(save.getCunThingZiJinInfos()));
		}
	}

	@Override
	public void initDate() {
		startService(PolService.SER_CUNTHINGTITLE, null);
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("村里的事");
		gv_title = (GridView) findViewById(R.id.cung_gv_title);
		tv_huimin = (TextView) findViewById(R.id.cunt_tv_huimin);
		lv_thing = (ListView) findViewById(R.id.cunl_lv_thing);
		titleAdapter = new CunThingTitleAdapter(this, R.layout.act_cun_thing_title_item, save.getCunThingTitleInfos());
		gv_title.setAdapter(titleAdapter);
		// Created without rows; items appear once a category or 惠民资金 is chosen.
		thingAdapter = new CunThingAdapter(this, R.layout.act_cun_thing_item, null);
		lv_thing.setAdapter(thingAdapter);
	}

	/** Shows the category at position and asks for its items. */
	private void choose(int position) {
		// Clearing isHuiMin first makes backDate drop any fund reply still pending.
		isHuiMin = false;
		tv_huimin.setSelected(false);
		titleAdapter.setSelectIndex(position);
		// The numeric id becomes text because that text is both the key for save.getCunThingInfos
		// and the request argument.
		titleId = titleAdapter.getItem(position).getId() + "";
		// Stored rows are shown before the request so the list changes at once; backDate replaces
		// them when the reply arrives.
		thingAdapter.upDateList(save.getCunThingInfos(titleId));
		startService(PolService.SER_CUNTHINGLIST, titleId);
	}

	@Override
	public void initListener() {
		gv_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				choose(position);
			}
		});
		tv_huimin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set before the request so its reply passes backDate's isHuiMin check; titleId is
				// left as it is until the next choose.
				isHuiMin = true;
				tv_huimin.setSelected(true);
				// -1 clears the grid highlight, since no category is active in this mode.
				titleAdapter.setSelectIndex(-1);
				thingAdapter.upDateList(new ArrayList<CunThingInfo>(save.getCunThingZiJinInfos()));
				startService(PolService.SER_CUNTHING_HUIMIN, null);
			}
		});
		lv_thing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CunThingInfo info = thingAdapter.getItem(position);
				// Both modes share one list, so the current flag decides whether a row's id is a
				// fund policy id or a category item id.
				if (isHuiMin) {
					// Any int_date gives CunThingDetActivity its 惠民资金 title.
					Intent intent = new Intent(mContext, CunThingDetActivity.class);
					intent.putExtra("int_date", 302);
					intent.putExtra("String_date", info.getId() + "");
					UIUtil.intentUi(mContext, false, intent);
				} else {
					UIUtil.startUI(mContext, CunLiDeShiNewsContent.class, false, info.getId());
				}
			}
		});
	}
}
