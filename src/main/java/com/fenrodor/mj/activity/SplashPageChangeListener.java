package com.fenrodor.mj.activity;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;

class SplashPageChangeListener
   implements ViewPager.OnPageChangeListener
{
   final SplashActivity activity;
   final Animation animation;

   SplashPageChangeListener(SplashActivity splashactivity, Animation anim)
   {
super();
activity = splashactivity;
animation = anim;
   }

   @Override
   public void onPageScrolled(int i, float f, int j)
   {
   }

   @Override
   public void onPageSelected(int i)
   {
// The start button is only shown on the last page
if(i == -1 + activity.imageIds.length)
{
    // 0 is View.VISIBLE; the animation restarts each time the last page is selected again.
    activity.startButton.setVisibility(0);
    activity.startButton.startAnimation(animation);
    return;
}
// 8 is View.GONE, so the hidden button also gives up its layout space.
activity.startButton.setVisibility(8);
   }

   @Override
   public void onPageScrollStateChanged(int i)
   {
   }
}
