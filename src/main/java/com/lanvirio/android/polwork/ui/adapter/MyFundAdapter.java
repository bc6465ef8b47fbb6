/*
 * Shows fund entries from WoZiJinInfo in a striped list with title, village, price and time, plus
 * two tappable text views that lead to other screens. Rows are recycled through a tagged
 * ViewHolder. The background and both click listeners are reset on every bind, because a recycled
 * row may have shown another item. Tapping tong opens TongCunFundActivity with the whole entry;
 * tapping the title opens CunThingDetActivity with only its getZjmgid value.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.WoZiJinInfo;
import com.lanvirio.android.polwork.ui.CunThingDetActivity;
import com.lanvirio.android.polwork.ui.TongCunFundActivity;
import com.lanvirio.android.polwork.util.UIUtil;

import java.util.List;

public class MyFundAdapter extends EntityAdapter<WoZiJinInfo> {

	public MyFundAdapter(Activity ac, int resource, List<WoZiJinInfo> objects) {
		super(ac, resource, objects);
	}

	@Override
	public View initView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater();
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.myt_ad_title);
			holder.time = (TextView) convertView.findViewById(R.id.myt_ad_time);
			holder.tong = (TextView) convertView.findViewById(R.id.myt_ad_tong);
			holder.price = (TextView) convertView.findViewById(R.id.myt_tv_price);
			holder.area = (TextView) convertView.findViewById(R.id.myt_ad_area);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Even positions get grey100 and odd ones txt_white, so positions 0 and 2 are grey and 1
		// is white. Both branches set a colour, so a reused row never keeps its old stripe.
		if (position % 2 == 0) {
			convertView.setBackgroundColor(mAc.getResources().getColor(R.color.grey100));
		} else {

			convertView.setBackgroundColor(mAc.getResources().getColor(R.color.txt_white));
		}
		WoZiJinInfo info = getItem(position);
		holder.title.setText(info.getZimingcheng());
		holder.area.setText(info.getCun());
		holder.price.setText(info.getPrice());
		holder.time.setText(info.getTimes2());

		holder.tong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The entry is looked up at tap time from the captured position rather than held
				// from bind time.
				UIUtil.startUI(mAc, TongCunFundActivity.class, false, getItem(position));
			}
		});

		holder.title.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UIUtil.startUI(mAc, CunThingDetActivity.class, false, getItem(position).getZjmgid());
			}
		});
		return convertView;
	}

	private class ViewHolder {
		TextView title;
		TextView tong;
		TextView area;
		TextView price;
		TextView time;

	}
}
