/*
 * Binds each SurveyItem of the 问卷 list into a row: its department, title, time and description go
 * into four TextViews.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.SurveyItem;

import java.util.List;

/**
 * 问卷列表: the survey's department, title, time and description, in PolicyAapter's row.
 */
public class CPQAdapter extends EntityAdapter<SurveyItem> {

	public CPQAdapter(Activity ac, int resource, List<SurveyItem> objects) {
		super(ac, resource, objects);
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		// No holder is kept, so each bind looks up the four views again. Every field is
		// overwritten, so a recycled row shows nothing of its previous item.
		if (convertView == null) {
			convertView = inflater();
		}
		SurveyItem item = getItem(position);
		((TextView) convertView.findViewById(R.id.txt_list_kuang)).setText(item.getSector());
		((TextView) convertView.findViewById(R.id.txt_list_name)).setText(item.getTitle());
		((TextView) convertView.findViewById(R.id.txt_list_time)).setText(item.getTime());
		((TextView) convertView.findViewById(R.id.txt_list_content)).setText(item.getContent());
		return convertView;
	}
}
