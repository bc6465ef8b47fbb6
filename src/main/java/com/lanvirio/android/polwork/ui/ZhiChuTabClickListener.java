/*
 * Click listener for the expense tab. It moves the pager to page 2, runs the shared changeView
 * callback, and then gives the expense tab a red background and black text.
 */
package com.lanvirio.android.polwork.ui;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;

class ZhiChuTabClickListener implements View.OnClickListener {

    private final ViewPager vp_shouzhi;
    private final Runnable changeView;
    private final View ll_zhichu;
    private final TextView tv_zhichu;

    ZhiChuTabClickListener(ViewPager vp_shouzhi, Runnable changeView, View ll_zhichu, TextView tv_zhichu) {
        this.vp_shouzhi = vp_shouzhi;
        this.changeView = changeView;
        this.ll_zhichu = ll_zhichu;
        this.tv_zhichu = tv_zhichu;
    }

    /**切换到支出*/
    @Override
    public void onClick(View v) {

        // Page 2 is the page this tab opens. On swipes, the pager listener picks the highlighted
        // tab by each page view's tag, not by this index.
        vp_shouzhi.setCurrentItem(2);

        changeView.run();

        // Applied after changeView, so this styling overrides any that changeView gives the
        // expense tab.
        ll_zhichu.setBackgroundResource(R.color.red300);
        tv_zhichu.setTextColor(Color.parseColor("#000000"));

    }
}
