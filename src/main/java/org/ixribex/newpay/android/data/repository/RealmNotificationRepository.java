/*
 * Persists push notifications in a dedicated Realm file and maps them to and from plain
 * NotificationInfo objects. Every public method opens its own Realm through openRealm, runs
 * queries and any writes through executeTransaction on the calling thread, and closes the Realm in
 * a finally block. Records are looked up by message_id, send_time or txid. The payload map is kept
 * as JSON text and turned back into a map on read. The read-state updates only act on records that
 * are still unread.
 */
package org.ixribex.newpay.android.data.repository;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;
import org.ixribex.newpay.android.data.entity.common.TransactionNotification;
import org.ixribex.newpay.android.data.repository.entity.RealmNotificationInfo;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;

public class RealmNotificationRepository implements NotificationRepository {
    private static String TAG = "NotificationRepository";
    /**
     * One converter instance, reused both to serialize payload maps to JSON and to re-parse
     * transaction payloads.
     */
    private Gson gson = new Gson();

    /**
     * Each call obtains a Realm for the same named configuration, and schema version 6 with
     * NotificationMigration upgrades older files. UI-thread writes are allowed because the write
     * methods call executeTransaction synchronously on whichever thread calls them.
     */
    private Realm openRealm() {
        final Realm realm = Realm
                .getInstance(new RealmConfiguration.Builder()
                        .name("newpay_notification.realm")
                        .allowWritesOnUiThread(true)
                        .schemaVersion(6)
                        .migration(new NotificationMigration())
                        .build());
        return realm;
    }

    @Override
    public boolean addNotification(final NotificationInfo notificationInfo) {
        LogUtil.e(TAG, "成功接收:");
        if (notificationInfo == null) {
            return false;
        }
        Realm realm = null;
        try {
            // This return happens before openRealm, so realm is still null and the finally block
            // skips close.
            if (notificationInfo.sendTime == 0L) {//sendTime作为Id来用
                return false;
            }
            realm = openRealm();
            // Rejects a duplicate by messageId before writing, because copyNotification creates
            // the object with messageId as its primary-key value.
            RealmNotificationInfo realmNotificationInfo = realm.where(RealmNotificationInfo.class)
                    .equalTo("message_id", notificationInfo.messageId)
                    .findFirst();
            if (realmNotificationInfo != null) {
                return false;
            }
            realm.executeTransaction(r ->
                    copyNotification(notificationInfo, r));
            return true;
        } finally {
            if(realm != null) realm.close();
        }
    }

    /**
     * Must run inside a write transaction because it calls createObject. For message type 1, the
     * payload is serialized and re-parsed as TransactionNotification only to pull out txid. Other
     * types leave txid unset, so the txid-based update never finds them.
     */
    private void copyNotification(final NotificationInfo notificationInfo, final Realm realm) {
        RealmNotificationInfo realmNotificationInfo = realm.createObject(RealmNotificationInfo.class, notificationInfo.messageId);
        if(notificationInfo.messageType == 1){
            String payloadStr = gson.toJson(notificationInfo.payload);
            TransactionNotification transactionNotification = gson.fromJson(payloadStr, TransactionNotification.class);
            realmNotificationInfo.setTxid(transactionNotification.txid);
        }
        realmNotificationInfo.setSend_time (notificationInfo.sendTime);
        realmNotificationInfo.setBody (notificationInfo.body);
        realmNotificationInfo.setLanguage (notificationInfo.language);
        realmNotificationInfo.setMessage_type (notificationInfo.messageType);
        realmNotificationInfo.setTitle (notificationInfo.title);
        // Stored as JSON text; the read paths pass this text to StringUtil.stringToHashMap to
        // refill payload.
        realmNotificationInfo.setPayload(gson.toJson(notificationInfo.payload));
        realmNotificationInfo.setReaded (notificationInfo.readed);
    }

