/*
 * Carries a node profile edit with its signature as one Gson-annotated object; the constructor
 * sets all eight fields and toString lists them.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a node profile update: the public fields a candidate may change, with the signed nonce.
 */
public class UpdateNodeInfoParams {

    @SerializedName("node_id")
    public String nodeId;
    @SerializedName("newid")
    public String newid;
    /**
     * url, summary and country are the editable values, while nodeId and newid name the node and
     * the signer.
     */
    @SerializedName("url")
    public String url;
    @SerializedName("summary")
    public String summary;
    @SerializedName("country")
    public String country;
    /**
     * nonce, signR and signS form one signature: r and s are valid only for the nonce they were
     * made over.
     */
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;

    /**
     * Arguments follow field order, and all eight are Strings, so a misordered call compiles.
     */
    public UpdateNodeInfoParams(String nodeId, String newid, String url, String summary, String country, String nonce, String signR, String signS) {
        this.nodeId = nodeId;
        this.newid = newid;
        this.url = url;
        this.summary = summary;
        this.country = country;
        this.nonce = nonce;
        this.signR = signR;
        this.signS = signS;
    }

    @Override
    public String toString() {
        return "UpdateNodeInfoParams{" +
                "nodeId='" + nodeId + '\'' +
                ", newid='" + newid + '\'' +
                ", url='" + url + '\'' +
                ", summary='" + summary + '\'' +
                ", country='" + country + '\'' +
                ", nonce='" + nonce + '\'' +
                ", signR='" + signR + '\'' +
                ", signS='" + signS + '\'' +
                '}';
    }
}
