/*
 * Looks up the phone and password fields and the three action texts of the LoginActivity layout by
 * id through ButterKnife's Finder and casts them to the field types. All three texts get click
 * listeners that forward to the single onViewClicked handler, which switches on view id. unbind
 * clears the same five fields once the layout is no longer used.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.fenrodor.mj.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, R.id.edt_pwd, "field 'edtPwd'");
    view = finder.findRequiredView(source, R.id.txt_wjmm, "field 'txtWjmm' and method 'onViewClicked'");
    target.txtWjmm = finder.castView(view, R.id.txt_wjmm, "field 'txtWjmm'");
    // DebouncingOnClickListener drops rapid repeat taps before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_dl, "field 'txtDl' and method 'onViewClicked'");
    target.txtDl = finder.castView(view, R.id.txt_dl, "field 'txtDl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_zc, "field 'txtZc' and method 'onViewClicked'");
    target.txtZc = finder.castView(view, R.id.txt_zc, "field 'txtZc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only fields are nulled; the listeners remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.edtPhone = null;
    target.edtPwd = null;
    target.txtWjmm = null;
    target.txtDl = null;
    target.txtZc = null;
  }
}
