/*
 * Shows ZhaoGongXinXi_QuanQu_Model entries as rows with two texts, getChengzhen and getShuliang,
 * using the zhaogongxinxi_quanqu_popuwindow_item layout. A new row is inflated only when no view
 * is passed for reuse, and its two text views are cached in a HolderView tag. Both texts are set
 * again on every call, so nothing stays from the entry a recycled view showed before.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.ZhaoGongXinXi_QuanQu_Model;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;

import java.util.List;

/**
 * Description：全区
 */
public class ZhaoGongXinXi_QuanQu_Adapter extends EntityAdapter<ZhaoGongXinXi_QuanQu_Model> {


    public ZhaoGongXinXi_QuanQu_Adapter(Activity ac, int layoutResID, List<ZhaoGongXinXi_QuanQu_Model> dates) {
        super(ac, layoutResID, dates);
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        HolderView mHolderView = null;
        if(convertView == null){

            mHolderView = new HolderView();

            convertView = LayoutInflater.from(mAc).inflate(R.layout.zhaogongxinxi_quanqu_popuwindow_item, null);

            mHolderView.chengzhen = (TextView) convertView.findViewById(R.id.quanqu_popuwindow_item_chengzhen_txt);
            mHolderView.shuliang = (TextView) convertView.findViewById(R.id.quanqu_popuwindow_item_shuliang_txt);

            convertView.setTag(mHolderView);

        }else {

            mHolderView = (HolderView) convertView.getTag();
        }

        mHolderView.chengzhen.setText(dates.get(position).getChengzhen());
        // The getShuliang value goes straight to setText, so it must already be text ready to
        // display.
        mHolderView.shuliang.setText(dates.get(position).getShuliang());

        return convertView;
    }

    public class HolderView{

        TextView chengzhen,shuliang;
    }
}
