/*
 * Carries a candidacy-quit request as one object whose fields Gson writes under the snake_case
 * keys in their annotations; the constructor sets every field once and toString lists them all.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of quitting a candidacy: the node, the candidate's NewID and the signed nonce.
 */
public class QuitCandidateParams {

    @SerializedName("node_id")
    public String nodeId;
    @SerializedName("newid")
    public String newid;
    @SerializedName("nonce")
    public String nonce;
    /**
     * signR and signS are the two halves of one signature over nonce, so all three must come from
     * the same signing step.
     */
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;

    /**
     * All five arguments are Strings in field order, so swapped values still compile and go out
     * under the wrong keys.
     */
    public QuitCandidateParams(String nodeId, String newid, String nonce, String signR, String signS) {
        this.nodeId = nodeId;
        this.newid = newid;
        this.nonce = nonce;
        this.signR = signR;
        this.signS = signS;
    }

    @Override
    public String toString() {
        return "QuitCandidateParams{" +
                "nodeId='" + nodeId + '\'' +
                ", newid='" + newid + '\'' +
                ", nonce='" + nonce + '\'' +
                ", signR='" + signR + '\'' +
                ", signS='" + signS + '\'' +
                '}';
    }
}
