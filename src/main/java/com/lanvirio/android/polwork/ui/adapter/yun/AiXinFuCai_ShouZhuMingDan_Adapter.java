/*
 * Shows a list of AiXinFuCai_ShouZhuMingDan_Model entries as rows with a formatted time, a name
 * and a price, on alternating row backgrounds. The inherited fields mAc and dates supply the
 * Activity and the backing list. initView inflates a row only when no recycled view is passed, and
 * caches its views in a HolderView kept as the view's tag. On every call it sets all three texts
 * and the background again, so nothing is left over from the entry a recycled view showed before.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuMingDan_Model;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.List;

/**
 * Description：手助明单
 */
public class AiXinFuCai_ShouZhuMingDan_Adapter extends EntityAdapter<AiXinFuCai_ShouZhuMingDan_Model>{


    public AiXinFuCai_ShouZhuMingDan_Adapter(Activity ac, int layoutResID, List<AiXinFuCai_ShouZhuMingDan_Model> dates) {
        super(ac, layoutResID, dates);
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        HolderView mHolderView = null;
        if(convertView == null){

            mHolderView = new HolderView();

            convertView = LayoutInflater.from(mAc).inflate(R.layout.aixinfucai_shouzhumingdan_item, null);

            mHolderView.year_mingdan = (TextView) convertView.findViewById(R.id.shouzhumingdan_item_year);
            mHolderView.name_mingdan = (TextView) convertView.findViewById(R.id.shouzhumingdan_item_name);
            mHolderView.money_mingdan = (TextView) convertView.findViewById(R.id.shouzhumingdan_item_money);

            mHolderView.table_mingdan = (TableLayout) convertView.findViewById(R.id.shouzhumingdan_table);

            // The tag is the only link from a recycled view back to its HolderView; without it the
            // getTag cast in the else branch would yield null.
            convertView.setTag(mHolderView);

        }else {

            mHolderView = (HolderView) convertView.getTag();
        }

        // Odd positions (1, 3, 5…) get txt_black3 and even ones (0, 2, 4…) get txt_white, so the
        // first row is always white.
        if (position%2 != 0) {
            mHolderView.table_mingdan.setBackgroundResource(R.color.txt_black3);
        }else {
            mHolderView.table_mingdan.setBackgroundResource(R.color.txt_white);
        }

        // Appending the text "000" to create_time multiplies a whole number by 1000 before
        // TimeUtil.getTime_yun formats it, e.g. 1500000000 becomes 1500000000000; a non-numeric
        // value makes Long.valueOf throw NumberFormatException.
        mHolderView.year_mingdan.setText(TimeUtil.getTime_yun(Long.valueOf(dates.get(position).getCreate_time()+"000")));
        mHolderView.name_mingdan.setText(dates.get(position).getUname());
        mHolderView.money_mingdan.setText(dates.get(position).getPrice());

        return convertView;
    }

    public class HolderView{

        TextView year_mingdan,name_mingdan,money_mingdan;
        TableLayout table_mingdan;
    }
}
