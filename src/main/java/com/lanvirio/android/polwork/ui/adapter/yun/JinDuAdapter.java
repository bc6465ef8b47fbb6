/*
 * Shows Model_jindu items as rows with a title, a ProgressView of the item's stages and a link to
 * a detail screen, on alternating backgrounds. For each stage in getLc(), a status of "1" gives a
 * ProgressInfo with the stage name and a formatted time, and any other status gives the name with
 * an empty time. The link puts the stage list on the PolApplication singleton and opens
 * YiShiYiYi_Content_Activity with the item's id. Views are cached in a HolderView tag, and all
 * parts are rebound on each call.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.Model_jindu;
import com.lanvirio.android.polwork.ui.YiShiYiYi_Content_Activity;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.util.TimeUtil;
import com.lanvirio.android.polwork.util.UIUtil;
import com.lanvirio.android.polwork.view.views.view.ProgressInfo;
import com.lanvirio.android.polwork.view.views.view.ProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：进度适配器
 */
public class JinDuAdapter extends EntityAdapter<Model_jindu> {

    /**
     * Reassigned to a new list on every initView call, so each row's ProgressView gets its own
     * list built from that row's stages.
     */
    private List<ProgressInfo> progressInfos;

    public JinDuAdapter(Activity ac, int layoutResID, List<Model_jindu> dates) {
        super(ac, layoutResID, dates);
    }

    @Override
    public View initView(final int position, View convertView, ViewGroup parent) {

        HolderView mHolderView = null;

        if(convertView == null){

            mHolderView = new HolderView();

            convertView = inflater();

            mHolderView.title = (TextView) convertView.findViewById(R.id.list_yishiyiyi_title);
            mHolderView.linear_item = (LinearLayout) convertView.findViewById(R.id.yishiyiyi_item_list_linear);
            mHolderView.progressView = (ProgressView) convertView.findViewById(R.id.yishiyiyi_list_jindu);
            mHolderView.xi = (TextView) convertView.findViewById(R.id.list_yishiyiyi_chakanxiangqing);


            convertView.setTag(mHolderView);

        }else {

            mHolderView = (HolderView) convertView.getTag();
        }

        // Odd positions get txt_black3 and even positions get txt_white.
        if (position%2 != 0) {
            mHolderView.linear_item.setBackgroundResource(R.color.txt_black3);
        }else {
            mHolderView.linear_item.setBackgroundResource(R.color.txt_white);
        }

        mHolderView.title.setText(dates.get(position).getTitle());

        progressInfos = new ArrayList<ProgressInfo>();
        for(int i = 0;i < dates.get(position).getLc().size();i++){

            // Only status "1" carries a time; a null status throws NullPointerException here.
            if(dates.get(position).getLc().get(i).getStatus().equals("1")){

                // The stage time gets "000" appended, i.e. multiplied by 1000, before
                // getTime_yun_h formats it, e.g. 1500000000 becomes 1500000000000; a non-numeric
                // time throws NumberFormatException.
                progressInfos.add(new ProgressInfo(dates.get(position).getLc().get(i).getMc(),TimeUtil.getTime_yun_h(Long.valueOf(dates.get(position).getLc().get(i).getTime()+"000"))));

            }else {

                // Stages without status "1" still appear in the bar, with their name and an empty
                // time string.
                progressInfos.add(new ProgressInfo(dates.get(position).getLc().get(i).getMc(),""));
            }
        }

        mHolderView.progressView.setStyle(ProgressView.Style.PER_2F);
        mHolderView.progressView.setDate(progressInfos);

        // A fresh listener per bind captures this row's position, so a recycled view opens the
        // item it now shows.
        mHolderView.xi.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){

                // The stage list goes through the application singleton, while UIUtil.startUI is
                // given only the item id.
                PolApplication.getInstance().setYiShiYiYiJinDuTiaoInfos(dates.get(position).getLc());
                UIUtil.startUI(mAc,YiShiYiYi_Content_Activity.class,false,dates.get(position).getId());
            }
        });

        return convertView;
    }

    private class HolderView{

        TextView title,xi;
        LinearLayout linear_item;
        ProgressView progressView;

    }
}
