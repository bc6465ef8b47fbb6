/*
 * Click listener for the income tab. It moves the pager to page 0, runs the shared changeView
 * callback, and then gives the income tab a red background and black text. The pager, callback and
 * tab views all come from the caller.
 */
package com.lanvirio.android.polwork.ui;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;

class ShouRuTabClickListener implements View.OnClickListener {

    private final ViewPager vp_shouzhi;
    private final Runnable changeView;
    private final View ll_shouru;
    private final TextView tv_shouru;

    ShouRuTabClickListener(ViewPager vp_shouzhi, Runnable changeView, View ll_shouru, TextView tv_shouru) {
        this.vp_shouzhi = vp_shouzhi;
        this.changeView = changeView;
        this.ll_shouru = ll_shouru;
        this.tv_shouru = tv_shouru;
    }

    /**切换到收入*/
    @Override
    public void onClick(View v) {

        vp_shouzhi.setCurrentItem(0);

        changeView.run();

        // Applied after changeView, so this styling wins over any styling changeView gives this
        // tab.
        ll_shouru.setBackgroundResource(R.color.red300);
        tv_shouru.setTextColor(Color.parseColor("#000000"));

    }
}
