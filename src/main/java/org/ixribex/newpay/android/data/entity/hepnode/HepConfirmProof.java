/*
 * Holds a proof confirmation, with an id, a signature split into r and s with its signed message,
 * and a uuid. It is filled once by the constructor for Gson to serialize.
 */
package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

public class HepConfirmProof {

    @SerializedName("newid")
    private String newid;
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;
    @SerializedName("sign_message")
    public String signMessage;
    @SerializedName("uuid")
    public String uuid;

    public HepConfirmProof(String newid, String signR, String signS, String signMessage, String uuid) {
        this.newid = newid;
        this.signR = signR;
        this.signS = signS;
        this.signMessage = signMessage;
        this.uuid = uuid;
    }
}
