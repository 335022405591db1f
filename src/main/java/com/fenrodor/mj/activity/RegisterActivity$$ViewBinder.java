/*
 * Binds RegisterActivity's six view fields from a source and attaches click listeners to three of
 * them; unbind clears the same six fields. Each view is looked up as required, then cast using the
 * same numeric id and a description that names the field, and also the method for clickable views.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427422, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, 2131427422, "field 'edtPhone'");
    view = finder.findRequiredView(source, 2131427429, "field 'txtHqyzm' and method 'onViewClicked'");
    target.txtHqyzm = finder.castView(view, 2131427429, "field 'txtHqyzm'");
    // Each clickable view gets its own listener instance, which holds this binder and the target.
    view.setOnClickListener(new RegisterCodeClickListener(this, target));
    view = finder.findRequiredView(source, 2131427423, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, 2131427423, "field 'edtPwd'");
    view = finder.findRequiredView(source, 2131427430, "field 'edtRepwd'");
    target.edtRepwd = finder.castView(view, 2131427430, "field 'edtRepwd'");
    view = finder.findRequiredView(source, 2131427426, "field 'txtZc' and method 'onViewClicked'");
    target.txtZc = finder.castView(view, 2131427426, "field 'txtZc'");
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));
    view = finder.findRequiredView(source, 2131427425, "field 'txtDl' and method 'onViewClicked'");
    target.txtDl = finder.castView(view, 2131427425, "field 'txtDl'");
    view.setOnClickListener(new RegisterClickListener(this, target));
  }

  /**
   * Nulls every field that bind set, so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    target.edtPhone = null;
    target.txtHqyzm = null;
    target.edtPwd = null;
    target.edtRepwd = null;
    target.txtZc = null;
    target.txtDl = null;
  }
}
