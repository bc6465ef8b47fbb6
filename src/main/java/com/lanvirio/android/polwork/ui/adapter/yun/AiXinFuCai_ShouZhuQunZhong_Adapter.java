/*
 * Shows a list of AiXinFuCai_ShouZhuQunZhong_Model entries as rows with a formatted time, a title,
 * a getZijigou value and a getZprice value, on alternating backgrounds. initView reuses a passed
 * view through the HolderView stored in its tag, or inflates a new row and caches its four text
 * views and its RelativeLayout. On every call it sets each text and the background again, so a
 * recycled row shows only the current entry.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuQunZhong_Model;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.List;

/**
 * Description：手助群众
 */
public class AiXinFuCai_ShouZhuQunZhong_Adapter extends EntityAdapter<AiXinFuCai_ShouZhuQunZhong_Model>{

    public AiXinFuCai_ShouZhuQunZhong_Adapter(Activity ac, int layoutResID, List<AiXinFuCai_ShouZhuQunZhong_Model> dates) {
        super(ac, layoutResID, dates);
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        HolderView mHolderView = null;
        if(convertView == null){

            mHolderView = new HolderView();

            convertView = LayoutInflater.from(mAc).inflate(R.layout.aixinfucai_shouzhuqunzhong_item, null);

            mHolderView.year = (TextView) convertView.findViewById(R.id.shouzhuqunzhong_item_year);
            mHolderView.title = (TextView) convertView.findViewById(R.id.shouzhuqunzhong_item_title);
            mHolderView.quxian = (TextView) convertView.findViewById(R.id.shouzhuqunzhong_item_quxian);
            mHolderView.money = (TextView) convertView.findViewById(R.id.shouzhuqunzhong_item_money);

            mHolderView.relative = (RelativeLayout) convertView.findViewById(R.id.shouzhuqunzhong_relative);


            // Storing the holder lets later calls skip the findViewById lookups; the else branch
            // depends on it being present.
            convertView.setTag(mHolderView);

        }else {

            mHolderView = (HolderView) convertView.getTag();
        }

        // Odd positions get txt_black3 and even positions get txt_white; position 0 is white,
        // position 1 is dark.
        if (position%2 != 0) {
            mHolderView.relative.setBackgroundResource(R.color.txt_black3);
        }else {
            mHolderView.relative.setBackgroundResource(R.color.txt_white);
        }
        // The "000" suffix turns a whole-number create_time into that value times 1000 before
        // formatting, e.g. 1600000000 becomes 1600000000000; text that is not a number throws
        // NumberFormatException.
        mHolderView.year.setText(TimeUtil.getTime_yun(Long.valueOf(dates.get(position).getCreate_time()+"000")));
        mHolderView.title.setText(dates.get(position).getTitle());
        // The quxian view takes its text from getZijigou, not from a getter with a matching name.
        mHolderView.quxian.setText(dates.get(position).getZijigou());
        mHolderView.money.setText(dates.get(position).getZprice());

        return convertView;
    }

    public class HolderView{

        TextView year,title,quxian,money;
        RelativeLayout relative;
    }

}
