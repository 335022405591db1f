/*
 * Passes the list's last-item-visible event to the fragment's loadPage, which does nothing while
 * the fragment's loading flag is set.
 */
package com.fenrodor.mj.fragment;

import com.fenrodor.mj.ui.pulltorefresh.OnLastItemVisibleListener;

class LastItemVisibleListener implements OnLastItemVisibleListener {
    final ButterKnifeFragment fragment;

    LastItemVisibleListener(ButterKnifeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        fragment.loadPage();
    }
}
