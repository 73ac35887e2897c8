/*
 * Wraps one Transaction in its tx field. There is no @SerializedName, so Gson would match the JSON
 * key "tx" as is.
 */
package org.ixribex.newpay.android.data.entity.common;

public class NewQueryResponse {

    public Transaction tx;
}
