/*
 * A callback for when a list's last item comes into view; PullToRefreshListView fires it once each
 * time the end is reached.
 */
package com.fenrodor.mj.ui.pulltorefresh;

/**
 * 列表最后一项出现时的回调
 */
public interface OnLastItemVisibleListener {

    void onLastItemVisible();
}
