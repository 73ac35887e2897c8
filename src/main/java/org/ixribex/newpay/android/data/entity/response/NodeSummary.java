/*
 * Gson target for one entry of a node list page, a lighter form of a node profile with identity,
 * rank, votes, staking tokens, node type and partner flag.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class NodeSummary {
    @SerializedName("node_id")
    public String nodeId;
    @SerializedName("newid")
    public String newid;
    @SerializedName("url")
    public String url;
    /**
     * status is a String here, while NodeProfileResponse declares status as an int, so the two
     * types cannot share status-handling code directly.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("rank")
    public int rank;
    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("votes")
    public int votes;
    @SerializedName("staking_tokens")
    public String stakingTokens;
    @SerializedName("node_type")
    public int nodeType;

    @SerializedName("node_name")
    public String nodeName;
    @SerializedName("is_partner_node")
    public boolean isPartnerNode;

    @Override
    public String toString() {
        // Prints every field, with String values wrapped in single quotes.
        return "NodeSummary{" +
                "nodeId='" + nodeId + '\'' +
                ", newid='" + newid + '\'' +
                ", url='" + url + '\'' +
                ", status='" + status + '\'' +
                ", rank=" + rank +
                ", contractAddress='" + contractAddress + '\'' +
                ", votes=" + votes +
                ", stakingTokens='" + stakingTokens + '\'' +
                ", nodeType=" + nodeType +
                ", nodeName='" + nodeName + '\'' +
                ", isPartnerNode=" + isPartnerNode +
                '}';
    }
}
