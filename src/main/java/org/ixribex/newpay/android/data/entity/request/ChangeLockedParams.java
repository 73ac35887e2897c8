/*
 * Gson request body with two constructors that differ only in tx. The six-argument one leaves tx
 * null, and with Gson's default settings a null field is left out of the JSON, so that request
 * carries no tx key at all.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a change of the tokens locked in a vote or node contract: the amount in wei, the signed
 * nonce, and for an increase the signed transaction that moves the tokens.
 */
public class ChangeLockedParams {

    @SerializedName("newid")
    public String newid;
    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("tx")
    public String tx;
    @SerializedName("amount")
    public String amount;
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;

    /**
     * For a change that moves no tokens from the wallet; tx stays null.
     */
    public ChangeLockedParams(String newid, String contractAddress, String amount, String nonce, String signR, String signS) {
        this.newid = newid;
        this.contractAddress = contractAddress;
        this.amount = amount;
        this.nonce = nonce;
        this.signR = signR;
        this.signS = signS;
    }

    /**
     * For an increase, with tx as the signed transfer. It sits between contractAddress and amount,
     * so a call with seven Strings picks this overload and must keep that argument order.
     */
    public ChangeLockedParams(String newid, String contractAddress, String tx, String amount, String nonce, String signR, String signS) {
        this.newid = newid;
        this.contractAddress = contractAddress;
        this.tx = tx;
        this.amount = amount;
        this.nonce = nonce;
        this.signR = signR;
        this.signS = signS;
    }

    @Override
    public String toString() {
        return "ChangeLockedParams{" +
                "newid='" + newid + '\'' +
                ", contractAddress='" + contractAddress + '\'' +
                ", tx='" + tx + '\'' +
                ", amount='" + amount + '\'' +
                ", nonce='" + nonce + '\'' +
                ", signR='" + signR + '\'' +
                ", signS='" + signS + '\'' +
                '}';
    }
}
