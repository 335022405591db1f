/*
 * Binds SetFragment's two LinearLayout fields by numeric id and gives both a debouncing click
 * listener that passes the clicked view to onViewClicked; unbind sets both fields back to null.
 */
package com.fenrodor.mj.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class SetFragment$$ViewBinder<T extends SetFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427466, "field 'linXgmm' and method 'onViewClicked'");
    target.linXgmm = finder.castView(view, 2131427466, "field 'linXgmm'");
    // Attached to the view just found, before the next lookup reuses the view variable; the
    // debouncing listener filters out rapid repeated clicks.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The second row is bound the same way and goes to the same onViewClicked, which tells the two
    // rows apart by view id.
    view = finder.findRequiredView(source, 2131427467, "field 'linTcdl' and method 'onViewClicked'");
    target.linTcdl = finder.castView(view, 2131427467, "field 'linTcdl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears every field set in bind, so the fragment holds no reference to views after unbinding.
   */
  @Override public void unbind(T target) {
    target.linXgmm = null;
    target.linTcdl = null;
  }
}
