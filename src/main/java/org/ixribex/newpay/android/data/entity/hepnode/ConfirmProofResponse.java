package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the HEP node to a confirmed proof, handed on to the DApp as it came; the timestamp and
 * nonce are kept as strings, exactly as received.
 */
public class ConfirmProofResponse {

    @SerializedName("signature")
    public String signature;
    @SerializedName("sign_type")
    public String signType;
    @SerializedName("ts")
    public String timestamp;
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("uuid")
    public String uuid;

    @Override
    public String toString() {
        return "ConfirmProofResponse{" +
                "signature='" + signature + '\'' +
                ", signType='" + signType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", nonce='" + nonce + '\'' +
                ", dappId='" + dappId + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
