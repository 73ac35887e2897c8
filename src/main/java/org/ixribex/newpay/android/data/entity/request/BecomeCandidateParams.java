/*
 * Gson request body for a node candidacy, filled once by the thirteen-argument constructor and
 * then serialized. The SerializedName annotations fix the JSON keys, so a Java field can be
 * renamed without changing what is sent, but changing a key changes the request the backend
 * receives.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a candidacy for a community node: the node's public profile (website, summary, country,
 * name, type), the signed staking transaction, the signed nonce, and whether the node takes
 * partners, with the management ratio it keeps.
 */
public class BecomeCandidateParams {

    @SerializedName("node_id")
    public String nodeId;
    @SerializedName("newid")
    public String newid;
    @SerializedName("url")
    public String url;
    @SerializedName("summary")
    public String summary;
    @SerializedName("country")
    public String country;
    @SerializedName("tx")
    public String tx;
    @SerializedName("nonce")
    public String nonce;
    /**
     * The signature is sent as its r and s halves in two separate strings, sign_r here and sign_s
     * below, together with nonce.
     */
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;
    @SerializedName("node_type")
    public int nodeType;
    @SerializedName("node_name")
    public String nodeName;
    /**
     * Sent under the key is_partner_node, because Gson uses the annotation and not the Java name.
     */
    @SerializedName("is_partner_node")
    public boolean isPartnerNode;
    @SerializedName("management_ratio")
    public float managementRatio;

    /**
     * Parameters follow the field order and most are Strings, so swapping two of them, such as
     * signR and signS or url and summary, still compiles and sends each value under the wrong key.
     */
    public BecomeCandidateParams(String nodeId, String newid, String url, String summary, String country, String tx, String nonce, String signR, String signS, int nodeType, String nodeName, boolean isPartnerNode, float managementRatio) {
        this.nodeId = nodeId;
        this.newid = newid;
        this.url = url;
        this.summary = summary;
        this.country = country;
        this.tx = tx;
        this.nonce = nonce;
        this.signR = signR;
        this.signS = signS;
        this.nodeType = nodeType;
        this.nodeName = nodeName;
        this.isPartnerNode = isPartnerNode;
        this.managementRatio = managementRatio;
    }

    @Override
    public String toString() {
        return "BecomeCandidateParams{" +
                "nodeId='" + nodeId + '\'' +
                ", newid='" + newid + '\'' +
                ", url='" + url + '\'' +
                ", summary='" + summary + '\'' +
                ", country='" + country + '\'' +
                ", tx='" + tx + '\'' +
                ", nonce='" + nonce + '\'' +
                ", signR='" + signR + '\'' +
                ", signS='" + signS + '\'' +
                ", nodeType=" + nodeType +
                ", nodeName='" + nodeName + '\'' +
                ", isPartnerNode=" + isPartnerNode +
                ", managementRatio=" + managementRatio +
                '}';
    }
}
