/*
 * Shows ten locally built BanShiTest items in a ListView through ZhuizAdapter; nothing is
 * requested from a service and backDate ignores results.
 */
package com.lanvirio.android.polwork.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.BanShiTest;
import com.lanvirio.android.polwork.ui.adapter.yun.ZhuizAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AgeZhuizFragment extends BaseFragment {
	private ListView lv_zhui;
	private ZhuizAdapter zhuiAdapter;
	private List<BanShiTest> tests;

	@Override
	protected void backDate(Intent intent) {
		
	}

	@Override
	protected View toCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.frag_age_zhuiz, null);
	}

	@Override
	public void initDate() {
		tests = new ArrayList<BanShiTest>();
		// Builds items 0 to 9 with titles formed as 办事 plus the index, so i = 3 gives 办事3, all
		// with the same time string and zero for both numeric fields.
		for (int i = 0; i < 10; i++) {
			tests.add(new BanShiTest(0, "办事"+i, "2015/2/27",0));
		}
	}

	@Override
	public void initAnim() {
		
	}

	@Override
	public void initView() {
		lv_zhui = (ListView) findViewById(R.id.zhuil_lv_zhui);
		// Rows use frag_age_list_item, which must contain the ids ZhuizAdapter looks up.
		zhuiAdapter = new ZhuizAdapter(mContext, R.layout.frag_age_list_item, tests);
		lv_zhui.setAdapter(zhuiAdapter);
	}

	@Override
	public void initListener() {
		
	}

}
