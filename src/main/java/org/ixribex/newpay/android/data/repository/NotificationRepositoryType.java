package org.ixribex.newpay.android.data.repository;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;

/**
 * The push notifications kept on the device, newest first, each with its read flag. A
 * notification is known by its message id; its send time and, for a transfer, its transaction
 * id find it too.
 */
public interface NotificationRepositoryType {

    /**
     * Stores the notification; false when it has no send time or its message id is already
     * stored.
     */
    boolean addNotification(NotificationInfo notificationInfo);

    boolean deleteAllNotification();

    boolean deleteNotificationByEntry(NotificationInfo notificationInfo);

    boolean deleteNotificationById(long sendTime);

    ArrayList<NotificationInfo> getAllNotification();

    boolean hasUnreaded();

    /**
     * Marks every notification read and gives them back.
     */
    ArrayList<NotificationInfo> readAll();

    boolean updateNotification(long sendTime, boolean readed);

    boolean updateNotification(String txid, boolean readed);

    boolean updateNotificationByMessageId(String messageId, boolean readed);
}
