package org.ixribex.newpay.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id of this installation, made on first use and kept in the app's preferences; the
 * backend sees it as the device id.
 */
public class SessionUtils {

    private static final String PREFS = "newpay_session";
    private static final String KEY_SESSION_ID = "session_id";

    private SessionUtils() {
    }

    public static synchronized String getSessionID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_SESSION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_SESSION_ID, id).apply();
        }
        return id;
    }
}
