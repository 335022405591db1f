/*
 * Binds YckmActivity's title text and door list from a source, each looked up as required and cast
 * with the same numeric id; unbind clears both fields. No click listeners are attached here.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class YckmActivity$$ViewBinder<T extends YckmActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427538, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, 2131427538, "field 'txtTitle'");
    view = finder.findRequiredView(source, 2131427441, "field 'lvDoor'");
    target.lvDoor = finder.castView(view, 2131427441, "field 'lvDoor'");
  }

  @Override public void unbind(T target) {
    target.txtTitle = null;
    target.lvDoor = null;
  }
}
