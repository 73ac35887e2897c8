/*
 * Holds a rename request for Gson: the NewID, the new name, and a nonce with its signature, all
 * set once by the constructor.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body renaming a NewID, signed with its access key.
 */
public class UpdateProfileParams {

    @SerializedName("newid")
    public String newid;
    /**
     * name is the only field that changes anything; the rest identify and sign the request.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("nonce")
    public String nonce;
    /**
     * signR and signS match only the nonce they were made over.
     */
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;

    public UpdateProfileParams(String newid, String name, String nonce, String signR, String signS) {
        this.newid = newid;
        this.name = name;
        this.nonce = nonce;
        this.signR = signR;
        this.signS = signS;
    }

    @Override
    public String toString() {
        return "UpdateProfileParams{" +
                "newid='" + newid + '\'' +
                ", name='" + name + '\'' +
                ", nonce='" + nonce + '\'' +
                ", signR='" + signR + '\'' +
                ", signS='" + signS + '\'' +
                '}';
    }
}
