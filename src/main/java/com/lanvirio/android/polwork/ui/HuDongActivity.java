/*
 * Switches between two fragments with a ViewPager and two header tabs, keeping them in step
 * through changeView. A tap on a tab calls it directly, and a swipe reaches it through
 * onPageSelected. The fragment list is built in initDate and must exist before initView hands it
 * to the pager adapter.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.adapter.HuDongViewPaderAdapter;
import com.lanvirio.android.polwork.ui.fragment.HuDongIdeaFragment;
import com.lanvirio.android.polwork.ui.fragment.HuDongMinYueFragment;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//村情互动: 听取意见 and 村规民约 tabs
public class HuDongActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout ll_idea, ll_yue;
	private ViewPager vp_hudong;
	private List<Fragment> fragments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.act_hu_dong);
	}

	@Override
	protected void backDate(Intent intent) {
	}

	@Override
	public void initDate() {
		// Index 0 is 听取意见 and index 1 is 村规民约, matching changeView and onClick.
		fragments = new ArrayList<Fragment>();
		fragments.add(new HuDongIdeaFragment());
		fragments.add(new HuDongMinYueFragment());
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("村情互动");
		ll_idea = (LinearLayout) findViewById(R.id.hudl_ll_idea);
		ll_yue = (LinearLayout) findViewById(R.id.hudl_ll_yue);
		vp_hudong = (ViewPager) findViewById(R.id.hudv_vpager);
		vp_hudong.setAdapter(new HuDongViewPaderAdapter(getSupportFragmentManager(), fragments));
		// Runs before initListener attaches the page listener, so the starting state is set once,
		// without a callback.
		changeView(0);
	}

	/**
	 * Only writes selection and paging state, so running it again for the same index, as a tab tap
	 * followed by onPageSelected does, leaves the same result.
	 */
	private void changeView(int i) {
		ll_idea.setSelected(i == 0);
		ll_yue.setSelected(i == 1);
		vp_hudong.setCurrentItem(i);
	}

	@Override
	public void initListener() {
		ll_idea.setOnClickListener(this);
		ll_yue.setOnClickListener(this);
		vp_hudong.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				changeView(position);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Compares view references, so only the two tab layouts are handled and any other view is
		// ignored.
		if (v == ll_idea) {
			changeView(0);
		} else if (v == ll_yue) {
			changeView(1);
		}
	}
}
