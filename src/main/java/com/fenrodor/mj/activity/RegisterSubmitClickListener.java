/*
 * Passes each debounced click of its bound view to RegisterActivity.onViewClicked; ButterKnife's
 * DebouncingOnClickListener ignores quick repeat taps before doClick.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSubmitClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity  activity;
    RegisterSubmitClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity){
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
