/*
 * A pull-to-refresh wrapper around a ListView it creates, with itself registered as that list's
 * scroll listener. Each scroll event is first checked for the last item coming into view, then
 * passed on to the listener set through setOnScrollListener, which replaces the previous one
 * rather than adding to it. The adapter and item-click setters go straight to the inner list. The
 * list is ready for a pull when it is empty or its first row is fully shown at the top.
 */
package com.fenrodor.mj.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 下拉刷新的 ListView，列表滚到最后一项时回调 OnLastItemVisibleListener
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

    private AbsListView.OnScrollListener scrollListener;
    private OnLastItemVisibleListener lastItemVisibleListener;
    private boolean lastItemVisible;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        ListView listView = new ListView(context);
        // Calling setOnScrollListener on getRefreshableView() directly would replace this and stop
        // both last-item detection and forwarding.
        listView.setOnScrollListener(this);
        return listView;
    }

    @Override
    protected boolean isReadyForPull() {
        ListView listView = getRefreshableView();
        // An empty list has no child 0 to measure, so it counts as being at the top.
        if (listView.getChildCount() == 0) {
            return true;
        }
        // Row 0 must be the first visible row with its top at or below the top padding; a first
        // row scrolled up by 10px fails this and blocks the pull.
        return listView.getFirstVisiblePosition() == 0
                && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
    }

    /**
     * 回到初始状态：不在刷新，提示头收起
     */
    public void initRefreshView() {
        // This clears refreshing and collapses the header, the same as finishing a refresh.
        onRefreshComplete();
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /**
     * 列表的滚动事件都会转给这个监听
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Only one listener is kept; a new call replaces the old one.
        scrollListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        lastItemVisibleListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 只在最后一项刚出现时回调一次
        boolean visible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (visible && !lastItemVisible && lastItemVisibleListener != null) {
            lastItemVisibleListener.onLastItemVisible();
        }
        // Keeping the previous state stops repeat calls while the end stays shown; scrolling away
        // and back fires once more.
        lastItemVisible = visible;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
