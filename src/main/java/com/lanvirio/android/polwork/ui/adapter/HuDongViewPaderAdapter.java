/*
 * Feeds a ViewPager one page per fragment in the list it was given, keeping that list by
 * reference.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分页: one page per fragment of the list.
 */
public class HuDongViewPaderAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public HuDongViewPaderAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps the pages it has made in the FragmentManager, so this is
        // asked for a position only when no page exists there.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
