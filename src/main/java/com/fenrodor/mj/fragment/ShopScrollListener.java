/*
 * While the list is flinging, pauses Picasso requests tagged with the fragment's activity; any
 * other scroll state resumes them, so images load once scrolling slows or stops.
 */
package com.fenrodor.mj.fragment;

import android.widget.AbsListView;

import com.squareup.picasso.Picasso;

class ShopScrollListener implements AbsListView.OnScrollListener {
    final ButterKnifeFragment fragment;

    ShopScrollListener(ButterKnifeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Both idle and touch scrolling take the resume branch.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            Picasso.with(fragment.activity).pauseTag(fragment.activity);
        } else {
            Picasso.with(fragment.activity).resumeTag(fragment.activity);
        }
    }

    /**
     * Only scroll state changes matter here; scroll positions are not used.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
