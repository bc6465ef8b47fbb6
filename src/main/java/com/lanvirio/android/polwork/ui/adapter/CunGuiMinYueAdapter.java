/*
 * Binds each village rule (HuDongCunGuiMinYueInfo) into a row: its title, its creation time and
 * its text rendered from HTML.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.HuDongCunGuiMinYueInfo;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.List;

/**
 * 村规民约: title, time and text of each rule, in the same views as HuDongMinYueFragment's.
 */
public class CunGuiMinYueAdapter extends EntityAdapter<HuDongCunGuiMinYueInfo> {

	public CunGuiMinYueAdapter(Activity ac, int resource, List<HuDongCunGuiMinYueInfo> objects) {
		super(ac, resource, objects);
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater();
		}
		// TimeUtil.getTime reads create_time as a string of seconds, so a value that is not a
		// number throws NumberFormatException. The time goes into guit_ad_content and the HTML
		// body into guit_tv_gui.
		HuDongCunGuiMinYueInfo info = getItem(position);
		((TextView) convertView.findViewById(R.id.guit_ad_title)).setText(info.getTitle());
		((TextView) convertView.findViewById(R.id.guit_ad_content)).setText(TimeUtil.getTime(info.getCreate_time()));
		((TextView) convertView.findViewById(R.id.guit_tv_gui)).setText(Html.fromHtml(info.getContent()));
		return convertView;
	}
}
