/*
 * Feeds the splash ViewPager one ImageView per resource id in SplashActivity.imageIds. Pages are
 * built when the pager asks for them and removed from the container in destroyItem.
 */
package com.fenrodor.mj.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class SplashPagerAdapter extends PagerAdapter
{
   final SplashActivity activity;

   public SplashPagerAdapter(SplashActivity splashactivity)
   {
super();
activity = splashactivity;
   }

   @Override
   public int getCount()
   {
// The page count follows imageIds, the same array SplashPageChangeListener checks to find the last
// page.
return activity.imageIds.length;
   }

   @Override
   public boolean isViewFromObject(View view, Object obj)
   {
return view == obj;
   }

   @Override
   public Object instantiateItem(ViewGroup viewgroup, int i)
   {
ImageView imageview = new ImageView(activity);
// CENTER_CROP scales the image to cover the page while keeping its aspect ratio, cropping whatever
// overflows.
imageview.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
imageview.setImageResource(activity.imageIds[i]);
viewgroup.addView(imageview);
return imageview;
   }

   @Override
   public void destroyItem(ViewGroup viewgroup, int i, Object obj)
   {
viewgroup.removeView((View)obj);
   }
}
