/*
 * DatePickerDialog whose onStop is empty and skips the super call, so the base class's stop
 * handling never runs when the dialog stops.
 */
package com.fenrodor.mj.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

public class DatePickerDialogNoStop extends DatePickerDialog {
    public DatePickerDialogNoStop(Context context, int theme, DatePickerDialog.OnDateSetListener listener,
                                  int year, int month, int dayOfMonth) {
        super(context, theme, listener, year, month, dayOfMonth);
    }

    @Override
    protected void onStop() {

    }
}
