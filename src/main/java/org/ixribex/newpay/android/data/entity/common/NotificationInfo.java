/*
 * Single-language notification, as built by InnerNotification.toNotification. Title and body are
 * plain strings here, not language maps, and the @SerializedName keys let the object be written
 * and read again with Gson.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class NotificationInfo {
    @SerializedName("message_id") public String messageId;
    @SerializedName("message_type") public int messageType;
    @SerializedName("send_time") public long sendTime;
    @SerializedName("language") public String language;
    @SerializedName("txid") public String txid;
    @SerializedName("title") public String title;
    @SerializedName("body") public String body;
    @SerializedName("payload") public HashMap payload;
    /**
     * Has no annotation, so Gson uses the key "readed". It starts false for every new instance.
     */
    public boolean readed = false;
}
