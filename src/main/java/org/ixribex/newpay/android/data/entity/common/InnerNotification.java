/*
 * Stores a notification whose title and body are maps keyed by language code, as Gson reads them.
 * toNotification reduces it to a single-language NotificationInfo. It picks the text by language,
 * falling back to English, and takes the send time from the payload when the payload has one.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class InnerNotification {
    @SerializedName("message_id") public String messageId;
    @SerializedName("message_type") public int messageType;
    @SerializedName("send_time") public long sendTime;
    @SerializedName("txid") public String txid;
    @SerializedName("title") public HashMap<String, String> title;
    @SerializedName("body") public HashMap<String, String> body;
    @SerializedName("payload") public HashMap payload;

    /**
     * Only the title map decides the language. If title has the key, body is read under that same
     * key even when body lacks it, which gives a null body. Otherwise both are read under
     * Locale.ENGLISH's code "en".
     */
    public NotificationInfo toNotification(String language) {
        NotificationInfo notificationInfo = new NotificationInfo();
        notificationInfo.messageType = messageType;
        notificationInfo.language = language;
        // The same payload map is shared with the result, not copied.
        notificationInfo.payload = payload;

        if (title.containsKey(language)) {
            notificationInfo.title = title.get(language);
            notificationInfo.body = body.get(language);
        } else {
            notificationInfo.title = title.get(Locale.ENGLISH.getLanguage());
            notificationInfo.body = body.get(Locale.ENGLISH.getLanguage());
        }
        notificationInfo.messageId = messageId;
        notificationInfo.txid = txid;
        // Prefer the payload's "time" (seconds); fall back to sendTime when it is missing
        try {
            // A JSON number in an untyped Gson map comes back as a Double holding seconds, so 12.0
            // becomes 12000. A null payload also throws a NullPointerException here and takes the
            // same fallback, where the raw sendTime is used without any scaling.
            notificationInfo.sendTime = ((Double) Objects.requireNonNull(payload.get("time"))).longValue() * 1000;
        } catch (NullPointerException e) {
            notificationInfo.sendTime = sendTime;
        }
        return notificationInfo;
    }
}
