/*
 * One page of per-round rank entries, with totalRewardTokens as a String alongside the page's
 * NodeRankInfo list.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NodeRankHistory {
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("total_page")
    public int totalPage;
    @SerializedName("total_reward_tokens")
    public String totalRewardTokens;
    @SerializedName("data")
    public ArrayList<NodeRankInfo> data;


}
