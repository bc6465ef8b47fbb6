/*
 * Displays the frag_age_banshi layout with no data, listeners or animation; every hook besides
 * view creation is empty.
 */
package com.lanvirio.android.polwork.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.tools.BaseFragment;

public class AgeBanShiFragment extends BaseFragment {

	@Override
	protected void backDate(Intent intent) {
	}

	@Override
	protected View toCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing null as the parent means the XML root's layout_* attributes are not applied when
		// inflating.
		return inflater.inflate(R.layout.frag_age_banshi, null);
	}

	@Override
	public void initDate() {
		
	}

	@Override
	public void initAnim() {
		
	}

	@Override
	public void initView() {
		
	}

	@Override
	public void initListener() {
		
	}


}
