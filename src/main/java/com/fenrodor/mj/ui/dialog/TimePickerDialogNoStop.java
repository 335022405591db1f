/*
 * TimePickerDialog with an empty onStop that does not call super, so the base class's stop-time
 * handling never runs.
 */
package com.fenrodor.mj.ui.dialog;

import android.app.TimePickerDialog;
import android.content.Context;

public class TimePickerDialogNoStop extends TimePickerDialog {
    public TimePickerDialogNoStop(Context context, int theme, OnTimeSetListener listener,
                                  int hourOfDay, int minute, boolean is24HourView) {
        super(context, theme, listener, hourOfDay, minute, is24HourView);
    }

    @Override
    protected void onStop() {

    }
}
