/*
 * Binds XgmmActivity's four view fields from a source, each looked up as required and cast with
 * the same numeric id, and attaches one click listener to the confirm button; unbind clears all
 * four fields.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class XgmmActivity$$ViewBinder<T extends XgmmActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427439, "field 'edtOldpwd'");
    target.edtOldpwd = finder.castView(view, 2131427439, "field 'edtOldpwd'");
    view = finder.findRequiredView(source, 2131427423, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, 2131427423, "field 'edtPwd'");
    view = finder.findRequiredView(source, 2131427430, "field 'edtRepwd'");
    target.edtRepwd = finder.castView(view, 2131427430, "field 'edtRepwd'");
    view = finder.findRequiredView(source, 2131427440, "field 'txtQrxg' and method 'onViewClicked'");
    target.txtQrxg = finder.castView(view, 2131427440, "field 'txtQrxg'");
    // The listener holds this binder and the target.
    view.setOnClickListener(new XgmmViewClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.edtOldpwd = null;
    target.edtPwd = null;
    target.edtRepwd = null;
    target.txtQrxg = null;
  }
}
