package com.fenrodor.mj.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

public class DatePickerDialogNoStop extends DatePickerDialog {
    public DatePickerDialogNoStop(Context context, int th, DatePickerDialog.OnDateSetListener lsn, int iy, int im, int id) {
        super(context, th, lsn, iy, im, id);
    }

    /**
     * The empty body replaces the inherited onStop, so none of the base stop handling runs.
     */
    @Override
    protected void onStop() {

    }
}
