/*
 * A vertical layout that stacks a zero-height text header above a child created by the subclass,
 * which fills the rest. Touches are taken from the child only once it reports it is at the top and
 * the finger has moved down past the system touch slop. From then on, the header height follows
 * half the drag. Releasing at or past a 60dp threshold enters refreshing, holds the header at the
 * threshold and calls the listener. The header stays open until onRefreshComplete, and no new pull
 * starts while refreshing is true.
 */
package com.fenrodor.mj.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新布局：上方是提示头，下方是可刷新的 View。
 * 内容在顶部时下拉超过阈值并松手，进入刷新状态并回调 onRefresh。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    private static final String PULL_TEXT = "下拉刷新";
    private static final String RELEASE_TEXT = "松开刷新";
    private static final String REFRESHING_TEXT = "正在刷新...";

    private final TextView headerView;
    private final T refreshableView;
    private final int threshold;
    private final int touchSlop;

    private OnPullRefreshListener<T> refreshListener;
    private boolean refreshing;
    private boolean pulling;
    private float startY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 60dp in pixels: at density 2.0 this is 120px, which at half the drag needs a 240px pull.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setText(PULL_TEXT);
        // Height 0 hides the header until a pull; setHeaderHeight changes this same LayoutParams
        // object in place.
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // This runs inside the base constructor, so createRefreshableView sees the subclass's own
        // fields not yet initialized.
        refreshableView = createRefreshableView(context);
        // Zero height with weight 1 gives the child all the space the header does not use.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * 创建被包裹的可刷新 View
     */
    protected abstract T createRefreshableView(Context context);

    /**
     * 内容是否已在顶部，可以开始下拉
     */
    protected abstract boolean isReadyForPull();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnPullRefreshListener<T> listener) {
        refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 刷新完成，收起提示头
     */
    public void onRefreshComplete() {
        refreshing = false;
        headerView.setText(PULL_TEXT);
        setHeaderHeight(0);
    }

    private void setHeaderHeight(int height) {
        headerView.getLayoutParams().height = height;
        headerView.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 内容在顶部且向下拉动超过触摸阈值时接管事件
                if (!refreshing && ev.getY() - startY > touchSlop && isReadyForPull()) {
                    pulling = true;
                    // Moving startY here makes the header grow from the point of takeover rather
                    // than the touch-down, so the slop distance is not added to its height.
                    startY = ev.getY();
                }
                break;
        }
        // Once this returns true, the child receives ACTION_CANCEL and the rest of the gesture
        // comes to onTouchEvent.
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 子 View 不处理按下时，由这里接着收后续事件
                startY = ev.getY();
                // Returning false here means no further events of this gesture reach this view.
                pulling = !refreshing && isReadyForPull();
                return pulling;
            case MotionEvent.ACTION_MOVE:
                if (pulling) {
                    // 拉动距离减半作为提示头高度，手感更沉
                    int height = Math.max(0, (int) ((ev.getY() - startY) / 2));
                    setHeaderHeight(height);
                    headerView.setText(height >= threshold ? RELEASE_TEXT : PULL_TEXT);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // The decision uses the last header height set during the moves, not the
                    // position of the up event.
                    if (headerView.getLayoutParams().height >= threshold) {
                        refreshing = true;
                        headerView.setText(REFRESHING_TEXT);
                        // The header is held at exactly the threshold height until
                        // onRefreshComplete collapses it.
                        setHeaderHeight(threshold);
                        if (refreshListener != null) {
                            refreshListener.onRefresh(this);
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
