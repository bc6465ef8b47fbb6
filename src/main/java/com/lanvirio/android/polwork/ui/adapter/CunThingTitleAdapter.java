package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.CunThingTitleInfo;

import java.util.List;

/**
 * 村里的事的分类: the chosen one is drawn selected.
 */
public class CunThingTitleAdapter extends EntityAdapter<CunThingTitleInfo> {

	/**
	 * -1 means no category has been chosen yet, so every row starts white.
	 */
	private int pos = -1;

	public CunThingTitleAdapter(Activity ac, int resource, List<CunThingTitleInfo> objects) {
		super(ac, resource, objects);
	}

	/**
	 * Redraws every row, so the old choice goes back to white and the new one takes main_color4. A
	 * position outside the list leaves all rows white.
	 */
	public void setSelectIndex(int position) {
		this.pos = position;
		notifyDataSetChanged();
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater();
		}
		TextView textView = (TextView) convertView.findViewById(R.id.cutt_ad_title);
		// The grid resets its rows' selected state, so the chosen one gets its colour directly.
		textView.setBackgroundColor(mAc.getResources().getColor(pos == position ? R.color.main_color4 : R.color.txt_white));
		textView.setText(getItem(position).getTitle());
		return convertView;
	}
}
