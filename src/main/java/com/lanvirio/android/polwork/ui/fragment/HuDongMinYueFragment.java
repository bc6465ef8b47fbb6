/*
 * Shows the village rules text with its title and creation time, and reloads a cached rules list
 * when a matching intent arrives. initDate reads the cached list from save, and initView binds the
 * three text views and asks HuDongServer for the rules, filling the views when the callback
 * delivers an entry. backDate reloads the cached list when an intent reports the rules-data code
 * and pushes it into minAdapter if one exists.
 */
package com.lanvirio.android.polwork.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.HuDongCunGuiMinYueInfo;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.HuDongServer;
import com.lanvirio.android.polwork.ui.adapter.CunGuiMinYueAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseFragment;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.List;

/**
 * 村委会互动--村规民约
 */
public class HuDongMinYueFragment extends BaseFragment {

    private TextView tv_gui;

    private TextView tv_title;
    private TextView tv_time;

    private ListView lv_gui;
    private List<HuDongCunGuiMinYueInfo> yueInfos;

    private CunGuiMinYueAdapter minAdapter;

    @Override
    protected void backDate(Intent intent) {
        if(intent != null){
            // A missing extra reads as -1, so an intent without int_date skips the reload unless
            // that code is itself -1.
            int data = intent.getIntExtra("int_date", -1);
            if(data == PolService.SER_HDONG_CUNGUIMINYUE){
                yueInfos = save.getHuDongCunGuiMinYueInfos();
                // The adapter is updated only when present; the reloaded list is kept in yueInfos
                // either way.
                if(minAdapter != null){
                    minAdapter.upDateList(yueInfos);
                }
            }
        }
    }

    @Override
    protected View toCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.act_hu_dong_frag_cunguiminyue, null);
    }

    @Override
    public void initDate() {
        yueInfos = save.getHuDongCunGuiMinYueInfos();
    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {
        tv_gui = (TextView) findViewById(R.id.guit_tv_gui);
        tv_title = (TextView) findViewById(R.id.guit_ad_title);
        tv_time = (TextView) findViewById(R.id.guit_ad_content);

        // The views are filled only inside the callback, so they keep their layout defaults until
        // it delivers, and a null info leaves them unchanged.
        HuDongServer.loadHuDongCunGuiMinYue(new CommentServer.OnHuDongCunGuiMinYueListener() {
            @Override
            public void onHuDongCunGuiMinYue(HuDongCunGuiMinYueInfo info) {
                if(info != null){
                    // The content is HTML rendered through Html.fromHtml, and the creation time is
                    // formatted by TimeUtil before display.
                    tv_gui.setText(Html.fromHtml(info.getContent()));
                    tv_title.setText(info.getTitle());
                    tv_time.setText(TimeUtil.getTime(info.getCreate_time()));
                }
            }
        });

    }

    @Override
    public void initListener() {

    }
}
