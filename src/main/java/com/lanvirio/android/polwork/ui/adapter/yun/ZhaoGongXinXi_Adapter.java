/*
 * Shows ZhaoGongXinXi_Model entries as rows of six text fields: fenlei, zhiye, quyu, gongsi,
 * yuexin and shijian, on alternating row backgrounds. initView inflates the zhaogongxinxi_item
 * layout only when no recycled view is passed. It caches the text views and the row's LinearLayout
 * in a HolderView kept as the view's tag. Every call sets all six texts and the background again,
 * so a reused row shows only its current entry.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.ZhaoGongXinXi_Model;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;

import java.util.List;

/**
 * Description：招工信息
 */
public class ZhaoGongXinXi_Adapter extends EntityAdapter<ZhaoGongXinXi_Model> {


    public ZhaoGongXinXi_Adapter(Activity ac, int layoutResID, List<ZhaoGongXinXi_Model> dates) {
        super(ac, layoutResID, dates);
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        HolderView mHolderView = null;
        if(convertView == null){

            mHolderView = new HolderView();

            convertView = LayoutInflater.from(mAc).inflate(R.layout.zhaogongxinxi_item, null);

            mHolderView.fenlei = (TextView) convertView.findViewById(R.id.zhaogongxinxi_item_fenlei);
            mHolderView.zhiye = (TextView) convertView.findViewById(R.id.zhaogongxinxi_item_zhiye);
            mHolderView.quyu = (TextView) convertView.findViewById(R.id.zhaogongxinxi_item_quyu);
            mHolderView.gongsi = (TextView) convertView.findViewById(R.id.zhaogongxinxi_item_gongsi);
            mHolderView.yuexin = (TextView) convertView.findViewById(R.id.zhaogongxinxi_item_yuexin);
            mHolderView.shijian = (TextView) convertView.findViewById(R.id.zhaogongxinxi_item_shijian);
            mHolderView.linear = (LinearLayout) convertView.findViewById(R.id.zhaogongxinxi_linear);

            // Later calls get the cached views back through this tag instead of looking them up
            // again.
            convertView.setTag(mHolderView);

        }else {

            mHolderView = (HolderView) convertView.getTag();
        }

        // Odd positions (1, 3…) get txt_black3 and even positions (0, 2…) get txt_white, which
        // stripes the rows.
        if (position%2 != 0) {
            mHolderView.linear.setBackgroundResource(R.color.txt_black3);
        }else {
            mHolderView.linear.setBackgroundResource(R.color.txt_white);
        }
        // Each getter's value goes straight to setText with no formatting, so the model must
        // already hold display text.
        mHolderView.fenlei.setText(dates.get(position).getFenlei());
        mHolderView.zhiye.setText(dates.get(position).getZhiye());
        mHolderView.quyu.setText(dates.get(position).getQuyu());
        mHolderView.gongsi.setText(dates.get(position).getGongsi());
        mHolderView.yuexin.setText(dates.get(position).getYuexin());
        mHolderView.shijian.setText(dates.get(position).getShijian());

        return convertView;
    }

    public class HolderView{

        TextView fenlei,zhiye,quyu,gongsi,yuexin,shijian;
        LinearLayout linear;
    }
}
