package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * A NewID's locked assets. Amounts are decimal strings in AB, except where noted.
 */
public class AssetInfo {

    @SerializedName("staking_tokens")
    public StakingTokens stakingTokens;

    /**
     * Tokens locked by kind: in votes and in nodes (node, vote), still waiting to be released
     * (nodePending, votePending), locked for gravity casting, the candidate node's own stake and
     * the user's total stake.
     */
    public static class StakingTokens {
        @SerializedName("node")
        public String node;
        @SerializedName("vote")
        public String vote;
        @SerializedName("node_pending")
        public String nodePending;
        @SerializedName("vote_pending")
        public String votePending;
        @SerializedName("casting_staking_tokens")
        public String castingStakingTokens;
        @SerializedName("candidate_staking_tokens")
        public String candidateStakingTokens;
        @SerializedName("my_staking_tokens")
        public String myStakingTokens;

        @Override
        public String toString() {
            return "StakingTokens{" +
                    "node='" + node + '\'' +
                    ", vote='" + vote + '\'' +
                    ", nodePending='" + nodePending + '\'' +
                    ", votePending='" + votePending + '\'' +
                    ", castingStakingTokens='" + castingStakingTokens + '\'' +
                    ", candidateStakingTokens='" + candidateStakingTokens + '\'' +
                    ", myStakingTokens='" + myStakingTokens + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AssetInfo{" +
                "stakingTokens=" + stakingTokens +
                '}';
    }
}
