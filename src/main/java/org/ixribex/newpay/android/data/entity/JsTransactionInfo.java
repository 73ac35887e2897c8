/*
 * Gson model of a transaction request with a target, a data payload and a value. All three are
 * kept as the raw strings from JSON.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class JsTransactionInfo {

    @SerializedName("to")
    public String to;

    @SerializedName("data")
    public String data;

    @SerializedName("value")
    public String value;

}
