/*
 * Gson target for contract address, fee and gas fee Strings.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class NewIdCondition {
    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("fee")
    public String fee;
    /**
     * The value "1" survives only if gas_fee is absent from the JSON.
     */
    @SerializedName("gas_fee")
    public String gasFee = "1";
}
