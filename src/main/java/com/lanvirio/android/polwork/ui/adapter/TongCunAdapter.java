/*
 * Renders each TongCunZiJinInfo as a list row of time, user name and price, inflating a row once
 * and caching its TextViews in a ViewHolder kept in the view's tag.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.TongCunZiJinInfo;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.List;

/**
 *
 * 账户余额= 流水 Adapter
 *
 */
public class TongCunAdapter extends EntityAdapter<TongCunZiJinInfo> {
	public TongCunAdapter(Activity ac, int resource,
			List<TongCunZiJinInfo> dates) {
		super(ac, resource, dates);
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater();
			holder = new ViewHolder();
			holder.time = (TextView) convertView.findViewById(R.id.tont_ad_time);
			holder.name = (TextView) convertView.findViewById(R.id.tont_ad_name);
			holder.money = (TextView) convertView.findViewById(R.id.tont_ad_money);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		TongCunZiJinInfo info = getItem(position);
		// Odd positions get grey200 and even ones txt_white1; setting both cases keeps a recycled
		// row from showing its previous shade.
		if (position % 2 == 1) {
			convertView.setBackgroundColor(mAc.getResources().getColor(R.color.grey200));
		} else {
			convertView.setBackgroundColor(mAc.getResources().getColor(R.color.txt_white1));
		}
		// Appending "000" scales the stored time by 1000, e.g. 1500000000 becomes 1500000000000; a
		// non-numeric value makes Long.valueOf throw NumberFormatException.
		holder.time.setText(TimeUtil.getTime_yun(Long.valueOf(info.getCreate_time()+"000")));
		holder.name.setText(info.getUname());
		// Concatenating an empty string turns the price into text, whatever its type, so the
		// CharSequence overload of setText is used.
		holder.money.setText(info.getPrice()+"");

		return convertView;
	}

	private class ViewHolder {
		TextView time, name, money;
	}
}
