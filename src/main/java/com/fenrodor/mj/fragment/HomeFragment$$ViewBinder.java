/*
 * Binds HomeFragment's eight view fields by numeric id; findRequiredView fails when a view is
 * missing. Six of the fields get a debouncing click listener that passes the clicked view to
 * onViewClicked. unbind sets all eight fields back to null.
 */
package com.fenrodor.mj.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and the method where there is one, for the failure
    // findRequiredView reports when the view is absent.
    view = finder.findRequiredView(source, 2131427446, "field 'txtLp'");
    target.txtLp = finder.castView(view, 2131427446, "field 'txtLp'");
    view = finder.findRequiredView(source, 2131427447, "field 'txtDm' and method 'onViewClicked'");
    target.txtDm = finder.castView(view, 2131427447, "field 'txtDm'");
    // The listener goes on the view just found, before the next lookup reuses the view variable.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Each of the six listeners calls the same onViewClicked, which tells the entries apart
          // by view id.
          target.onViewClicked(p0);
        }
      });
    // This lookup follows the same pattern as the one above: find the view, cast it into the
    // field, then attach a forwarding listener.
    view = finder.findRequiredView(source, 2131427448, "field 'txtDym' and method 'onViewClicked'");
    target.txtDym = finder.castView(view, 2131427448, "field 'txtDym'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The txtJm entry gets a listener too, even though onViewClicked only shows a toast for it.
    view = finder.findRequiredView(source, 2131427449, "field 'txtJm' and method 'onViewClicked'");
    target.txtJm = finder.castView(view, 2131427449, "field 'txtJm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, 2131427450, "field 'txtFk' and method 'onViewClicked'");
    target.txtFk = finder.castView(view, 2131427450, "field 'txtFk'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, 2131427451, "field 'txtYckm' and method 'onViewClicked'");
    target.txtYckm = finder.castView(view, 2131427451, "field 'txtYckm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, 2131427452, "field 'txtSqfw' and method 'onViewClicked'");
    target.txtSqfw = finder.castView(view, 2131427452, "field 'txtSqfw'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // ivUserHead gets no listener; loadUserInfo only uses it to show the user's image.
    view = finder.findRequiredView(source, 2131427453, "field 'ivUserHead'");
    target.ivUserHead = finder.castView(view, 2131427453, "field 'ivUserHead'");
  }

  /**
   * Must clear every field that bind sets, so a field added to bind also needs its null here.
   */
  @Override public void unbind(T target) {
    target.txtLp = null;
    target.txtDm = null;
    target.txtDym = null;
    target.txtJm = null;
    target.txtFk = null;
    target.txtYckm = null;
    target.txtSqfw = null;
    target.ivUserHead = null;
  }
}
