/*
 * Hosts a ViewPager with a sliding tab strip. onCreateView finds both views. onActivityCreated
 * loads the tab titles, sets a MainPagerAdapter built on the child fragment manager, applies a 4dp
 * page margin, links the strip to the pager and stretches its tabs to fill the width.
 */
package com.fenrodor.mj.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrodor.mj.R;
import com.fenrodor.mj.ui.tabstrip.PagerSlidingTabStrip;

/**
 * @Description: 主界面ViewPagerFragment
 */
public class MainPagerFragment extends Fragment {

    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;


    /**
     * Filled in onActivityCreated from a string array; null until then, and shared by all
     * instances because it is static.
     */
    static String[] titles;
    static String[] placeholderTitles = {"", "", "", ""};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_pager, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.vp);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.tab);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loaded before the adapter is created, so titles is already set when the adapter exists.
        titles = getResources().getStringArray(R.array.array_main_fragment_title);
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        MainPagerAdapter adapter = new MainPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // Converts 4dp to pixels for the screen density and truncates to int; for example, density
        // 2.0 gives 8 pixels.
        final int pageMargin = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        viewPager.setPageMargin(pageMargin);
        // Comes after setAdapter, so the pager already has its adapter when the strip is linked to
        // it.
        tabStrip.setViewPager(viewPager);
        tabStrip.setShouldExpand(true);
    }
}
