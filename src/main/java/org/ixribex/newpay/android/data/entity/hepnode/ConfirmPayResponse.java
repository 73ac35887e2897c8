/*
 * Gson target for a payment confirmation, carrying the signature and its type, the txid, the order
 * and dApp ids, a nonce and a uuid. The JSON key ts is read into timestamp as a String, and
 * toString prints every field.
 */
package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

public class ConfirmPayResponse {

    @SerializedName("signature")
    public String signature;
    @SerializedName("sign_type")
    public String signType;
    @SerializedName("txid")
    public String txid;
    @SerializedName("ts")
    public String timestamp;
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("uuid")
    public String uuid;

    @Override
    public String toString() {
        return "ConfirmPayResponse{" +
                "signature='" + signature + '\'' +
                ", signType='" + signType + '\'' +
                ", txid='" + txid + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", nonce='" + nonce + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", dappId='" + dappId + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
