/*
 * Single-language notification record with plain-string title and body, filled by
 * InnerNotification.toNotification. The language used is stored with it.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class NotificationInfo {


    @SerializedName("message_type")
    public int messageType;

    @SerializedName("send_time")
    public long sendTime;

    @SerializedName("txid")
    public String txid;

    @SerializedName("title")
    public String title;

    @SerializedName("body")
    public String body;

    @SerializedName("payload")
    public HashMap payload;

    @SerializedName("language")
    public String language;

    @SerializedName("message_id")
    public String messageId;

    /**
     * Local read flag that starts false. It has no SerializedName, so Gson uses the field name
     * itself as the key.
     */
    public boolean readed = false;
}
