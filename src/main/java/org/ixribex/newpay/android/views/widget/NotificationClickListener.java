package org.ixribex.newpay.android.views.widget;

/**
 * A notification row was tapped: its message id and the notification it shows.
 */
public interface NotificationClickListener {
    void onClick(String messageId, Object notification);
}
