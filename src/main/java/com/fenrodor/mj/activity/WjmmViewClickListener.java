/*
 * Another debounced forwarder for WjmmActivity: it hands each accepted click and its view to
 * onViewClicked and does nothing else itself.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WjmmViewClickListener extends DebouncingOnClickListener
{
   final WjmmActivity$$ViewBinder binder;
   final WjmmActivity activity;

   WjmmViewClickListener(WjmmActivity$$ViewBinder wjmmactivity$$viewbinder, WjmmActivity wjmmactivity)
   {
super();
binder = wjmmactivity$$viewbinder;
activity = wjmmactivity;
   }

   @Override
   public void doClick(View view)
   {
activity.onViewClicked(view);
   }
}
