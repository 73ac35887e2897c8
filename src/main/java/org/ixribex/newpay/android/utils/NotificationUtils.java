package org.ixribex.newpay.android.utils;

import android.content.Context;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;

/**
 * The message from the socket, shown as a system notification like a pushed one.
 */
public class NotificationUtils {

    private NotificationUtils() {
    }

    public static void show(NotificationInfo info, Context context) {
        NotificationUtil.showNotification(info, context);
    }
}
