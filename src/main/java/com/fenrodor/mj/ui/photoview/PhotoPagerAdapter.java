/*
 * A pager adapter in which each URL becomes one full-size ImageView loaded by Picasso. The first
 * time a ViewPager calls startUpdate, the adapter adds a page-change listener to it to forward
 * scroll-state changes. setPrimaryItem reports the current page only when it differs from the last
 * one reported. Both reports go to a single PageListener that can be set at any time; while none
 * is set, they are dropped.
 */
package com.fenrodor.mj.ui.photoview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 图片浏览的适配器：每个 URL 一页，用 Picasso 加载。
 * 自己跟随所在的 ViewPager，回报选中的页和滑动状态。
 */
public class PhotoPagerAdapter extends PagerAdapter {

    public interface PageListener {
        void onPageSelected(View view, int position);

        void onPageScrollStateChanged(int state);
    }

    private final Context context;
    private final List<String> urls;
    private PageListener pageListener;
    private ViewPager attachedPager;
    /**
     * -1 means nothing has been reported yet, so page 0 is reported the first time it becomes
     * primary.
     */
    private int selectedPosition = -1;

    public PhotoPagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public int getCount() {
        // The list is used by reference, so if it changes, the pager must be told through
        // notifyDataSetChanged.
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the ImageView itself, so an identity check
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Picasso.with(context).load(urls.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This cast holds because instantiateItem returned the view as the key.
        container.removeView((View) object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // 第一次由 ViewPager 调用时开始监听它的滑动状态
        if (attachedPager == null && container instanceof ViewPager) {
            attachedPager = (ViewPager) container;
            attachedPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (pageListener != null) {
                        pageListener.onPageScrollStateChanged(state);
                    }
                }
            });
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager 每次确定当前页都会调用，只在当前页变化时回报
        if (position != selectedPosition) {
            selectedPosition = position;
            if (pageListener != null) {
                pageListener.onPageSelected((View) object, position);
            }
        }
    }
}
