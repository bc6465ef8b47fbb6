/*
 * Binds each CunThingInfo into a row of title and date, reusing a ViewHolder so a recycled row
 * skips the view lookups.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.CunThingInfo;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.List;

/**
 * 村里的事的列表: title and date of each item or fund.
 */
public class CunThingAdapter extends EntityAdapter<CunThingInfo> {

	public CunThingAdapter(Activity ac, int resource, List<CunThingInfo> objects) {
		super(ac, resource, objects);
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater();
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.cunt_ad_title);
			holder.time = (TextView) convertView.findViewById(R.id.cunt_ad_time);
			// The holder rides on the row view's tag, so a recycled convertView must come from
			// this adapter's layout for the cast on getTag to hold.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// For the date below, create_time 1425169800 becomes 1425169800000 milliseconds before
		// formatting as yyyy-MM-dd. A create_time that is not all digits makes Long.valueOf throw
		// NumberFormatException.
		CunThingInfo info = getItem(position);
		holder.title.setText(info.getTitle());
		// create_time is in seconds; "000" makes it milliseconds.
		holder.time.setText(TimeUtil.getTime_yun_h(Long.valueOf(info.getCreate_time() + "000")));
		return convertView;
	}

	private class ViewHolder {
		TextView title;
		TextView time;
	}
}
