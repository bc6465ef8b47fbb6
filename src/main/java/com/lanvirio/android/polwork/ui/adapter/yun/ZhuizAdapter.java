/*
 * Shows each BanShiTest as a row with its title, time and a ProgressView. Each call inflates a row
 * from the adapter's layout, looks up its views into a ViewHolder, and gives the progress view the
 * same four-stage list whatever the item.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.BanShiTest;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;
import com.lanvirio.android.polwork.view.views.view.ProgressInfo;
import com.lanvirio.android.polwork.view.views.view.ProgressView;

import java.util.ArrayList;
import java.util.List;

public class ZhuizAdapter extends EntityAdapter<BanShiTest> {

	public ZhuizAdapter(Activity ac, int mResource, List<BanShiTest> mEntity) {
		super(ac, mResource, mEntity);
		
	}
	
	
	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder = null;
		if (null==mViewHolder) {
			convertView = inflater();
			mViewHolder = new ViewHolder();
			mViewHolder.title = (TextView) convertView.findViewById(R.id.zhuit_ad_title);
			mViewHolder.time = (TextView) convertView.findViewById(R.id.zhuit_ad_time);
			mViewHolder.pro = (ProgressView) convertView.findViewById(R.id.zhuip_ad_pro);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
			
		// getItem reads from the list handed to the constructor, so position must lie within it.
		BanShiTest mGetItem = getItem(position);
		mViewHolder.title.setText(mGetItem.getTitle());
		mViewHolder.time.setText(mGetItem.getTime());
		// A new four-entry list is built on every call and passed to setDate before setStyle
		// chooses the layout; each stage pairs a label with a date string.
		List<ProgressInfo> mList = new ArrayList<ProgressInfo>();
		mList.add(new ProgressInfo("提交", "2014-10-11"));
		mList.add(new ProgressInfo("已接受", "2014-10-11"));
		mList.add(new ProgressInfo("处理中", "2014-10-11"));
		mList.add(new ProgressInfo("查看结果", "2014-10-11"));
		mViewHolder.pro.setDate(mList);
		mViewHolder.pro.setStyle(ProgressView.Style.PER_3);
		return convertView;
	}
	
	
	 /**
	  * Holds the three child views found by id so they can be set without further lookups, and is
	  * stored as the row's tag.
	  */
	 private class ViewHolder{
		 TextView title,time;
		 ProgressView pro;
	 }

	
	
	
	
}
