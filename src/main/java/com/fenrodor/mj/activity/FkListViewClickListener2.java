/*
 * A second debounced click handler for FkListActivity with the same body: each accepted click goes
 * to onViewClicked together with its view, which decides what happens.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FkListViewClickListener2 extends DebouncingOnClickListener
{
   final FkListActivity$$ViewBinder binder;
   final FkListActivity activity;

   FkListViewClickListener2(FkListActivity$$ViewBinder fklistactivity$$viewbinder, FkListActivity fklistactivity)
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
