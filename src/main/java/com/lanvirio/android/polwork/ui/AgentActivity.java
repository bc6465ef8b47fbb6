/*
 * Shows three tabbed pages in a ViewPager, each a fragment, with three LinearLayout tabs above
 * them that mark which page is current. initDate builds the fragment list, and initView hands that
 * list to the pager adapter and selects the first page. initListener routes tab taps and page
 * swipes into changeView, so both end in the same path. initDate must run before initView, because
 * the adapter reads the list.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.fragment.AgeBanShiFragment;
import com.lanvirio.android.polwork.ui.fragment.AgeGuideFragment;
import com.lanvirio.android.polwork.ui.fragment.AgeZhuizFragment;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全程代理
 */
public class AgentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each constant is both a tab id and a pager index, so 0, 1 and 2 must match the order in
     * which initDate adds the fragments.
     */
    private final static int ZHINAN = 0;
    private final static int BANSHI = 1;
    private final static int ZHUIZ = 2;

    private LinearLayout ll_zhinan;
    private LinearLayout ll_banshi;
    private LinearLayout ll_zhuiz;

    private ViewPager vp_vpager;

    /**
     * Owned by the activity and read by AgePagerAdapter; its order fixes which fragment sits at
     * each page index.
     */
    private List<Fragment> fragments;
    private AgeGuideFragment guideFragment;
    private AgeBanShiFragment banShiFragment;
    private AgeZhuizFragment zhuizFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.act_agent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_agent, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void backDate(Intent date) {

    }

    @Override
    public void initDate() {
        fragments = new ArrayList<Fragment>();
        guideFragment = new AgeGuideFragment();
        banShiFragment = new AgeBanShiFragment();
        zhuizFragment = new AgeZhuizFragment();

        // The adding order is the page order: AgeGuideFragment at 0, AgeBanShiFragment at 1 and
        // AgeZhuizFragment at 2.
        fragments.add(guideFragment);
        fragments.add(banShiFragment);
        fragments.add(zhuizFragment);


    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {
        initBar_back("全程代理");
        ll_zhinan = (LinearLayout) findViewById(R.id.guil_ll_zhinan);
        ll_banshi = (LinearLayout) findViewById(R.id.guil_ll_banshi);
        ll_zhuiz = (LinearLayout) findViewById(R.id.guil_ll_zhuiz);

        vp_vpager = (ViewPager) findViewById(R.id.agev_vpager);
        // The adapter wraps the support FragmentManager and serves the fragments built in
        // initDate.
        vp_vpager.setAdapter(new AgePagerAdapter(getSupportFragmentManager()));
        // Selects page 0 and marks its tab, so a tab is highlighted from the start.
        changeView(ZHINAN);
    }

    /**
     * Keeps exactly one tab selected: it clears all three, moves the pager to id, then the switch
     * selects the tab for that index. An id outside 0 to 2 leaves no tab selected. For example,
     * changeView(BANSHI) moves to page 1 and selects only ll_banshi.
     */
    private void changeView(int id) {
        ll_zhinan.setSelected(false);
        ll_banshi.setSelected(false);
        ll_zhuiz.setSelected(false);
        vp_vpager.setCurrentItem(id);
        switch (id) {
            case ZHINAN:
                ll_zhinan.setSelected(true);
                break;
            case BANSHI:
                ll_banshi.setSelected(true);
                break;
            case ZHUIZ:
                ll_zhuiz.setSelected(true);
                break;
        }
    }

    @Override
    public void initListener() {
        ll_zhinan.setOnClickListener(this);
        ll_banshi.setOnClickListener(this);
        ll_zhuiz.setOnClickListener(this);

        vp_vpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes arrive here, so the tabs follow the page; the pager is already on page i
                // when changeView calls setCurrentItem(i).
                changeView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Compares views by identity to pick the page index for the tapped tab.
        if (v == ll_zhinan) {
            changeView(ZHINAN);
        } else if (v == ll_banshi) {
            changeView(BANSHI);
        } else if (v == ll_zhuiz) {
            changeView(ZHUIZ);
        }
    }

    private class AgePagerAdapter extends FragmentPagerAdapter {

        public AgePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter asks getItem for a page only when the FragmentManager does not
         * already hold its fragment; it returns the instances from initDate rather than new ones.
         */
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
