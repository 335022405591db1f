/*
 * Looks up each view of a DmActivity layout by id through ButterKnife's Finder, casts it to the
 * field's type and stores it on the activity. The two date rows also get click listeners that
 * forward to the activity's onViewClicked. bind must run before the activity reads any bound
 * field. unbind clears the same nine fields so the activity no longer holds those views.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.fenrodor.mj.R;

public class DmActivity$$ViewBinder<T extends DmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.iv_date_begin, "field 'ivDateBegin'");
    target.ivDateBegin = finder.castView(view, R.id.iv_date_begin, "field 'ivDateBegin'");
    view = finder.findRequiredView(source, R.id.txt_date_begin, "field 'txtDateBegin'");
    target.txtDateBegin = finder.castView(view, R.id.txt_date_begin, "field 'txtDateBegin'");
    view = finder.findRequiredView(source, R.id.lin_begin, "field 'linBegin' and method 'onViewClicked'");
    target.linBegin = finder.castView(view, R.id.lin_begin, "field 'linBegin'");
    // DebouncingOnClickListener drops rapid repeat clicks, then hands the view to onViewClicked,
    // which tells the begin row from the end row by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_date_end, "field 'ivDateEnd'");
    target.ivDateEnd = finder.castView(view, R.id.iv_date_end, "field 'ivDateEnd'");
    view = finder.findRequiredView(source, R.id.txt_date_end, "field 'txtDateEnd'");
    target.txtDateEnd = finder.castView(view, R.id.txt_date_end, "field 'txtDateEnd'");
    view = finder.findRequiredView(source, R.id.lin_end, "field 'linEnd' and method 'onViewClicked'");
    target.linEnd = finder.castView(view, R.id.lin_end, "field 'linEnd'");
    // Same handler as the begin row, so both rows share one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_dm, "field 'lvDm'");
    target.lvDm = finder.castView(view, R.id.lv_dm, "field 'lvDm'");
    view = finder.findRequiredView(source, R.id.gv_doortype, "field 'gvDoortype'");
    target.gvDoortype = finder.castView(view, R.id.gv_doortype, "field 'gvDoortype'");
    view = finder.findRequiredView(source, R.id.lin_doortype, "field 'linDoortype'");
    target.linDoortype = finder.castView(view, R.id.lin_doortype, "field 'linDoortype'");
  }

  /**
   * Nulls exactly the fields set in bind; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivDateBegin = null;
    target.txtDateBegin = null;
    target.linBegin = null;
    target.ivDateEnd = null;
    target.txtDateEnd = null;
    target.linEnd = null;
    target.lvDm = null;
    target.gvDoortype = null;
    target.linDoortype = null;
  }
}
