package org.ixribex.newpay.android.views.widget;

/**
 * A tapped notification: its id and the payload it reports.
 */
public interface NotificationClickListener {
    void onNotificationClick(long id, Object payload);
}
