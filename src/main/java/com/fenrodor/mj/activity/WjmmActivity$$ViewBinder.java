/*
 * Binds WjmmActivity's six view fields from a source and attaches click listeners to two of them,
 * the code button and the confirm button; unbind clears all six. Each view is looked up as
 * required, then cast using the same numeric id and a description naming the field, and also the
 * method when the view is clickable.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WjmmActivity$$ViewBinder<T extends WjmmActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427422, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, 2131427422, "field 'edtPhone'");
    view = finder.findRequiredView(source, 2131427428, "field 'edtYzm'");
    target.edtYzm = finder.castView(view, 2131427428, "field 'edtYzm'");
    view = finder.findRequiredView(source, 2131427429, "field 'txtHqyzm' and method 'onViewClicked'");
    target.txtHqyzm = finder.castView(view, 2131427429, "field 'txtHqyzm'");
    // The two clickable views get separate listener classes, each given this binder and the
    // target.
    view.setOnClickListener(new WjmmViewClickListener(this, target));
    view = finder.findRequiredView(source, 2131427423, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, 2131427423, "field 'edtPwd'");
    view = finder.findRequiredView(source, 2131427430, "field 'edtRepwd'");
    target.edtRepwd = finder.castView(view, 2131427430, "field 'edtRepwd'");
    view = finder.findRequiredView(source, 2131427438, "field 'txtQr' and method 'onViewClicked'");
    target.txtQr = finder.castView(view, 2131427438, "field 'txtQr'");
    view.setOnClickListener(new WjmmConfirmClickListener(this, target));
  }

  /**
   * Nulls each field that bind set, so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.edtPhone = null;
    target.edtYzm = null;
    target.txtHqyzm = null;
    target.edtPwd = null;
    target.edtRepwd = null;
    target.txtQr = null;
  }
}
