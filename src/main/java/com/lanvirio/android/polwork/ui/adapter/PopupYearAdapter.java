/*
 * Fills a popup list with year entries, one text view per Model_YearPopupWindow showing its
 * getTime value. A recycled row reuses the HolderView from its tag. The text is read by position
 * straight from the base class's dates list rather than through getItem.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.Model_YearPopupWindow;

import java.util.List;

/**
 * 年份adaper
 */
public class PopupYearAdapter extends EntityAdapter<Model_YearPopupWindow> {

	public PopupYearAdapter(Activity ac, int resource, List<Model_YearPopupWindow> objects) {
		super(ac, resource, objects);
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		HolderView mHolderView;
		if (convertView == null) {
			mHolderView = new HolderView();
			convertView = inflater();
			mHolderView.time = (TextView) convertView.findViewById(R.id.item_pop_list_txt);
			convertView.setTag(mHolderView);
		} else {
			mHolderView = (HolderView) convertView.getTag();
		}
		mHolderView.time.setText(dates.get(position).getTime());
		return convertView;
	}

	public class HolderView {
		TextView time;
	}
}
