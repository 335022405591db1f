/*
 * Pull-to-refresh listener that restarts the fragment's search: resetSearch creates a new
 * SearchParam, sets the page back to 1 and clears loading, then loadPage requests page 1.
 */
package com.fenrodor.mj.fragment;

import android.widget.ListView;

import com.fenrodor.mj.ui.pulltorefresh.OnPullRefreshListener;
import com.fenrodor.mj.ui.pulltorefresh.PullToRefreshBase;

class ShopRefreshListener implements OnPullRefreshListener<ListView> {
    final ButterKnifeFragment fragment;

    ShopRefreshListener(ButterKnifeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Because the reset clears loading first, the loadPage call right after it does its work.
        fragment.resetSearch();
        fragment.loadPage();
    }
}
