/*
 * Shows short toasts, either from a text or from a string resource, and does nothing when there is
 * no context.
 */
package org.ixribex.newpay.android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from a text or a string resource.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    /** An empty message shows nothing. */
    public static void showNormalToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Uses the application context, so the toast does not hang on the caller's activity.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showNormalToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        // The resource overload has no emptiness check, and the resource id is passed through as
        // given.
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
