/*
 * Supplies the pages and tab titles of the main pager from the static arrays in MainPagerFragment;
 * titles.length sets the page count.
 */
package com.fenrodor.mj.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter {
    final MainPagerFragment mainPagerFragment;

    public MainPagerAdapter(MainPagerFragment main,FragmentManager fm) {
        super(fm);
        mainPagerFragment = main;
    }

    /**
     * Positions 1 and 2 always get a new ButterKnifeFragment; every other position gets a
     * HomeFragment.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new ButterKnifeFragment();
        }else if(position == 2){
            return new ButterKnifeFragment();
        }
        // The index wraps by placeholderTitles.length; with 3 placeholder titles, position 3 uses
        // index 0.
        return HomeFragment.newInstance(MainPagerFragment.placeholderTitles[position % MainPagerFragment.placeholderTitles.length]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index in range even if position exceeds the array.
        return MainPagerFragment.titles[position % MainPagerFragment.titles.length];
    }

    @Override
    public int getCount() {
        return MainPagerFragment.titles.length;
    }
}
