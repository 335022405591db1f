/*
 * Forwards accepted clicks from the debouncing base class to RegisterActivity.onViewClicked,
 * passing the clicked view so that the activity's switch on its id picks the action.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
