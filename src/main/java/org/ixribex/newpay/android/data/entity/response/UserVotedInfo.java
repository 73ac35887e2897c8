package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the user's votes, in the paged shape of PocketReceiveRecords: total_page goes to
 * pageSize, which holds the page count.
 */
public class UserVotedInfo {
    @SerializedName("total_page")
    public int pageSize;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("data")
    public ArrayList<VoteInfo> datas;

    /**
     * One vote: the node, the round, the tokens staked and the reward earned (both in AB), and
     * the node's candidate status code.
     */
    public static class VoteInfo {
        @SerializedName("nodeid")
        public String nodeid;
        @SerializedName("round_id")
        public int roundId;
        @SerializedName("staking_tokens")
        public String stakingTokens;
        /** Spelled as the server sends it. */
        @SerializedName("rewrad_tokens")
        public String rewradTokens;
        @SerializedName("status")
        public int status;
    }
}
