/*
 * Holds the amount string that Gson reads from a response's amount key.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class Faucet {
    @SerializedName("amount")
    public String amount;
}
