package org.ixribex.newpay.android.data.repository;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;

/**
 * The notification store the app's graph hands out (RealmNotificationRepository), with the short
 * names some screens use.
 */
public interface NotificationRepository extends NotificationRepositoryType {

    default boolean add(NotificationInfo notificationInfo) {
        return addNotification(notificationInfo);
    }

    /**
     * Every notification, newest first; an empty list when there is none.
     */
    default ArrayList<NotificationInfo> getAll() {
        ArrayList<NotificationInfo> all = getAllNotification();
        return all == null ? new ArrayList<>() : all;
    }
}
