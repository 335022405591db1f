/*
 * Forwards clicks from views bound by SetFragment$$ViewBinder to SetFragment.onViewClicked. It
 * extends ButterKnife's DebouncingOnClickListener, which filters rapid repeat clicks before
 * doClick runs.
 */
package com.fenrodor.mj.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFragmentClickListener extends DebouncingOnClickListener {
    final SetFragment$$ViewBinder binder;
    final SetFragment setFragment;

    SetFragmentClickListener(SetFragment$$ViewBinder binder,SetFragment setFragment) {
        this.binder = binder;
        this.setFragment = setFragment;
    }

    @Override
    public void doClick(View view) {
        setFragment.onViewClicked(view);
    }
}
