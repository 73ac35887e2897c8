package org.ixribex.newpay.android.utils;

import android.util.Log;

/**
 * Logging with a default tag. Messages longer than logcat's line limit are written in pieces;
 * a null message is logged as "null", any other object by its toString().
 */
public class LogUtil {

    private static final String TAG = "NewPay";
    private static final int MAX_LENGTH = 3000;

    private LogUtil() {
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * A long debug message (e.g. a whole JSON request), split into logcat-sized lines.
     */
    public static void moreDebug(String tag, Object msg) {
        String text = String.valueOf(msg);
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.d(tag, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
