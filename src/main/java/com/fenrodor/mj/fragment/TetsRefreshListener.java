/*
 * On each pull-to-refresh gesture on the ListView, starts a new TetsRefreshTask for
 * HomeFragmentTets. A new task is needed each time because an AsyncTask instance can execute only
 * once.
 */
package com.fenrodor.mj.fragment;

import android.widget.ListView;

import com.fenrodor.mj.ui.pulltorefresh.OnPullRefreshListener;
import com.fenrodor.mj.ui.pulltorefresh.PullToRefreshBase;

class TetsRefreshListener implements OnPullRefreshListener<ListView> {
    final HomeFragmentTets homeFragmentTets;

    TetsRefreshListener(HomeFragmentTets homeFragmentTets) {
        this.homeFragmentTets = homeFragmentTets;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        new TetsRefreshTask(homeFragmentTets).execute();
    }
}
