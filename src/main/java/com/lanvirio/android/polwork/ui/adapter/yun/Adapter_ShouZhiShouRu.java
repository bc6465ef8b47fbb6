/*
 * Lists Model_CaiWuShouZhi records as income rows of name, income amount, fzname value and date,
 * reusing row views through a HolderView in the tag. It binds the same zhichucon_list layout ids
 * as Adapter_ShouZhiZhiChu and differs only in reading getSrprice for the amount.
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
 *    描述：收支公示（收入）
 *
 */
public class Adapter_ShouZhiShouRu extends EntityAdapter<Model_CaiWuShouZhi> {
    public Adapter_ShouZhiShouRu(Activity ac, int resource, List<Model_CaiWuShouZhi> dates) {
        super(ac, resource, dates);
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        HolderView mHolderView;
        // Views are looked up once per inflated row; a recycled row must already hold a HolderView
        // tag.
        if (convertView ==null) {
            mHolderView =new HolderView();
            convertView =inflater();
            mHolderView.zhichuName= (TextView) convertView.findViewById(R.id.zhichucon_list_name);
            mHolderView.zhichuMoney= (TextView) convertView.findViewById(R.id.zhichucon_list_money);
            mHolderView.zhichuFuZeRen= (TextView) convertView.findViewById(R.id.zhichucon_list_fuzeren);
            mHolderView.zhichuTime= (TextView) convertView.findViewById(R.id.zhichucon_list_time);
            convertView.setTag(mHolderView);
        }else {
            mHolderView= (HolderView) convertView.getTag();
        }
        mHolderView.zhichuName.setText(dates.get(position).getName());
        // The income amount comes from getSrprice, where the expense adapter reads getZcprice.
        mHolderView.zhichuMoney.setText(dates.get(position).getSrprice());
        mHolderView.zhichuFuZeRen.setText(dates.get(position).getFzname());
        // Appending "000" multiplies the create time by 1000 before getTime_yun_y formats it; text
        // that is not all digits makes Long.valueOf throw.
        mHolderView.zhichuTime.setText(TimeUtil.getTime_yun_y(Long.valueOf(dates.get(position).getCreate_time()+"000")));
        return convertView;
    }
    public class HolderView {
        TextView zhichuName,zhichuMoney,zhichuFuZeRen,zhichuTime;
    }
}
