/*
 * Looks up each view of an FkListActivity layout by id through ButterKnife's Finder, casts it to
 * the field's type and stores it on the activity, including the keyword field and the door grid.
 * The begin and end date rows also get click listeners that forward to onViewClicked. bind must
 * run before the activity uses any bound field. unbind clears the same nine fields so the views
 * are no longer held by the activity.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.fenrodor.mj.R;

public class FkListActivity$$ViewBinder<T extends FkListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.edt_fkinfo, "field 'edtFkinfo'");
    target.edtFkinfo = finder.castView(view, R.id.edt_fkinfo, "field 'edtFkinfo'");
    view = finder.findRequiredView(source, R.id.iv_date_begin, "field 'ivDateBegin'");
    target.ivDateBegin = finder.castView(view, R.id.iv_date_begin, "field 'ivDateBegin'");
    view = finder.findRequiredView(source, R.id.txt_date_begin, "field 'txtDateBegin'");
    target.txtDateBegin = finder.castView(view, R.id.txt_date_begin, "field 'txtDateBegin'");
    view = finder.findRequiredView(source, R.id.lin_begin, "field 'linBegin' and method 'onViewClicked'");
    target.linBegin = finder.castView(view, R.id.lin_begin, "field 'linBegin'");
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the view on; onViewClicked
    // switches on its id.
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
    // Both date rows route to the same onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_fk, "field 'lvFk'");
    target.lvFk = finder.castView(view, R.id.lv_fk, "field 'lvFk'");
    view = finder.findRequiredView(source, R.id.gv_doortype, "field 'gvDoortype'");
    target.gvDoortype = finder.castView(view, R.id.gv_doortype, "field 'gvDoortype'");
  }

  /**
   * Nulls exactly the fields set in bind; the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.edtFkinfo = null;
    target.ivDateBegin = null;
    target.txtDateBegin = null;
    target.linBegin = null;
    target.ivDateEnd = null;
    target.txtDateEnd = null;
    target.linEnd = null;
    target.lvFk = null;
    target.gvDoortype = null;
  }
}
