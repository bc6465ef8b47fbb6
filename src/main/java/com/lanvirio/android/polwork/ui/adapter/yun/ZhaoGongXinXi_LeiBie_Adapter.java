/*
 * Shows ZhaoGongXinXi_LeiBie_Model entries as single-text rows taken from getLeiBie, inflating the
 * zhaogongxinxi_leibie_popuwindow_item layout only when no view can be reused. The one TextView is
 * cached in a HolderView tag and set again on every call, so a recycled row shows only its current
 * entry.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.ZhaoGongXinXi_LeiBie_Model;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;

import java.util.List;

/**
 * Description：工种
 */
public class ZhaoGongXinXi_LeiBie_Adapter extends EntityAdapter<ZhaoGongXinXi_LeiBie_Model> {


    public ZhaoGongXinXi_LeiBie_Adapter(Activity ac, int layoutResID, List<ZhaoGongXinXi_LeiBie_Model> dates) {
        super(ac, layoutResID, dates);
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        HolderView mHolderView = null;
        if(convertView == null){

            mHolderView = new HolderView();

            convertView = LayoutInflater.from(mAc).inflate(R.layout.zhaogongxinxi_leibie_popuwindow_item, null);

            mHolderView.leibie = (TextView) convertView.findViewById(R.id.leibie_popuwindow_item_txt);

            convertView.setTag(mHolderView);

        }else {

            mHolderView = (HolderView) convertView.getTag();
        }

        // Rows have no striping; only the text changes from entry to entry.
        mHolderView.leibie.setText(dates.get(position).getLeiBie());

        return convertView;
    }

    public class HolderView{

        TextView leibie;
    }
}
