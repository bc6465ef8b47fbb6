/*
 * Binds LawItem entities into rows showing an icon, a title, an info line and an abbreviation. On
 * the first call for a row, the layout is inflated, its four views are looked up once and they are
 * stored in a ViewHolder set as the view's tag. Later calls with a recycled view read the holder
 * back and only rebind the image and text.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.LawItem;

import java.util.List;

public class LawAdapter extends EntityAdapter<LawItem> {

	public LawAdapter(Activity ac, int layoutId, List<LawItem> objects) {
		super(ac, layoutId, objects);
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater();
			holder.icon = (ImageView) convertView.findViewById(R.id.lawi_iv_icon);
			holder.title = (TextView) convertView.findViewById(R.id.lawt_ad_title);
			holder.info = (TextView) convertView.findViewById(R.id.lawt_ad_num);
			holder.abbr = (TextView) convertView.findViewById(R.id.lawt_ad_up);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every field is rebound, so a recycled row keeps nothing from its previous item.
		LawItem item = getItem(position);
		holder.icon.setImageResource(item.getIcon());
		holder.title.setText(item.getTitle());
		holder.info.setText(item.getInfo());
		holder.abbr.setText(item.getAbbr());
		return convertView;
	}

	private class ViewHolder {
		ImageView icon;
		TextView title;
		TextView info;
		TextView abbr;
	}
}
