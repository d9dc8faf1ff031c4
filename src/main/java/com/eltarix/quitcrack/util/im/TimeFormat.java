package com.eltarix.quitcrack.util.im;

import android.content.Context;
import android.text.format.DateUtils;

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
        String pattern = DateUtils.isToday(mTime) ? "HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(mTime));
    }
}
