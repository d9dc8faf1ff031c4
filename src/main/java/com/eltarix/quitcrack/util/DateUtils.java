/*
 * Date helpers built on two shared formatters. Day differences parse the first ten characters of
 * each string as yyyy-MM-dd at local midnight. A click handler lets a TextView pick a date and
 * shows it in that same format.
 */
package com.eltarix.quitcrack.util;

import android.app.DatePickerDialog;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {
    public static final SimpleDateFormat FULL_DATA2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Milliseconds in a day, 86,400,000; the L suffix makes the product a long.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 两个日期（yyyy-MM-dd 开头）相差的天数
     */
    public static int twoDateDistanceDay(String start, String end) {
        return twoDateDistanceDay(start, toMillis(end));
    }

    /**
     * 日期（yyyy-MM-dd 开头）到某一时刻相差的天数，日期无法解析时为 0
     */
    public static int twoDateDistanceDay(String start, long millis) {
        long startMillis = toMillis(start);
        // A negative value is the -1 that toMillis returns when parsing fails.
        if (startMillis < 0 || millis < 0) {
            return 0;
        }
        // Integer division truncates toward zero: a start day and a moment 36 hours after its
        // midnight give 1; a moment 36 hours before it gives -1.
        return (int) ((millis - startMillis) / DAY_MILLIS);
    }

    private static long toMillis(String date) {
        try {
            // substring throws for strings shorter than ten characters, and a null string throws
            // NullPointerException; both are RuntimeExceptions and map to -1 like an unparseable
            // date.
            return DAY.parse(date.substring(0, 10)).getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    /**
     * 点击 view 时选择日期，以 yyyy-MM-dd 填入 view
     */
    public static void pickDateOnClick(TextView view) {
        view.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The calendar starts at today, so the dialog opens on the current date; the month
            // passed to and from the dialog is zero-based, like Calendar's.
            new DatePickerDialog(v.getContext(), (picker, year, month, day) -> {
                calendar.set(year, month, day);
                view.setText(DAY.format(calendar.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }
}
