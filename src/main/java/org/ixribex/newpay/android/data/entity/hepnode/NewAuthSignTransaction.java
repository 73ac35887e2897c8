package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

/**
 * Request to sign a transaction (hep.sign.transaction): from and to as NEW addresses, the
 * amount, gas price and gas limit as decimal strings in wei, and the call data, hex or plain text.
 * All fields of the HEP request are mapped: the authorize screen turns this object back into
 * JSON to check the DApp's signature over it, so a field left out would fail that check.
 */
public class NewAuthSignTransaction {

    @SerializedName("protocol")
    public String protocol;
    @SerializedName("version")
    public String version;
    @SerializedName("action")
    public String action;
    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("amount")
    public String amount;
    @SerializedName("gas_price")
    public String gasPrice;
    @SerializedName("gas_limit")
    public String gasLimit;
    @SerializedName("data")
    public String data;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("ts")
    public String ts;
    @SerializedName("sign_type")
    public String signType;
    @SerializedName("signature")
    public String signature;

    @Override
    public String toString() {
        return "NewAuthSignTransaction{" +
                "protocol='" + protocol + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", dappId='" + dappId + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", amount='" + amount + '\'' +
                ", gasPrice='" + gasPrice + '\'' +
                ", gasLimit='" + gasLimit + '\'' +
                ", data='" + data + '\'' +
                ", uuid='" + uuid + '\'' +
                ", nonce='" + nonce + '\'' +
                ", ts='" + ts + '\'' +
                ", signType='" + signType + '\'' +
                '}';
    }
}
