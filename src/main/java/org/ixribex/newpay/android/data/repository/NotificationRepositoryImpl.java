package org.ixribex.newpay.android.data.repository;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;

/**
 * The Realm notification store under the names of the notification list screen.
 */
public class NotificationRepositoryImpl extends RealmNotificationRepository {

    public ArrayList<NotificationInfo> getNotifications() {
        return getAll();
    }

    /**
     * Marks every notification read; the list it gives back is the whole list.
     */
    public ArrayList<NotificationInfo> markAllAsRead() {
        ArrayList<NotificationInfo> all = readAll();
        return all == null ? new ArrayList<>() : all;
    }
}
