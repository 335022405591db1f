/*
 * Passes debounced clicks on a view bound through FkListActivity$$ViewBinder to
 * FkListActivity.onViewClicked, handing over the clicked view so the activity picks the action.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FkListViewClickListener extends DebouncingOnClickListener
{
   final FkListActivity$$ViewBinder binder;
   final FkListActivity activity;

   FkListViewClickListener(FkListActivity$$ViewBinder fklistactivity$$viewbinder, FkListActivity fklistactivity)
   {
super();
binder = fklistactivity$$viewbinder;
activity = fklistactivity;
   }

   @Override
   public void doClick(View view)
   {
activity.onViewClicked(view);
   }
}
