package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the vote calls (vote, quit vote, node id check): the node, the voter's NewID and the
 * signed nonce. A vote that stakes tokens also carries the vote contract and the signed
 * transaction.
 */
public class VoteParams {

    @SerializedName("node_id")
    public String nodeid;
    @SerializedName("newid")
    public String newid;
    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("tx")
    public String tx;
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;

    public VoteParams(String nodeid, String newid, String nonce, String signR, String signS) {
        this.nodeid = nodeid;
        this.newid = newid;
        this.nonce = nonce;
        this.signR = signR;
        this.signS = signS;
    }

    public VoteParams(String nodeid, String newid, String contractAddress, String tx, String nonce, String signR, String signS) {
        this.nodeid = nodeid;
        this.newid = newid;
        this.contractAddress = contractAddress;
        this.tx = tx;
        this.nonce = nonce;
        this.signR = signR;
        this.signS = signS;
    }

    @Override
    public String toString() {
        return "VoteParams{" +
                "nodeid='" + nodeid + '\'' +
                ", newid='" + newid + '\'' +
                ", contractAddress='" + contractAddress + '\'' +
                ", tx='" + tx + '\'' +
                ", nonce='" + nonce + '\'' +
                ", signR='" + signR + '\'' +
                ", signS='" + signS + '\'' +
                '}';
    }
}
