/*
 * Horizontally scrolling strip of text tabs, one per ViewPager page, kept in step with the pager.
 * setViewPager needs a pager that already has its adapter. It registers the strip as page
 * listener, builds one TextView per page title and colours the current one. Page callbacks then
 * update currentPosition and currentOffset, which onDraw reads to slide the underline.
 * onPageSelected also recolours the tabs and scrolls the selected one into view. Tab clicks go
 * through the pager, so the strip itself changes only through these callbacks.
 */
package com.fenrodor.mj.ui.tabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签栏：每页一个标题，点击切页，当前页标签高亮并带下划线
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int TEXT_COLOR = 0xFF666666;
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    /**
     * Sole child of the scroll view. Its children are the tab TextViews in page order, so a child
     * index equals a page index.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    /**
     * Underline thickness and horizontal tab padding, converted once from 2 dp and 16 dp to whole
     * pixels using the screen density.
     */
    private final int indicatorHeight;
    private final int tabPadding;

    private ViewPager viewPager;
    private boolean shouldExpand;
    private int currentPosition;
    /**
     * Fraction from 0 to 1 of the way the pager has scrolled from currentPosition toward the next
     * page. onDraw uses it to place the underline between two tabs.
     */
    private float currentOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (16 * density);
        indicatorPaint.setColor(SELECTED_COLOR);
        // Fill viewport stretches the container to at least the strip's width, which the weighted
        // tabs of shouldExpand need in order to share it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips its own onDraw unless this flag is cleared, and the underline is drawn
        // in onDraw.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        currentPosition = pager.getCurrentItem();
        // Clearing first means a repeated call rebuilds the tabs instead of appending to them.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        updateTabStyles();
    }

    /**
     * 标签平分整个宽度
     */
    public void setShouldExpand(boolean shouldExpand) {
        // Existing tabs get new layout params so the change applies to them now. Tabs added later
        // pick up the flag in addTab.
        this.shouldExpand = shouldExpand;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        });
        tabsContainer.addView(tab, tabLayoutParams());
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        // Zero width with weight 1 splits the container's width evenly. Otherwise each tab is as
        // wide as its text plus padding.
        return shouldExpand
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // setSelected lets state-based backgrounds react too, while the text colour is set
            // directly here.
            tab.setSelected(i == currentPosition);
            tab.setTextColor(i == currentPosition ? SELECTED_COLOR : TEXT_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        // 滑动中下划线在当前标签和下一个标签之间移动
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentOffset > 0f) {
            // Linear interpolation between the two tabs. With the current tab at 0–100 px, the
            // next at 100–220 px and an offset of 0.5, the underline spans 50–160 px.
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While dragging toward the previous page, ViewPager reports that page as position with an
        // offset near 1, so the underline still moves smoothly leftward.
        currentPosition = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // The offset is reset so the underline snaps fully under the newly selected tab.
        currentOffset = 0f;
        updateTabStyles();
        // 标签超出宽度时，把选中的标签滚到可见处
        smoothScrollTo(tabsContainer.getChildAt(position).getLeft(), 0);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
