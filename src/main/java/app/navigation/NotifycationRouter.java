/*
 * Starts the notification list screen from the given context with a bare explicit intent that
 * carries no extras or flags.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.notification.NotificationActivity;

/**
 * Opens the notification list (transfers received, announcements).
 */
public class NotifycationRouter {

    public void open(Context context) {
        context.startActivity(new Intent(context, NotificationActivity.class));
    }
}
