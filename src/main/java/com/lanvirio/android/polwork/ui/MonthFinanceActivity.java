/*
 * Shows a monthly finance report as two swipeable pages, income first and expenses second, with
 * one tab layout for each. initDate builds the fragment list, and initView hands that list to the
 * pager adapter, so initDate has to run first. Tab taps and page swipes both go through
 * changeView, which keeps the pager position and the selected tab in step.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.adapter.HuDongViewPaderAdapter;
import com.lanvirio.android.polwork.ui.fragment.BaoBiaoShouRuFragment;
import com.lanvirio.android.polwork.ui.fragment.BaoBiaoZhiChuFragment;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MonthFinanceActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout ll_shouru;
    private LinearLayout ll_zhichu;
    private ViewPager vp_shouzhi;
    private List<Fragment> fragments;
    private BaoBiaoShouRuFragment shouZhiShouRuFragment;
    private BaoBiaoZhiChuFragment shouZhiZhiChuFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_caiwushouz);
    }

    @Override
    protected void backDate(Intent intent) {
    }

    @Override
    public void initDate() {
        // List order fixes the page indexes: 0 is income and 1 is expenses, matching the values
        // passed to changeView.
        fragments = new ArrayList<>();
        shouZhiShouRuFragment = new BaoBiaoShouRuFragment();
        shouZhiZhiChuFragment = new BaoBiaoZhiChuFragment();

        fragments.add(shouZhiShouRuFragment);
        fragments.add(shouZhiZhiChuFragment);
    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {

        initBar_back("财务月报表");


        ll_shouru= (LinearLayout) findViewById(R.id.cwsz_shouru);
        ll_zhichu= (LinearLayout) findViewById(R.id.cwsz_zhichu);
        vp_shouzhi = (ViewPager) findViewById(R.id.cwsz_FramePager);

        vp_shouzhi.setAdapter(new HuDongViewPaderAdapter(getSupportFragmentManager(),fragments));

        // Starts on the income page with its tab selected.
        changeView(0);

    }

    /**
     * Clears both tabs and then selects the one for the index. Any index other than 0 or 1 moves
     * the pager but leaves no tab selected. When called from onPageSelected it sets the pager to
     * the page it is already on.
     */
    private void changeView(int index) {
        ll_shouru.setSelected(false);
        ll_zhichu.setSelected(false);

        vp_shouzhi.setCurrentItem(index);

        switch (index) {
            case 0:
                ll_shouru.setSelected(true);
                break;
            case 1:
                ll_zhichu.setSelected(true);
                break;
        }
    }


    @Override
    public void initListener() {

        ll_shouru.setOnClickListener(this);
        ll_zhichu.setOnClickListener(this);

        // Swipes report the new page here, so the tab selection follows the pager without a tap.
        vp_shouzhi.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                changeView(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onClick(View v) {

        // A tap moves the pager through changeView, and the tab and page change together.
        if(v == ll_shouru){                                                               //收入

            changeView(0);

        }else if (v ==ll_zhichu) {                                                       //支出

            changeView(1);

        }
    }
}
