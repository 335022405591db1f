/*
 * Forwards each debounced click on the bound confirm view of WjmmActivity to onViewClicked with
 * that view, where the confirm logic lives.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WjmmConfirmClickListener extends DebouncingOnClickListener
{
   final WjmmActivity$$ViewBinder binder;
   final WjmmActivity activity;

   WjmmConfirmClickListener(WjmmActivity$$ViewBinder wjmmactivity$$viewbinder, WjmmActivity wjmmactivity)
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
