/*
 * Binds each CunThingDetItem of the 资金政策 list into a row of a label and its text.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.CunThingDetItem;

import java.util.List;

/**
 * 资金政策的条目: a label and its text per row.
 */
public class CunThingDetAdapter extends EntityAdapter<CunThingDetItem> {

	public CunThingDetAdapter(Activity ac, int resource, List<CunThingDetItem> objects) {
		super(ac, resource, objects);
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		// Rows keep no holder; both views are looked up and overwritten on every bind, so recycled
		// rows carry nothing over.
		if (convertView == null) {
			convertView = inflater();
		}
		((TextView) convertView.findViewById(R.id.cdet_ad_title)).setText(getItem(position).getTitle());
		((TextView) convertView.findViewById(R.id.cdet_ad_content)).setText(getItem(position).getContent());
		return convertView;
	}
}
