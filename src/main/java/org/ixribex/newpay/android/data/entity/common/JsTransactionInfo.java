/*
 * Gson holder for the data, value and to fields of a script-supplied transaction, all kept as raw
 * strings.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class JsTransactionInfo {
    @SerializedName("data") public String data;
    @SerializedName("value") public String value;
    @SerializedName("to") public String to;
}
