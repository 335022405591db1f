package com.fenrodor.mj.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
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
if(i == activity.imageIds.length - 1)
{
    // The animation restarts each time the last page is selected again.
    activity.startButton.setVisibility(View.VISIBLE);
    activity.startButton.startAnimation(animation);
    return;
}
// GONE, so the hidden button also gives up its layout space.
activity.startButton.setVisibility(View.GONE);
   }

   @Override
   public void onPageScrollStateChanged(int i)
   {
   }
}