    @Override
    public boolean deleteAllNotification() {
        Realm realm = null;
        try {
            realm = openRealm();
            RealmResults<RealmNotificationInfo> realmNotificationInfo = realm.where(RealmNotificationInfo.class)
                    .findAll();
            if (realmNotificationInfo != null) {
                // deleteAll empties every model class stored in this Realm file, not only
                // notification records. The method returns true whenever no exception is thrown.
                realm.executeTransaction(r ->
                        deleteAllRecords(r));
            }
            return true;
        } finally {
            if(realm != null) realm.close();
        }
    }

    private static void deleteAllRecords(Realm realm) {
        realm.deleteAll();
    }

    @Override
    public boolean deleteNotificationByEntry(final NotificationInfo notificationInfo) {
        Realm realm = null;
        try {
            realm = openRealm();
            // notificationInfo must be non-null, and only its messageId is consulted.
            RealmNotificationInfo record = realm.where(RealmNotificationInfo.class)
                    .equalTo("message_id", notificationInfo.messageId)
                    .findFirst();
            if (record == null) {
                return false;
            }
            // The record was fetched from this same Realm on this thread, and executeTransaction
            // runs synchronously, so the record is still valid to delete inside the transaction.
            realm.executeTransaction(r ->
                    deleteRecord(record, r));
            return true;
        } finally {
            if(realm != null) realm.close();
        }
    }

    private static void deleteRecord(RealmNotificationInfo record, Realm realm) {
        record.deleteFromRealm();
    }

    @Override
    public boolean deleteNotificationById(final long sendTime) {
        Realm realm = null;
        try {
            realm = openRealm();
            // findFirst means only one record is deleted, even if several share the same
            // send_time.
            RealmNotificationInfo record = realm.where(RealmNotificationInfo.class)
                    .equalTo("send_time", sendTime)
                    .findFirst();
            if (record == null) {
                return false;
            }
            realm.executeTransaction(r ->
                    deleteRecordById(record, r));
            return true;
        } finally {
            if(realm != null) realm.close();
        }
    }

    private static void deleteRecordById(RealmNotificationInfo record, Realm realm) {
        record.deleteFromRealm();
    }

    @Override
    public ArrayList<NotificationInfo> getAllNotification() {
        ArrayList<NotificationInfo> notificationAllData = new ArrayList<>();
        Realm realm = null;

        try {
            realm = openRealm();
            // Largest send_time comes first.
            RealmResults<RealmNotificationInfo> results =
                    realm.where(RealmNotificationInfo.class)
                            .findAll()
                            .sort("send_time", Sort.DESCENDING);
            if (results != null && results.size() > 0) {
                for (RealmNotificationInfo infoRealmObject : results) {

                    // Each managed object is copied into a plain NotificationInfo while the Realm
                    // is open, since managed objects can't be read after the finally block closes
                    // it.
                    NotificationInfo notificationInfo = new NotificationInfo();
                    notificationInfo.sendTime = infoRealmObject.getSend_time();
                    notificationInfo.body = infoRealmObject.getBody();
                    notificationInfo.language = infoRealmObject.getLanguage();
                    notificationInfo.payload = StringUtil.stringToHashMap(infoRealmObject.getPayload());
                    notificationInfo.readed = infoRealmObject.isReaded();
                    notificationInfo.messageType = infoRealmObject.getMessage_type();
                    notificationInfo.title = infoRealmObject.getTitle();
                    notificationInfo.txid = infoRealmObject.getTxid();
                    notificationInfo.messageId = infoRealmObject.getMessage_id();
                    notificationAllData.add(notificationInfo);
                }
            } else {
                // No records yields null, not an empty list, so callers must check for null.
                return null;
            }
            return notificationAllData;
        } finally {
            if(realm != null) realm.close();
        }
    }

    @Override
    public boolean hasUnreaded() {
        Realm realm = null;
        try {
            realm = openRealm();
            RealmNotificationInfo info = realm.where(RealmNotificationInfo.class)
                    .equalTo("readed", false)
                    .findFirst();
            // True as soon as one record has readed equal to false.
            return info != null;
        } finally {
            if(realm != null) realm.close();
        }
    }

