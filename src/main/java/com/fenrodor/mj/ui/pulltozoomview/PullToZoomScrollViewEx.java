/*
 * A ScrollView whose one child is a vertical container: a frame with the zoom image underneath and
 * the header pinned to its bottom, then the content. When the view is at the top and the finger
 * moves down, the frame grows by half the drag above the height recorded at the first zoom. Moving
 * back past the start point ends the zoom, and lifting the finger animates the frame back to that
 * height over 200ms. Each setter replaces any earlier view of its kind.
 */
package com.fenrodor.mj.ui.pulltozoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 顶部可下拉放大的 ScrollView：上方是放大图（头部盖在其上），下方是内容。
 * 在顶部下拉时放大图变高，松手后弹回。
 */
public class PullToZoomScrollViewEx extends ScrollView {

    private final LinearLayout rootContainer;
    private final FrameLayout zoomContainer;
    private View zoomView;
    private View headerView;
    private View contentView;

    /**
     * 放大前的高度，第一次下拉时记录
     */
    private int zoomHeight;
    private boolean zooming;
    private float startY;
    private float lastY;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This turns off the platform edge effect, so the zoom is the only response to pulling
        // past the top.
        setOverScrollMode(OVER_SCROLL_NEVER);
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        zoomContainer = new FrameLayout(context);
        rootContainer.addView(zoomContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A ScrollView takes one direct child, so the frame and the content both go into
        // rootContainer.
        addView(rootContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setZoomView(View view) {
        if (zoomView != null) {
            zoomContainer.removeView(zoomView);
        }
        zoomView = view;
        // 放在最底层，头部盖在上面
        zoomContainer.addView(view, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setHeaderView(View view) {
        if (headerView != null) {
            zoomContainer.removeView(headerView);
        }
        headerView = view;
        // Bottom gravity keeps the header on the frame's lower edge while the frame grows.
        zoomContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setScrollContentView(View view) {
        if (contentView != null) {
            rootContainer.removeView(contentView);
        }
        contentView = view;
        // The content is added after the zoom frame, so it always sits below it; removing the old
        // content first keeps only one content view.
        rootContainer.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 装着放大图、头部和内容的 ScrollView
     */
    public ScrollView getPullRootView() {
        // This returns the view itself, which is the scroll container.
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recording the down position here gives onTouchEvent a starting lastY even when a
            // child handled the down event.
            lastY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // 已在顶部还往下拉，开始放大
                if (!zooming && getScrollY() == 0 && ev.getY() > lastY) {
                    zooming = true;
                    // Starting from the previous event's Y means this first move already counts
                    // toward the zoom.
                    startY = lastY;
                    // The frame's laid-out height is read once and kept, so every later zoom and
                    // spring-back uses that first height as the base.
                    if (zoomHeight == 0) {
                        zoomHeight = zoomContainer.getHeight();
                    }
                }
                if (zooming) {
                    // 拉动距离减半作为放大量，推回起点以上则结束放大
                    int extra = (int) ((ev.getY() - startY) / 2);
                    setZoomHeight(zoomHeight + Math.max(0, extra));
                    zooming = extra > 0;
                }
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    springBack();
                }
                break;
        }
        // ScrollView still receives every event, so normal scrolling continues once the zoom ends.
        return super.onTouchEvent(ev);
    }

    private void setZoomHeight(int height) {
        zoomContainer.getLayoutParams().height = height;
        zoomContainer.requestLayout();
    }

    private void springBack() {
        // The animation starts from the current height, so a release mid-drag returns smoothly to
        // the base height.
        ValueAnimator animator = ValueAnimator.ofInt(zoomContainer.getLayoutParams().height, zoomHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoomHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
