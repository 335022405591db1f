/*
 * Date formatting and parsing helpers with fixed patterns. Each call builds its own
 * SimpleDateFormat with Locale.US, so digits stay ASCII whatever the device language, and no
 * formatter instance is shared between callers.
 */
package com.fenrodor.mj.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 查询记录用的日期格式
 */
public class DateFormatUtil {

    /**
     * "yyyy-MM"，调用方再拼上 "-01 00:00:00"
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm"
     */
    public static String formatDateMinute(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss"；格式不对时返回 null
     */
    public static Calendar toCalendar(String text) {
        try {
            // Parsed in the default time zone. Text that does not start with the full pattern
            // throws ParseException and gives null, while extra characters after the seconds are
            // ignored by parse(String).
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