    @Override
    public ArrayList<NotificationInfo> readAll() {
        ArrayList<NotificationInfo> notificationAllData = new ArrayList<>();

        Realm realm = null;
        try {
            realm = openRealm();

            RealmResults<RealmNotificationInfo> results =
                    realm.where(RealmNotificationInfo.class)
                            .findAll()
                            .sort("send_time", Sort.DESCENDING);
            if (results != null && results.size() > 0) {
                for (RealmNotificationInfo infoRealmObject : results) {
                    if (infoRealmObject != null && !infoRealmObject.isReaded()) {
                        // Uses one transaction per unread record. Because the copy below runs
                        // after that write, every returned item has readed set to true.
                        realm.executeTransaction(r -> markRecordRead(infoRealmObject, r));
                    }
                    NotificationInfo notificationInfo = new NotificationInfo();
                    notificationInfo.sendTime = infoRealmObject.getSend_time();
                    notificationInfo.body = infoRealmObject.getBody();
                    notificationInfo.language = infoRealmObject.getLanguage();
                    notificationInfo.payload = StringUtil.stringToHashMap(infoRealmObject.getPayload());
                    notificationInfo.readed = infoRealmObject.isReaded();
                    notificationInfo.messageType = infoRealmObject.getMessage_type();
                    notificationInfo.title = infoRealmObject.getTitle();
                    notificationInfo.txid = infoRealmObject.getTxid();
                    notificationInfo.messageId = infoRealmObject.getMessage_id();
                    notificationAllData.add(notificationInfo);
                }
            } else {
                // As in getAllNotification, an empty store returns null.
                return null;
            }
            return notificationAllData;
        } finally {
            if(realm != null) realm.close();
        }
    }

    private static void markRecordRead(RealmNotificationInfo record, Realm realm) {
        record.setReaded(true);
    }

    @Override
    public boolean updateNotification(final long sendTime, final boolean readed){
        Realm realm = null;
        try {
            realm = openRealm();
            RealmNotificationInfo infoRealmObject = realm.where(RealmNotificationInfo.class)
                    .equalTo("send_time", sendTime)
                    .findFirst();
            if (infoRealmObject != null) {
                // Only unread records are touched. A record already read returns false and stays
                // read even when readed is false, while an unread record returns true even when
                // readed is false and it therefore stays unread.
                if (!infoRealmObject.isReaded()) {
                    realm.executeTransaction(r -> setReadBySendTime(infoRealmObject, readed, r));
                    return true;
                }
            }
        } finally {
            if(realm != null) realm.close();
        }
        return false;
    }

    private static void setReadBySendTime(RealmNotificationInfo record, boolean readed, Realm realm) {
        record.setReaded(readed);
    }

    @Override
    public boolean updateNotification(final String txid, final boolean readed) {
        Realm realm = null;
        try {
            realm = openRealm();
            RealmNotificationInfo infoRealmObject = realm.where(RealmNotificationInfo.class)
                    .equalTo("txid", txid)
                    .findFirst();
            if (infoRealmObject != null) {
                if (!infoRealmObject.isReaded()) {
                    realm.executeTransaction(r ->
                            setReadByTxid(infoRealmObject, readed, r));
                    return true;
                }
            }
        } finally {
            if(realm != null) realm.close();
        }
        return false;
    }

    private static void setReadByTxid(RealmNotificationInfo record, boolean readed, Realm realm) {
        record.setReaded(readed);
    }

    @Override
    public boolean updateNotificationByMessageId(String messageId, boolean readed) {
        Realm realm = null;
        try {
            realm = openRealm();
            // Follows the same unread-only rule as the two updateNotification overloads, keyed by
            // message_id.
            RealmNotificationInfo record = realm.where(RealmNotificationInfo.class)
                    .equalTo("message_id", messageId)
                    .findFirst();
            if (record != null) {
                if (!record.isReaded()) {
                    realm.executeTransaction(r ->
                            setReadByMessageId(record, readed, r));
                    return true;
                }
            }
        } finally {
            if(realm != null) realm.close();
        }
        return false;
    }

    private static void setReadByMessageId(RealmNotificationInfo record, boolean readed, Realm realm) {
        record.setReaded(readed);
    }
}
