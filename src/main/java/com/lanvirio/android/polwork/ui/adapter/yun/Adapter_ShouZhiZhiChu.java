/*
 * Lists Model_CaiWuShouZhi records as expense rows of name, expense amount, fzname value and date,
 * reusing row views through a HolderView kept in the tag. It mirrors Adapter_ShouZhiShouRu,
 * including the zhichucon_list layout ids, except that the amount is read from getZcprice.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuShouZhi;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.List;

/**
 *
 *    描述：收支公示（支出）
 *
 */
public class Adapter_ShouZhiZhiChu extends EntityAdapter<Model_CaiWuShouZhi> {
    public Adapter_ShouZhiZhiChu(Activity ac, int resource, List<Model_CaiWuShouZhi> dates) {
        super(ac, resource, dates);
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        HolderView mHolderView;
        // A null convertView triggers inflation and the four lookups; otherwise the cached holder
        // is taken from the tag.
        if (convertView ==null) {
            mHolderView =new HolderView();
            convertView =inflater();
            mHolderView.zhichuName= (TextView) convertView.findViewById(R.id.zhichucon_list_name);
            mHolderView.zhichuMoney= (TextView) convertView.findViewById(R.id.zhichucon_list_money);
            mHolderView.zhichuFuZeRen= (TextView) convertView.findViewById(R.id.zhichucon_list_fuzeren);
            mHolderView.zhichuTime= (TextView) convertView.findViewById(R.id.zhichucon_list_time);
            convertView.setTag(mHolderView);
        }else{
            mHolderView= (HolderView) convertView.getTag();
        }
        mHolderView.zhichuName.setText(dates.get(position).getName());
        // getZcprice supplies the expense amount, where the income adapter reads getSrprice.
        mHolderView.zhichuMoney.setText(dates.get(position).getZcprice());
        mHolderView.zhichuFuZeRen.setText(dates.get(position).getFzname());
        // The create time gains three zeros, e.g. 1500000000 becomes 1500000000000, before
        // getTime_yun_y formats it.
        mHolderView.zhichuTime.setText(TimeUtil.getTime_yun_y(Long.valueOf(dates.get(position).getCreate_time()+"000")));
        return convertView;
    }

    public  class  HolderView{
        TextView zhichuName,zhichuMoney,zhichuFuZeRen,zhichuTime;
    }
}
