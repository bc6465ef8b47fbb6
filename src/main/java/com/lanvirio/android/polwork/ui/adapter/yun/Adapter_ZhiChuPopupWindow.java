/*
 * Shows each Model_ZhiChuPopupWindow as a single-TextView row labeled with its year and month,
 * reusing row views through a HolderView in the tag.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;

import java.util.List;

/**
 *
 *    描述：支出公示（月份）
 *
 */
public class Adapter_ZhiChuPopupWindow  extends EntityAdapter<Model_ZhiChuPopupWindow> {

    public Adapter_ZhiChuPopupWindow(Activity ac, int resource, List<Model_ZhiChuPopupWindow> dates) {
        super(ac, resource, dates);
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        HolderView mHolderView;
        // Only new rows look up the TextView; recycled rows read the holder from their tag.
        if (convertView == null) {
            mHolderView = new HolderView();
            convertView = inflater();
            mHolderView.time = (TextView) convertView.findViewById(R.id.item_pop_list_txt);
            convertView.setTag(mHolderView);
        } else {
            mHolderView = (HolderView) convertView.getTag();
        }
        // Year and month are joined as returned with the 年 and 月 suffixes, with no padding or
        // range check, so month 3 shows as 3月.
        mHolderView.time.setText(dates.get(position).getYear()+"年"+dates.get(position).getMonth()+"月");
        return convertView;
    }

    public class HolderView {
        TextView time;
    }
}
