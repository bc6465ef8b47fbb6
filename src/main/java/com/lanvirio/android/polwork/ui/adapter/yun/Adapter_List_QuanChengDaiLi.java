/*
 * Shows Model_List_QuanChengDaiLi items as list rows of title, tname value and creation time,
 * striping the inner LinearLayout in two colors. Row views are reused through a HolderView kept in
 * the view's tag, and each field is read from the dates list by position.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_List_QuanChengDaiLi;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.List;

/**
 *
 *    描述：全程代理
 *
 */
public class Adapter_List_QuanChengDaiLi extends EntityAdapter<Model_List_QuanChengDaiLi> {
    public Adapter_List_QuanChengDaiLi(Activity ac, int resource, List<Model_List_QuanChengDaiLi> dates) {
        super(ac, resource, dates);
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        HolderView mHolderView;
        // Only a fresh row performs the four findViewById lookups; a recycled one gets them from
        // its tag.
        if(convertView ==null){
            mHolderView = new HolderView();
            convertView = inflater();
            mHolderView.title = (TextView) convertView.findViewById(R.id.item_list_title_txt);
            mHolderView.shequ = (TextView) convertView.findViewById(R.id.item_list_shequ_txt);
            mHolderView.shijian = (TextView) convertView.findViewById(R.id.item_list_shijian_txt);
            mHolderView.linearLayout = (LinearLayout) convertView.findViewById(R.id.item_list_woyaobanshi);
            convertView.setTag(mHolderView);
        }else {
            mHolderView = (HolderView) convertView.getTag();
        }
        /**
         * 优化listView，隔行换色
         */
        if (position % 2 != 0) {
            // Odd positions get txt_black3 and even ones txt_white; both cases are set so recycled
            // rows never carry the old stripe.
            mHolderView.linearLayout.setBackgroundResource(R.color.txt_black3);
        } else {
            mHolderView.linearLayout.setBackgroundResource(R.color.txt_white);
        }
        mHolderView.title.setText(dates.get(position).getTitle());
        mHolderView.shequ.setText(dates.get(position).getTname());
        // The create time is scaled by 1000 by appending "000" before formatting, e.g. 1600000000
        // becomes 1600000000000.
        mHolderView.shijian.setText(TimeUtil.getTime_yun_h(Long.valueOf(dates.get(position).getCreate_time()+"000")));
        return convertView;
    }
    public class HolderView{
        TextView title,shequ,shijian;
        LinearLayout linearLayout;
    }
}
