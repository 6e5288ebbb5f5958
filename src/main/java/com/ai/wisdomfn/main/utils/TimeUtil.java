package com.ai.wisdomfn.main.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers. Stored times use "yyyy-MM-dd HH:mm:ss"; shown times read like
 * "2019-11-01 星期五 09:00".
 */
public class TimeUtil {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String date2String(Date date) {
        return new SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault()).format(date);
    }

    /** Millis of a time written in the given pattern; -1 when it does not parse. */
    public static long string2Millis(String time, String pattern) {
        if (time == null) {
            return -1;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The weekday name, e.g. "星期一". */
    public static String millis2Week(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** e.g. "2019-11-01 星期五 09:00". */
    public static String getDateWithDay(Date date) {
        return getTimeStrWithWeekFormat(date.getTime());
    }

    /** e.g. "2019-11-01 星期五 09:00". */
    public static String getTimeStrWithWeekFormat(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                + " " + millis2Week(millis) + " "
                + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /** A stored "yyyy-MM-dd HH:mm:ss" time as shown text; the input itself if it does not parse. */
    public static String getTimeStrWithWeekByStrFormat(String time) {
        long millis = string2Millis(time, DEFAULT_FORMAT);
        if (millis == -1) {
            return time;
        }
        return getTimeStrWithWeekFormat(millis);
    }
}
