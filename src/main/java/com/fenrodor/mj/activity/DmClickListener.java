/*
 * Forwards a click to DmActivity.onViewClicked with the clicked view; the debouncing base class
 * calls doClick only for the clicks it lets through and drops rapid repeats.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DmClickListener extends DebouncingOnClickListener {
    final DmActivity$$ViewBinder binder;
    final DmActivity activity;

    DmClickListener(DmActivity$$ViewBinder binder, DmActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
