/*
 * Lists HuiMinInfo notices as striped rows showing a title, a time and a short title. The title
 * comes from the single HuiMinOrgInfo held in huiMinOrg, not from the notice, so every row carries
 * the same organisation name. upDateList replaces the notices and the organisation together. Rows
 * are recycled through a HolderView kept in the view's tag.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.HuiMinInfo;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;

import java.util.List;

/**
 * 政策通知Adapter
 */

public class PolicyAapter extends EntityAdapter<HuiMinInfo> {
	public HuiMinOrgInfo huiMinOrg;

	public PolicyAapter(Activity ac, int resource, List<HuiMinInfo> objects, HuiMinOrgInfo orgInfo) {
		super(ac, resource, objects);
		this.huiMinOrg = orgInfo;
	}

	/**
	 * Passing the organisation along with the list keeps the row titles in step with the new
	 * notices.
	 */
	public void upDateList(List<HuiMinInfo> objects, HuiMinOrgInfo orgInfo) {
		super.upDateList(objects);
		this.huiMinOrg = orgInfo;
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		HolderView mHolderView;
		if (convertView == null) {
			mHolderView = new HolderView();
			convertView = inflater();
			mHolderView.kuang = (TextView) convertView.findViewById(R.id.txt_list_kuang);
			mHolderView.title = (TextView) convertView.findViewById(R.id.txt_list_name);
			mHolderView.time = (TextView) convertView.findViewById(R.id.txt_list_time);
			mHolderView.content = (TextView) convertView.findViewById(R.id.txt_list_content);
			convertView.setTag(mHolderView);
		} else {
			mHolderView = (HolderView) convertView.getTag();
		}
		HuiMinInfo huiMinInfo = getItem(position);
		// Even rows use main_color4 and odd rows green3, so row 4 gets main_color4 and row 5
		// green3.
		if (position % 2 == 0) {
			convertView.setBackgroundColor(mAc.getResources().getColor(R.color.main_color4));
		} else {
			convertView.setBackgroundColor(mAc.getResources().getColor(R.color.green3));
		}
		// huiMinOrg must be non-null here or binding throws; a null orgInfo given to the
		// constructor or to upDateList ends up at this call.
		mHolderView.title.setText(huiMinOrg.getBname());
		mHolderView.time.setText(huiMinInfo.getTimes());
		mHolderView.content.setText(huiMinInfo.getStitle());
		return convertView;
	}

	public class HolderView {
		TextView kuang;
		TextView title;
		TextView time;
		TextView content;
	}

}
