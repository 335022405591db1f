package com.fenrodor.mj.ui.dialog;

import android.app.TimePickerDialog;
import android.content.Context;

public class TimePickerDialogNoStop extends TimePickerDialog {
    public TimePickerDialogNoStop(Context context, int th, OnTimeSetListener lsn, int ih, int min, boolean is24h) {
        super(context, th, lsn, ih, min, is24h);
    }

    /**
     * The empty body replaces the inherited onStop, so none of the base stop handling runs.
     */
    @Override
    protected void onStop() {

    }
}
