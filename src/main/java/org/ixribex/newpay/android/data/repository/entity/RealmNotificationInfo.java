/*
 * A Realm record of one received push notification, with its read state kept on the device in
 * readed. Callers change it only through the setters, as the key has none.
 */
package org.ixribex.newpay.android.data.repository.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored push notification. The field names are the ones RealmNotificationRepository queries
 * and sorts by ("message_id", "send_time", "txid", "readed"); message_id is the primary key.
 * The payload is kept as its JSON text.
 */
public class RealmNotificationInfo extends RealmObject {

    /**
     * There is no setter, so the id is fixed when Realm creates the record; a second notification
     * with the same id maps to the same key.
     */
    @PrimaryKey
    private String message_id;
    private int message_type;
    /**
     * An unset time stays 0, so such a record sorts before every record with a positive time when
     * sorted ascending.
     */
    private long send_time;
    private String language;
    private String txid;
    private String title;
    private String body;
    private String payload;
    /**
     * A new record starts false, so a notification counts as unread until setReaded(true) stores
     * otherwise.
     */
    private boolean readed;

    public String getMessage_id() {
        return message_id;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
