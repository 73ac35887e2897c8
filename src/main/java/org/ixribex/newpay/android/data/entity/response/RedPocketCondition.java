/*
 * Gson target for red pocket conditions, all as Strings: contract address, amount and copy bounds,
 * rule URL, fee, gas fee and contract gas fee.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class RedPocketCondition {
    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("min_amount")
    public String minAmount;
    @SerializedName("max_amount")
    public String maxAmount;
    @SerializedName("min_copies")
    public String minCopies;
    @SerializedName("max_copies")
    public String maxCopies;
    @SerializedName("rule_url")
    public String ruleUrl;
    @SerializedName("fee")
    public String fee;
    @SerializedName("gas_fee")
    public String gasFee;

    /**
     * This fixed String is the value only when contract_gas_fee is missing from the JSON. It is
     * held as text, and the number exceeds the range of long, so any parsing needs BigInteger or
     * BigDecimal.
     */
    @SerializedName("contract_gas_fee")
    public String contractGasFee = "26107500000000000000";

    @Override
    public String toString() {
        return "RedPocketCondition{" +
                "contractAddress='" + contractAddress + '\'' +
                ", minAmount='" + minAmount + '\'' +
                ", maxAmount='" + maxAmount + '\'' +
                ", minCopies='" + minCopies + '\'' +
                ", maxCopies='" + maxCopies + '\'' +
                ", ruleUrl='" + ruleUrl + '\'' +
                ", fee='" + fee + '\'' +
                ", gasFee='" + gasFee + '\'' +
                ", contractGasFee='" + contractGasFee + '\'' +
                '}';
    }
}
