/*
 * Turns a pushed message into a system notification. showNotification passes the message's id,
 * title and body to show. show registers the message channel when the system needs one, builds an
 * auto-cancelling notification with expandable body text, attaches the launch intent when there is
 * one, and posts the notification under an id taken from the message id.
 */
package org.ixribex.newpay.android.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;
import org.ixribex.newpay.android.release.R;

/**
 * Shows a pushed message as a system notification; a tap opens the app.
 */
public class NotificationUtil {

    static final String CHANNEL_ID = "newpay_message";

    private NotificationUtil() {
    }

    public static void showNotification(NotificationInfo info, Context context) {
        show(context, info.messageId, info.title, info.body);
    }

    /**
     * One notification per message id, so a message that arrives twice replaces itself.
     */
    static void show(Context context, String messageId, String title, String body) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist from Android O, and a notification posted there without a registered
        // channel is not shown. Re-creating the channel on each call keeps the settings of an
        // existing channel with this id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.util_notification_channel_message), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // This is null when the package has no launcher activity, and the notification then has no
        // tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true);
        if (launch != null) {
            // FLAG_IMMUTABLE exists from API 23 (M), so older releases pass no flag.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, flags));
        }
        // A null id falls back to the low 32 bits of the current time, so such notifications do
        // not replace one another.
        int id = messageId == null ? (int) System.currentTimeMillis() : messageId.hashCode();
        manager.notify(id, builder.build());
    }
}
