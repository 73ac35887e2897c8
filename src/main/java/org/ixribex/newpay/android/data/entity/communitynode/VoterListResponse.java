/*
 * Maps one page of a voter list, holding paging counters, a staking token total as text, a vote
 * count, and a list of VoterInfo entries filled by Gson. The nested class carries each voter's
 * identity, staked tokens and when they voted.
 */
package org.ixribex.newpay.android.data.entity.communitynode;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VoterListResponse {

    @SerializedName("data")
    public ArrayList<VoterInfo> data;
    @SerializedName("total_page")
    public int totalPage;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;

    @SerializedName("total_staking_tokens")
    public String totalStakingTokens;
    /**
     * An int here, while totalStakingTokens is a String, so the two totals need different
     * handling.
     */
    @SerializedName("total_votes")
    public int totalVotes;

    @Override
    public String toString() {
        return "VoterListResponse{" +
                "totalPage=" + totalPage +
                ", pageId=" + pageId +
                ", pageSize=" + pageSize +
                ", totalStakingTokens='" + totalStakingTokens + '\'' +
                ", totalVotes=" + totalVotes +
                '}';
    }

    /**
     * The JSON key voted_round_id fills startVoteRoundId, and toString labels that value round_id.
     */
    public static class VoterInfo {


        @SerializedName("newid")
        public String newid;
        @SerializedName("name")
        public String name;
        @SerializedName("staking_tokens")
        public String stakingTokens;

        @SerializedName("wallet_address")
        public String walletAddress;

        /**
         * An int, so a JSON value with a fraction or beyond the int range makes Gson fail.
         */
        @SerializedName("voted_at")
        public int votedAt;
        @SerializedName("voted_round_id")
        public int startVoteRoundId;

        @Override
        public String toString() {
            return "VoterInfo{" +
                    "newid='" + newid + '\'' +
                    ", name='" + name + '\'' +
                    ", stakingTokens='" + stakingTokens + '\'' +
                    ", walletAddress='" + walletAddress + '\'' +
                    ", votedAt='" + votedAt + '\'' +
                    ", round_id=" + startVoteRoundId +
                    '}';
        }
    }
}
