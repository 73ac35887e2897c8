package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of a type 1 (transaction) push notification: the transaction id, its value in wei as a
 * decimal string and its time.
 */
public class TransactionNotification {
    @SerializedName("txid")
    public String txid;
    @SerializedName("value")
    public String value;
    @SerializedName("time")
    public long time;
}
