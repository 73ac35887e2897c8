package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

/**
 * Payment request an app or web page sends (hep.pay.order): the order and its total price in
 * AB.
 * All fields of the HEP request are mapped: the authorize screen turns this object back into
 * JSON to check the DApp's signature over it, so a field left out would fail that check.
 */
public class NewAuthPay {

    @SerializedName("protocol")
    public String protocol;
    @SerializedName("version")
    public String version;
    @SerializedName("action")
    public String action;
    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("total_price")
    public String totalPrice;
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
        return "NewAuthPay{" +
                "protocol='" + protocol + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", dappId='" + dappId + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", uuid='" + uuid + '\'' +
                ", nonce='" + nonce + '\'' +
                ", ts='" + ts + '\'' +
                ", signType='" + signType + '\'' +
                '}';
    }
}
