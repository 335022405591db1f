/*
 * Supplies ViewPager pages for HouseDetailActivity, one ImageView per entry in imageIds, each
 * filling the page. Tapping a page opens the gallery at that page's index. Pages are built on
 * demand and removed from the container when the pager drops them.
 */
package com.fenrodor.mj.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class HouseImagePagerAdapter extends PagerAdapter
{
   final HouseDetailActivity activity;

   public HouseImagePagerAdapter(HouseDetailActivity housedetailactivity)
   {
super();
activity = housedetailactivity;
   }

   @Override
   public int getCount()
   {
return activity.imageIds.length;
   }

   @Override
   public boolean isViewFromObject(View view, Object obj)
   {
// The key object returned by instantiateItem is the ImageView itself, so an identity comparison is
// enough.
return view == obj;
   }

   @Override
   public Object instantiateItem(ViewGroup viewgroup, int i)
   {
ImageView imageview = new ImageView(activity);
imageview.setImageResource(activity.imageIds[i]);
// FIT_XY stretches the image to fill the page, ignoring aspect ratio.
imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
imageview.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
viewgroup.addView(imageview);
// The listener captures i, so the gallery opens at this page rather than the currently shown one.
imageview.setOnClickListener(new HouseImageClickListener(this, i));
return imageview;
   }

   @Override
   public void destroyItem(ViewGroup viewgroup, int i, Object obj)
   {
viewgroup.removeView((View)obj);
   }
}
