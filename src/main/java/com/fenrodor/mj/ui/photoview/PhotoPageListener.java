/*
 * A single-method callback taking the new page position; it is a separate type from
 * PhotoPagerAdapter's own PageListener.
 */
package com.fenrodor.mj.ui.photoview;

/**
 * 图片翻页的回调
 */
public interface PhotoPageListener {

    void onPageChanged(int position);
}
