package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the NewID calls signed with the access key: the NewID, the signature r and s of a fresh
 * nonce, and the nonce. Calls that also send a signed transaction add it (tx), and its own
 * signature where the backend checks one (txSignature).
 */
public class RequestNewidParams {

    @SerializedName("newid")
    public String newid;
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("tx")
    public String tx;
    @SerializedName("tx_signature")
    public String txSignature;

    public RequestNewidParams(String newid, String signR, String signS, String nonce) {
        this.newid = newid;
        this.signR = signR;
        this.signS = signS;
        this.nonce = nonce;
    }

    public RequestNewidParams(String newid, String signR, String signS, String nonce, String tx) {
        this.newid = newid;
        this.signR = signR;
        this.signS = signS;
        this.nonce = nonce;
        this.tx = tx;
    }

    public RequestNewidParams(String newid, String signR, String signS, String nonce, String tx, String txSignature) {
        this.newid = newid;
        this.signR = signR;
        this.signS = signS;
        this.nonce = nonce;
        this.tx = tx;
        this.txSignature = txSignature;
    }

    @Override
    public String toString() {
        return "RequestNewidParams{" +
                "newid='" + newid + '\'' +
                ", signR='" + signR + '\'' +
                ", signS='" + signS + '\'' +
                ", nonce='" + nonce + '\'' +
                ", tx='" + tx + '\'' +
                ", txSignature='" + txSignature + '\'' +
                '}';
    }
}
