/*
 * Receives cloud messages. Each data key and value is logged, then the whole data map is
 * serialized to JSON and parsed into NotificationInfo. That item is stored in the Realm-backed
 * repository and shown as a system notification, without checking app state or the repository's
 * result. Token, send and deletion callbacks only log or defer to the base class.
 */
package org.ixribex.newpay.android.data.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;
import org.ixribex.newpay.android.data.repository.RealmNotificationRepository;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.NotificationUtil;

public class GooglePushService extends FirebaseMessagingService {

    private String TAG = "GooglePushService";
    private Gson gson;
    private RealmNotificationRepository notificationRepository;

    /**
     * The Gson instance and repository are created once per service instance and reused for every
     * message it handles.
     */
    public GooglePushService() {
        gson = new Gson();
        notificationRepository = new RealmNotificationRepository();
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        LogUtil.e(TAG,"onDeletedMessages:");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        NotificationInfo item;
        LogUtil.e(TAG, "Receive message");
        Map<String,String> data = remoteMessage.getData();
        Set<String> keys = data.keySet();
        Iterator<String> iterator = keys.iterator();
        while(iterator.hasNext()) {
            String key = iterator.next();
            String value = data.get(key);
            LogUtil.e(TAG, "Key:" + key + "  --- value:" + value);
        }

        // Empty data maps are skipped. Serializing the string map lets Gson fill NotificationInfo
        // fields whose names match the data keys, and keys without a matching field are ignored.
        if (remoteMessage.getData().size() > 0) {
            String extra = gson.toJson(remoteMessage.getData());
            LogUtil.e(TAG, "Extra: 成功接收"  + extra);
            if (extra != null && extra.length() > 0) {
                item = gson.fromJson(extra, NotificationInfo.class);
                notificationRepository.addNotification(item);
                NotificationUtil.showNotification(item, this);
            }
        }

        // The notification part of a message is only logged and is never stored or shown.
        if (remoteMessage.getNotification() != null) {
            LogUtil.d(TAG,"Message notification body :" + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        LogUtil.e(TAG,"onMessageSent:" + s);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        LogUtil.e(TAG,"onNewToken:"+s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }
}
