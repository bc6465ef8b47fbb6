/*
 * Fills a grid or list of shortcut icons from Icon entities, each cell showing the icon's image
 * and title inside a ripple layout. initView reuses the cell's ViewHolder when a recycled view
 * arrives. On every bind it re-centres the ripple and replaces the click listener. The listener
 * picks its target screen from the Icon's own id, not from the position, so reordering the list
 * keeps each icon's destination.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.Icon;
import com.lanvirio.android.polwork.ui.AgentActivity;
import com.lanvirio.android.polwork.ui.CunThingActivity;
import com.lanvirio.android.polwork.ui.FinanceHomeActivity;
import com.lanvirio.android.polwork.ui.HuDongActivity;
import com.lanvirio.android.polwork.ui.LawHallActivity;
import com.lanvirio.android.polwork.ui.MyFundActivity;
import com.lanvirio.android.polwork.ui.NearNewsActivity;
import com.lanvirio.android.polwork.ui.PolicyActivity;
import com.lanvirio.android.polwork.ui.YiShiYiYi_MainActivity;
import com.lanvirio.android.polwork.util.UIUtil;
import com.lanvirio.android.polwork.view.views.LayoutRipple;

import java.util.List;

public class IconAdapter extends EntityAdapter<Icon> {
	public IconAdapter(Activity ac, int resource, List<Icon> objects) {
		super(ac, resource, objects);
	}

	@Override
	public View initView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater();
			// If inflation yields no view, the cell comes back as null and no holder is created or
			// tagged.
			if (convertView == null) {
				return null;
			}
			holder = new ViewHolder();

			holder.ripple = (LayoutRipple) convertView
					.findViewById(R.id.itel_lr_item);
			holder.iv = (ImageView) convertView.findViewById(R.id.itei_iv_icon);
			holder.tv = (TextView) convertView.findViewById(R.id.itet_tv_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The id is read once here and captured by the click listener; the position plays no part
		// in navigation.
		final int id = getItem(position).getId();
		// This runs on every bind, recycled or not, so a reused cell gets its ripple origin
		// recomputed for its current content.
		setOriginRiple(holder.ripple);
		setSkip(holder.ripple, id);
		holder.tv.setText(getItem(position).getTitle());
		holder.iv.setImageResource(getItem(position).getResId());
		return convertView;
	}

	/**
	 * A new listener is attached on each bind, replacing the one left by the cell's previous item.
	 * Ids 0 to 8 each map to one activity, started through UIUtil.startUI_notFinish from mAc.
	 */
	private void setSkip(LayoutRipple ripple, final int id) {
		ripple.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any value above 8 has no case, so tapping it does nothing.
				switch (id) {
				case 0:
					UIUtil.startUI_notFinish(mAc, MyFundActivity.class);
					break;
				case 1:
					UIUtil.startUI_notFinish(mAc, FinanceHomeActivity.class);
					break;
				case 2:
					UIUtil.startUI_notFinish(mAc, PolicyActivity.class);
					break;
				case 3:
					UIUtil.startUI_notFinish(mAc, YiShiYiYi_MainActivity.class);
					break;
				case 4:
					UIUtil.startUI_notFinish(mAc, LawHallActivity.class);
					break;
				case 5:
					UIUtil.startUI_notFinish(mAc, NearNewsActivity.class);
					break;
				case 6:
					UIUtil.startUI_notFinish(mAc, CunThingActivity.class);
					break;
				case 7:
					UIUtil.startUI_notFinish(mAc, HuDongActivity.class);
					break;
				case 8:
					UIUtil.startUI_notFinish(mAc, AgentActivity.class);
					break;
				}
			}
		});

	}

	/**
	 * 设置水波纹
	 * 
	 * @param ripple
	 */
	private void setOriginRiple(final LayoutRipple ripple) {
		// Posting defers the work until the ripple has been laid out; before layout the child's
		// width and height read as zero.
		ripple.post(new Runnable() {

			@Override
			public void run() {
				// This needs the ripple to hold at least one child; with none, getChildAt returns
				// null and the next line throws.
				View v = ripple.getChildAt(0);

				// The origin is the first child's centre, using integer halving: a child at x 20
				// with width 61 gives 20 + 30 = 50.
				ripple.setxRippleOrigin(ViewHelper.getX(v) + v.getWidth() / 2);
				ripple.setyRippleOrigin(ViewHelper.getY(v) + v.getHeight() / 2);
				ripple.setRippleColor(mAc.getResources().getColor(
						R.color.yellow500));
				ripple.setRippleSpeed(10);
			}
		});
	}

	private class ViewHolder {
		LayoutRipple ripple;
		ImageView iv;
		TextView tv;
	}
}
