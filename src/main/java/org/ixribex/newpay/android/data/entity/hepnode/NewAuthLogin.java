package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

/**
 * Login request an app or web page sends (hep.auth.login); scope "1" asks for the
 * profile summary, "2" for the full profile.
 * All fields of the HEP request are mapped: the authorize screen turns this object back into
 * JSON to check the DApp's signature over it, so a field left out would fail that check.
 */
public class NewAuthLogin {

    @SerializedName("protocol")
    public String protocol;
    @SerializedName("version")
    public String version;
    @SerializedName("action")
    public String action;
    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("scope")
    public String scope;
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
        return "NewAuthLogin{" +
                "protocol='" + protocol + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", dappId='" + dappId + '\'' +
                ", scope='" + scope + '\'' +
                ", uuid='" + uuid + '\'' +
                ", nonce='" + nonce + '\'' +
                ", ts='" + ts + '\'' +
                ", signType='" + signType + '\'' +
                '}';
    }
}
