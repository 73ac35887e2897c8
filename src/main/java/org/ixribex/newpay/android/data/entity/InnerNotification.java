/*
 * Gson model of a pushed notification whose title and body are maps keyed by language code.
 * toNotification turns it into a NotificationInfo for one language and falls back to English when
 * that language is missing. The other fields are copied across unchanged.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class InnerNotification {

    @SerializedName("message_type")
    public int messageType;

    @SerializedName("txid")
    public String txid;

    @SerializedName("title")
    public HashMap<String, String> title;

    @SerializedName("body")
    public HashMap<String, String> body;

    @SerializedName("payload")
    public HashMap payload;

    @SerializedName("message_id")
    public String messageId;

    @SerializedName("send_time")
    public long sendTime;

    /**
     * Builds a fresh NotificationInfo and never changes this object. The title map must be
     * non-null, or containsKey throws.
     */
    public NotificationInfo toNotification(String language) {

        NotificationInfo notificationInfo = new NotificationInfo();
        notificationInfo.messageType = this.messageType;
        notificationInfo.language = language;
        notificationInfo.payload = this.payload;

        // Only the title map decides the language. The body is then read with that same key. For
        // example, with language "de" and title keys {"en","zh"}, both strings come from "en".
        if (this.title.containsKey(language)) {
            notificationInfo.title = this.title.get(language);
            notificationInfo.body = this.body.get(language);
        } else {
            // If "en" is also absent, get returns null, so title and body end up null.
            notificationInfo.title = this.title.get("en");
            notificationInfo.body = this.body.get("en");
        }

        notificationInfo.messageId = this.messageId;
        notificationInfo.sendTime = this.sendTime;

        return notificationInfo;
    }
}
