package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a node profile request: the node and the NewID asking for it, which together key the
 * cached reply.
 */
public class CommunityNodeProfileParams {

    @SerializedName("node_id")
    public String nodeId;
    @SerializedName("newid")
    public String newid;

    public CommunityNodeProfileParams(String nodeId, String newid) {
        this.nodeId = nodeId;
        this.newid = newid;
    }

    /**
     * Cache key of the reply: the node and the asking NewID, since the reply differs per user.
     */
    public String getKey() {
        return nodeId + "_" + newid;
    }

    @Override
    public String toString() {
        return "CommunityNodeProfileParams{" +
                "nodeId='" + nodeId + '\'' +
                ", newid='" + newid + '\'' +
                '}';
    }
}
