/*
 * Shows finances as two swipeable pages, income and expense, with a tab row above them. initDate
 * builds the fragment list, where index 0 is income and index 1 is expense. initView hands that
 * list to the ViewPager adapter, so initDate must run first. Taps on either tab and swipes between
 * pages both go through changeView, which keeps the highlighted tab and the visible page in step.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.adapter.HuDongViewPaderAdapter;
import com.lanvirio.android.polwork.ui.fragment.ShouZhiShouRuFragment;
import com.lanvirio.android.polwork.ui.fragment.ShouZhiZhiChuFragment;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CaiWuSzActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout ll_shouru, ll_zhichu;
	private ViewPager vp_shouzhi;
	private ShouZhiZhiChuFragment shouZhiZhiChuFragment;
	private ShouZhiShouRuFragment shouZhiShouRuFragment;
	private List<Fragment> fragments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		onCreate(savedInstanceState, R.layout.activity_caiwushouz);

	}

	@Override
	protected void backDate(Intent intent) {
	}

	@Override
	public void initDate() {
		// The order of the adds fixes the page indexes: 0 is ShouZhiShouRuFragment and 1 is
		// ShouZhiZhiChuFragment. changeView and onClick rely on this mapping.
		fragments = new ArrayList<Fragment>();
			shouZhiShouRuFragment = new ShouZhiShouRuFragment();
			shouZhiZhiChuFragment = new ShouZhiZhiChuFragment();
			fragments.add(shouZhiShouRuFragment);
			fragments.add(shouZhiZhiChuFragment);
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("财务收支");
		ll_shouru = (LinearLayout) findViewById(R.id.cwsz_shouru);
		ll_zhichu = (LinearLayout) findViewById(R.id.cwsz_zhichu);

		vp_shouzhi = (ViewPager) findViewById(R.id.cwsz_FramePager);
		vp_shouzhi.setAdapter(new HuDongViewPaderAdapter(
				getSupportFragmentManager(), fragments));

		// Opens on the income page with the income tab selected.
		changeView(0);

	}

	/**
	 * Clears both tabs and then selects the one matching the index. An index other than 0 or 1
	 * leaves both tabs unselected.
	 */
	private void changeView(int i) {
		ll_shouru.setSelected(false);
		ll_zhichu.setSelected(false);

		// When the page actually changes, ViewPager calls onPageSelected, which calls changeView
		// again with the same index. That second setCurrentItem targets the page already shown, so
		// the loop stops.
		vp_shouzhi.setCurrentItem(i);
		switch (i) {
		case 0:
			ll_shouru.setSelected(true);
			break;
		case 1:
			ll_zhichu.setSelected(true);
			break;
		}
	}

	@Override
	public void initListener() {
		ll_shouru.setOnClickListener(this);
		ll_zhichu.setOnClickListener(this);

		// Handles swipes, so a page reached by dragging also updates the tab highlight.
		vp_shouzhi.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				changeView(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Matches the clicked view by reference against the two tab layouts; any other view does
		// nothing.
		if (v==ll_shouru) {
			changeView(0);
		}else if (v==ll_zhichu) {
			changeView(1);
		}
	}
}
