/*
 * Shows each AiXinFuCai_Model as a list row of title and formatted creation time on a LinearLayout
 * striped in two colors. Row views are built once and reused through a HolderView kept in the tag,
 * and fields are read from the dates list by position.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_Model;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.List;

/**
 *
 *    描述：爱心扶持_扶持资源_粮食种子
 *
 */
public class AiXinFuCai_Adapter extends EntityAdapter<AiXinFuCai_Model> {

    public AiXinFuCai_Adapter(Activity ac, int resource, List<AiXinFuCai_Model> dates) {
        super(ac, resource, dates);
    }

    /**
     * Inflates its own layout through LayoutInflater instead of the base inflater() helper, so the
     * resource passed to the constructor is not used for rows.
     */
    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        HolderView mHolderView;
        // Inflation and the four lookups happen only for new rows; a recycled row must carry a
        // HolderView tag from this branch.
        if (convertView == null) {
            mHolderView = new HolderView();
            convertView = LayoutInflater.from(mAc).inflate(R.layout.aixinfucai_list_item, null);
            mHolderView.img = (ImageView) convertView.findViewById(R.id.list_item_img);
            mHolderView.title = (TextView) convertView.findViewById(R.id.txt_item_txt);
            mHolderView.time = (TextView) convertView.findViewById(R.id.txt_item_txt_shijian);
            mHolderView.linear = (LinearLayout) convertView.findViewById(R.id.aixinfucai_linear);
            convertView.setTag(mHolderView);
        } else {
            mHolderView = (HolderView) convertView.getTag();
        }
        // Odd positions use txt_black3 and even ones txt_white; both branches run so a reused row
        // loses its old stripe.
        if (position % 2 != 0) {
            mHolderView.linear.setBackgroundResource(R.color.txt_black3);
        } else {
            mHolderView.linear.setBackgroundResource(R.color.txt_white);
        }
        mHolderView.title.setText(dates.get(position).getTitle());
        // Appending "000" scales the create time by 1000 before getTime_yun_h formats it; a
        // non-numeric value makes Long.valueOf throw.
        mHolderView.time.setText(TimeUtil.getTime_yun_h(Long.valueOf(dates.get(position).getCreate_time()+"000")));
        return convertView;
    }

    public class HolderView {
        TextView title,time;
        ImageView img;
        LinearLayout linear;
    }
}
