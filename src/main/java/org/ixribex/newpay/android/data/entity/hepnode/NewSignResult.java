package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

/**
 * Signature handed back to the app that asked for a message or a transaction to be signed. The
 * signature is filled in later through setSignature, and sign_type defaults to secp256r1, as in
 * HepProfile, the other signed reply of the same protocol.
 */
public class NewSignResult {

    @SerializedName("signature")
    private String signature;
    @SerializedName("sign_type")
    private String signType = "secp256r1";

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }
}
