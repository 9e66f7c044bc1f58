package com.solmelio.gansu.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times from the server ("yyyy-MM-dd HH:mm:ss", or epoch milliseconds as digits) shown as list
 * and detail texts, and media durations in milliseconds shown as clock texts.
 */
public class DateUtils {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    /** Milliseconds of a server time, 0 when it cannot be read. */
    public static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // A string of digits only is taken as epoch milliseconds, not seconds.
        if (TextUtils.isDigitsOnly(time)) {
            return Long.parseLong(time);
        }
        try {
            // The pattern is cut to the input's length, so shorter times still parse: a
            // 10-character time uses "yyyy-MM-dd" and a 16-character one "yyyy-MM-dd HH:mm". Times
            // are read in the device time zone.
            return new SimpleDateFormat(FULL.substring(0, Math.min(time.length(), FULL.length())), Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * "刚刚", "N分钟前", "N小时前" within a day; then the date (without the year in the current
     * year), with the clock time when withClock is set. An unreadable time is shown as it came.
     */
    public static String formatTime(String time, boolean withClock) {
        long millis = toMillis(time);
        // Millis of 0 or less, including unreadable times, fall back to the raw text.
        if (millis <= 0) {
            return time == null ? "" : time;
        }
        // A time in the future gives a negative diff, which skips the relative forms and shows the
        // date. The divisions truncate: 90 minutes (5,400,000 ms) gives "1小时前".
        long diff = System.currentTimeMillis() - millis;
        if (diff >= 0 && diff < 60_000L) {
            return "刚刚";
        } else if (diff >= 0 && diff < 3_600_000L) {
            return diff / 60_000L + "分钟前";
        } else if (diff >= 0 && diff < 86_400_000L) {
            return diff / 3_600_000L + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Both years are taken in the device's default time zone.
        String date = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return format(millis, withClock ? date + " HH:mm" : date);
    }

    public static String formatTime(String time) {
        return formatTime(time, false);
    }

    /** The calendar date "yyyy-MM-dd". */
    public static String formatDate(String time) {
        long millis = toMillis(time);
        return millis <= 0 ? (time == null ? "" : time) : format(millis, "yyyy-MM-dd");
    }

    /** "MM-dd HH:mm". */
    public static String formatShortTime(String time) {
        long millis = toMillis(time);
        return millis <= 0 ? (time == null ? "" : time) : format(millis, "MM-dd HH:mm");
    }

    /** A duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String formatDuration(long millis) {
        // 3,600,000 ms gives "01:00:00", while 3,599,999 ms gives "59:59".
        return millis >= 3_600_000L ? formatLongDuration(millis) : formatShortDuration(millis);
    }

    public static String formatLongDuration(long millis) {
        long s = millis / 1000;
        // Milliseconds below a second are dropped: 3,725,400 ms gives s = 3725, so "01:02:05".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    public static String formatShortDuration(long millis) {
        long s = millis / 1000;
        // Minutes are not wrapped, so a direct call with 7,500,000 ms gives "125:00".
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }
}
