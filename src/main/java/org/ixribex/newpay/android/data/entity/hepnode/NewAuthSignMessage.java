package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

/**
 * Request to sign a message (hep.sign.message).
 * All fields of the HEP request are mapped: the authorize screen turns this object back into
 * JSON to check the DApp's signature over it, so a field left out would fail that check.
 */
public class NewAuthSignMessage {

    @SerializedName("protocol")
    public String protocol;
    @SerializedName("version")
    public String version;
    @SerializedName("action")
    public String action;
    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("message")
    public String message;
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
        return "NewAuthSignMessage{" +
                "protocol='" + protocol + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", dappId='" + dappId + '\'' +
                ", message='" + message + '\'' +
                ", uuid='" + uuid + '\'' +
                ", nonce='" + nonce + '\'' +
                ", ts='" + ts + '\'' +
                ", signType='" + signType + '\'' +
                '}';
    }
}
