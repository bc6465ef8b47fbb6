/*
 * Shows the organisations of the 惠民政策 strip by bname and marks the row at index as selected.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;

import java.util.List;

/**
 * 惠民政策的机构横条: the organisation at the selected index is drawn selected.
 */
public class HuiMinOrgAdapter extends EntityAdapter<HuiMinOrgInfo> {

	/**
	 * Starts at 0, so the first row is marked before any choice; an index outside the list marks
	 * no row.
	 */
	private int index = 0;

	public HuiMinOrgAdapter(Activity ac, int resource, List<HuiMinOrgInfo> objects) {
		super(ac, resource, objects);
	}

	public void setSelectIndex(int index) {
		// notifyDataSetChanged rebinds every shown row, which clears the old mark and sets the new
		// one.
		this.index = index;
		notifyDataSetChanged();
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater();
		}
		TextView textView = (TextView) convertView.findViewById(R.id.txt_hscrollview);
		textView.setSelected(index == position);
		textView.setText(getItem(position).getBname());
		return convertView;
	}
}
