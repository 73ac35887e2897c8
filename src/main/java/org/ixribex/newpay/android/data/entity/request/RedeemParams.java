/*
 * Holds the four fields of a pocket-open request for Gson to write under its annotated keys; all
 * are set once by the constructor.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body opening a red pocket: its password and share code, the receiving address and the pocket
 * contract.
 */
public class RedeemParams {

    @SerializedName("password")
    public String password;
    @SerializedName("share_code")
    public String shareCode;
    @SerializedName("address")
    public String address;
    @SerializedName("contract_address")
    public String contractAddress;

    public RedeemParams(String password, String shareCode, String address, String contractAddress) {
        this.password = password;
        this.shareCode = shareCode;
        this.address = address;
        this.contractAddress = contractAddress;
    }

    @Override
    public String toString() {
        // toString lists shareCode, address and contractAddress but leaves out password, so
        // printing the object does not show it.
        return "RedeemParams{" +
                "shareCode='" + shareCode + '\'' +
                ", address='" + address + '\'' +
                ", contractAddress='" + contractAddress + '\'' +
                '}';
    }
}
