/*
 * Formats a millisecond timestamp as HH:mm when it falls on today's local date, and as yyyy-MM-dd
 * otherwise.
 */
package com.eltarix.quitcrack.util.im;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 消息时间：当天的显示时分，更早的显示日期
 */
public class TimeFormat {
    private final long mTime;

    public TimeFormat(Context context, long time) {
        mTime = time;
    }

    public String getTime() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = day.format(new Date(mTime));
        // Today is decided by comparing the formatted day strings, so a message from 23:59
        // yesterday shows a date even when it is only minutes old.
        return date.equals(day.format(new Date())) ? new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(mTime)) : date;
    }
}
