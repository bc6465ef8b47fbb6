/*
 * Pager listener that runs the shared changeView callback on each page selection and then
 * highlights the income or expense tab. The tab is chosen by the Integer tag on the view at the
 * selected index in fraTabs, not by the index itself. Scroll and scroll-state events are ignored.
 */
package com.lanvirio.android.polwork.ui;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;

import java.util.List;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    private final List<View> fraTabs;
    private final Runnable changeView;
    private final View ll_shouru;
    private final TextView tv_shouru;
    private final View ll_zhichu;
    private final TextView tv_zhichu;

    TabPageChangeListener(List<View> fraTabs, Runnable changeView, View ll_shouru, TextView tv_shouru,
            View ll_zhichu, TextView tv_zhichu) {
        this.fraTabs = fraTabs;
        this.changeView = changeView;
        this.ll_shouru = ll_shouru;
        this.tv_shouru = tv_shouru;
        this.ll_zhichu = ll_zhichu;
        this.tv_zhichu = tv_zhichu;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {}

    @Override
    public void onPageSelected(int index) {
        // Runs first, so the highlight below is applied on top of whatever changeView sets.
        changeView.run();

        // the tag of each tab view marks which page it stands for
        int flag = (Integer) fraTabs.get(index).getTag();

        // For example, a tag of 1 on the view at index 2 highlights the expense tab. Tags other
        // than 0 or 1 leave both tabs as changeView left them. A missing tag throws
        // NullPointerException on unboxing.
        if(flag == 0){

            ll_shouru.setBackgroundResource(R.color.red300);
            tv_shouru.setTextColor(Color.parseColor("#000000"));

        }else if(flag == 1) {

            ll_zhichu.setBackgroundResource(R.color.red300);
            tv_zhichu.setTextColor(Color.parseColor("#000000"));

        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {}
}
