/*
 * Forwards debounced clicks from views bound by DmActivity$$ViewBinder to
 * DmActivity.onViewClicked, passing the view so the activity can tell the sources apart.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DmViewClickListener extends DebouncingOnClickListener
{
   final DmActivity$$ViewBinder binder;
   final DmActivity activity;

   DmViewClickListener(DmActivity$$ViewBinder dmactivity$$viewbinder, DmActivity dmactivity)
   {
super();
binder = dmactivity$$viewbinder;
activity = dmactivity;
   }

   @Override
   public void doClick(View view)
   {
activity.onViewClicked(view);
   }
}
