package org.ixribex.newpay.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server timestamps in the device's time zone. The servers send seconds in some places
 * and milliseconds in others: a value below 10^11 (a date before 1973 in milliseconds, after
 * 5138 in seconds) is read as seconds.
 */
public class TimeUtils {

    private static final long SECONDS_LIMIT = 100_000_000_000L;

    private TimeUtils() {
    }

    static long toMillis(long timestamp) {
        return timestamp < SECONDS_LIMIT ? timestamp * 1000 : timestamp;
    }

    private static String format(String pattern, long timestamp) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(toMillis(timestamp)));
    }

    /** "2021-03-04 05:06:07" */
    public static String getDateTime(long timestamp) {
        return format("yyyy-MM-dd HH:mm:ss", timestamp);
    }

    /** "2021-03-04 05:06" */
    public static String getDateTimeMinute(long timestamp) {
        return format("yyyy-MM-dd HH:mm", timestamp);
    }

    /** "2021-03-04" */
    public static String getDateShortTime(long timestamp) {
        return format("yyyy-MM-dd", timestamp);
    }

    /** "03-04 05:06" */
    public static String getDateShortTimeMinute(long timestamp) {
        return format("MM-dd HH:mm", timestamp);
    }

    /** "05:06" */
    public static String getMiniuteTime(long timestamp) {
        return format("HH:mm", timestamp);
    }
}
