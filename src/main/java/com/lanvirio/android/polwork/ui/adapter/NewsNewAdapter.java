/*
 * Lists NewsAllInfo entries as striped rows of title, source label and time, with view lookups
 * cached in a ViewHolder stored as the row's tag. It shares its row layout ids with the other news
 * adapters. The only difference is the fixed label "最新" shown on every row.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.NewsAllInfo;

import java.util.List;

public class NewsNewAdapter extends EntityAdapter<NewsAllInfo> {
	public NewsNewAdapter(Activity ac, int layoutId, List<NewsAllInfo> objects) {
		super(ac, layoutId, objects);
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = inflater();
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.newi_ad_icon);
			holder.title = (TextView) convertView.findViewById(R.id.newt_ad_title);
			holder.org = (TextView) convertView.findViewById(R.id.newt_ad_org);
			holder.time = (TextView) convertView.findViewById(R.id.newt_ad_time);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Position 0 is grey200, position 1 txt_white, and so on alternately; both colours are
		// always set so recycled rows restripe correctly.
		if (position % 2 == 0) {
			convertView.setBackgroundColor(mAc.getResources().getColor(R.color.grey200));
		} else {

			convertView.setBackgroundColor(mAc.getResources().getColor(R.color.txt_white));
		}
		NewsAllInfo info = getItem(position);
		holder.title.setText(info.getTitle());
		holder.org.setText("最新");
		holder.time.setText(info.getTimes());
		return convertView;
	}

	private class ViewHolder {
		ImageView icon;
		TextView title;
		TextView org;
		TextView time;
	}
}
