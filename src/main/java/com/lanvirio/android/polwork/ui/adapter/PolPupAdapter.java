/*
 * Renders HuiMinOrgInfo names as text views where at most one, the row at index pos, is marked
 * selected. setCurrentItem moves that mark and triggers a redraw. pos starts at 0, so the first
 * row is selected until that method is called. Every row is inflated fresh.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;

import java.util.List;

public class PolPupAdapter extends EntityAdapter<HuiMinOrgInfo> {
	private int pos = 0;

	public PolPupAdapter(Activity ac, int resource, List<HuiMinOrgInfo> objects) {
		super(ac, resource, objects);
	}

	public void setCurrentItem(int position) {
		this.pos = position;
		notifyDataSetChanged();
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		convertView = inflater();
		TextView textView = (TextView) convertView.findViewById(R.id.txt_hscrollview);
		if (pos == position) {
			textView.setSelected(true);
		} else {
			textView.setSelected(false);
		}
		textView.setText(getItem(position).getBname());
		return convertView;
	}
}
