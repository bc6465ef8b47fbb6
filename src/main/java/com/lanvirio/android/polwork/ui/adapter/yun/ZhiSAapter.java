/*
 * Binds each ZhiShiTest to a reusable list row, showing its title over a background that
 * alternates by row position. Rows are inflated once, and their child views are cached in a
 * HolderView stored as the row's tag, so recycled rows skip the id lookups.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.ZhiShiTest;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;

import java.util.List;

public class ZhiSAapter extends EntityAdapter<ZhiShiTest> {

	public ZhiSAapter(Activity ac, int mResource, List<ZhiShiTest> mEntity) {
		super(ac, mResource, mEntity);
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		HolderView mHolderView;

		// A null convertView means the list has no recycled row to hand back, so a new one is
		// inflated and its views cached; otherwise the tag set below is read back.
		if (convertView == null) {
			mHolderView = new HolderView();
			convertView = inflater();
			mHolderView.kuang = (TextView) convertView.findViewById(R.id.txt_list_kuang);
			mHolderView.title = (TextView) convertView.findViewById(R.id.txt_list_name);
			mHolderView.time = (TextView) convertView.findViewById(R.id.txt_list_time);
			mHolderView.content = (TextView) convertView.findViewById(R.id.txt_list_content);
			mHolderView.tit = (TextView) convertView.findViewById(R.id.txt_list_title);
			convertView.setTag(mHolderView);
		} else {
			mHolderView = (HolderView) convertView.getTag();
		}
		ZhiShiTest info = getItem(position);
		
		// Even positions get main_color4 and odd ones txt_white2, so position 0 gets main_color4
		// and position 3 gets txt_white2. Both branches set a colour because a recycled row keeps
		// its previous one.
		if (position%2==0) {
			convertView.setBackgroundColor(mAc.getResources().getColor(R.color.main_color4));
		}else {
			convertView.setBackgroundColor(mAc.getResources().getColor(R.color.txt_white2));
		}
		
		mHolderView.content.setText(info.getContent());
		// The content text is filled in but the view is hidden, so the row shows only the title.
		mHolderView.content.setVisibility(View.GONE);
		mHolderView.tit.setText(info.getTitle());
		return convertView;
	}

	public class HolderView {
		TextView kuang, title, time, content,tit;
	}
}
