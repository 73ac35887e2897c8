/*
 * Gson target for one round of a node's rank history. Staking and reward token amounts are
 * Strings, votes, rank and status are ints, and the round's start and end come from start_ts and
 * end_ts as longs.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class NodeRankInfo {
    @SerializedName("round_id")
    public int roundId;
    @SerializedName("staking_tokens")
    public String stakingTokens;
    @SerializedName("votes")
    public int votes;
    @SerializedName("rank")
    public int rank;
    @SerializedName("status")
    public int status;
    /**
     * Reads reward_tokens, and the field keeps the spelling rewardRokens.
     */
    @SerializedName("reward_tokens")
    public String rewardRokens;

    @SerializedName("end_ts")
    public long endTime;
    @SerializedName("start_ts")
    public long startTime;

    @Override
    public String toString() {
        return "NodeRankInfo{" +
                "roundId=" + roundId +
                ", stakingTokens='" + stakingTokens + '\'' +
                ", votes=" + votes +
                ", rank=" + rank +
                ", status=" + status +
                ", rewardRokens='" + rewardRokens + '\'' +
                ", endTime=" + endTime +
                ", startTime=" + startTime +
                '}';
    }
}
