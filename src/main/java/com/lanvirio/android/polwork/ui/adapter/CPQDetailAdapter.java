package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.config.Constants;
import com.lanvirio.android.polwork.entity.TroubleItem;

import java.util.List;

/**
 * 问卷的题目: each question with its answers 好 (0), 一般 (1) and 差 (2). An answer is kept in the
 * question and told to the number column through the change.num broadcast.
 */
public class CPQDetailAdapter extends EntityAdapter<TroubleItem> {

	public CPQDetailAdapter(Activity ac, int resource, List<TroubleItem> objects) {
		super(ac, resource, objects);
	}

	@Override
	public View initView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater();
		}
		// The item is final so the listener can write the answer into it. The answer then lives in
		// the entity and survives scrolling.
		final TroubleItem item = getItem(position);
		((TextView) convertView.findViewById(R.id.cpqt_ad_title)).setText(item.getTitle());
		RadioGroup group = (RadioGroup) convertView.findViewById(R.id.cpqr_ad_group);
		// The listener is cleared first, so showing a recycled row's answer reports nothing.
		group.setOnCheckedChangeListener(null);
		// Any result other than 0, 1 or 2 counts as unanswered and clears the group.
		switch (item.getResult()) {
		case 0:
			group.check(R.id.cpqr_ad_hao);
			break;
		case 1:
			group.check(R.id.cpqr_ad_yi);
			break;
		case 2:
			group.check(R.id.cpqr_ad_cha);
			break;
		default:
			group.clearCheck();
		}
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any checked id other than 好 or 一般 is stored as 差 (2).
				item.setResult(checkedId == R.id.cpqr_ad_hao ? 0 : checkedId == R.id.cpqr_ad_yi ? 1 : 2);
				Intent intent = new Intent(Constants.BRO_ACTION_NUM_CHANGE);
				// position is captured per bind. Rebinding replaces the listener, so a recycled
				// row reports the question it now shows.
				intent.putExtra(Constants.INT_NUM_ID, position);
				intent.putExtra(Constants.INT_NUM_RES, true);
				mAc.sendBroadcast(intent);
			}
		});
		return convertView;
	}
}
