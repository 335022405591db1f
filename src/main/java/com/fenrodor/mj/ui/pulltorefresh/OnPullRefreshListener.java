/*
 * A refresh callback that receives the pull-to-refresh layout, so the listener can call
 * onRefreshComplete on it when done.
 */
package com.fenrodor.mj.ui.pulltorefresh;

import android.view.View;

/**
 * 下拉刷新的回调
 */
public interface OnPullRefreshListener<V extends View> {

    void onRefresh(PullToRefreshBase<V> refreshView);
}
