/*
 * Debounced click forwarder for XgmmActivity that calls the no-argument onViewClicked, so the
 * activity does not receive the clicked view.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XgmmViewClickListener extends DebouncingOnClickListener
{
   final XgmmActivity$$ViewBinder binder;
   final XgmmActivity activity;

   XgmmViewClickListener(XgmmActivity$$ViewBinder xgmmactivity$$viewbinder, XgmmActivity xgmmactivity)
   {
super();
binder = xgmmactivity$$viewbinder;
activity = xgmmactivity;
   }

   @Override
   public void doClick(View view)
   {
activity.onViewClicked();
   }
}
