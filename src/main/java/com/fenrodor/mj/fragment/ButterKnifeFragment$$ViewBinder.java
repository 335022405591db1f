/*
 * Binds ButterKnifeFragment's listView by finding the required view with the numeric id and
 * casting it to the field's type; unbind clears the field again.
 */
package com.fenrodor.mj.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class ButterKnifeFragment$$ViewBinder<T extends ButterKnifeFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427533, "field 'listView'");
    target.listView = finder.castView(view, 2131427533, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
