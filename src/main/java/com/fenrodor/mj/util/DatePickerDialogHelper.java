/*
 * Chains two dialogs. A date picker opens first, and setting a date opens a 24-hour time picker.
 * Setting the time writes the combined value into the target TextView. Both pickers start from the
 * given Calendar, read when each dialog is built. The chosen year, month and day reach the time
 * listener as captured final parameters.
 */
package com.fenrodor.mj.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.fenrodor.mj.ui.dialog.DatePickerDialogNoStop;
import com.fenrodor.mj.ui.dialog.TimePickerDialogNoStop;

import java.util.Calendar;

/**
 * 先选日期再选时间，结果以 "yyyy-MM-dd HH:mm:00" 写进目标 TextView
 */
public class DatePickerDialogHelper {

    public static void showDatePicker(final Activity activity, final int theme, final TextView target, final Calendar start) {
        new DatePickerDialogNoStop(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                // 日期选好后接着选时间（24小时制）
                new TimePickerDialogNoStop(activity, theme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        Calendar chosen = Calendar.getInstance();
                        // month is zero-based both from the picker and in Calendar.set, so it
                        // passes through unchanged. Seconds are fixed at 0, and ":00" is appended
                        // to the minute format so the text matches the pattern
                        // DateFormatUtil.toCalendar parses; picking 9:05 gives "09:05:00".
                        chosen.set(year, month, day, hour, minute, 0);
                        target.setText(DateFormatUtil.formatDateMinute(chosen.getTime()) + ":00");
                    }
                }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).show();
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 简单提示
     */
    public static void show(Activity activity, String text) {
        // Short toast on the given activity.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
