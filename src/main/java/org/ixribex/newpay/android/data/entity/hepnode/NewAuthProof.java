/*
 * Gson target for an auth proof with protocol, action, dApp id, signature type, proof hash, uuid,
 * nonce, timestamp and version. It has no constructor or methods, so every field is filled by Gson
 * or by direct assignment.
 */
package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

public class NewAuthProof {

    @SerializedName("protocol")
    public String protocol;
    @SerializedName("action")
    public String action;
    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("sign_type")
    public String signType;
    @SerializedName("proof_hash")
    public String proofHash;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("nonce")
    public String nonce;
    /**
     * Filled from the JSON key ts, kept as a String.
     */
    @SerializedName("ts")
    public String ts;
    @SerializedName("version")
    public String version;

    @SerializedName("signature")
    public String signature;
}
