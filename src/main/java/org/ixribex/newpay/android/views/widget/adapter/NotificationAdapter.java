package org.ixribex.newpay.android.views.widget.adapter;

import java.util.ArrayList;

import app.adapter.NotificationListAdapter;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;
import org.ixribex.newpay.android.views.widget.NotificationClickListener;

/**
 * The notification list under the listener type of the notification screen; rows and taps are
 * NotificationListAdapter's.
 */
public class NotificationAdapter extends NotificationListAdapter {

    public NotificationAdapter(NotificationClickListener listener) {
        super(listener == null ? null : listener::onNotificationClick);
        setNotificationInfos(null);
    }

    public void updateData(ArrayList<NotificationInfo> notifications) {
        setNotificationInfos(notifications);
    }
}
