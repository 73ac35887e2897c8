package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * What a vote takes in the current round: the vote contract, the least tokens (in wei) a first
 * vote and a change of vote lock, and the NewForce rate a vote earns.
 */
public class VoteCondition {

    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("minimum_tokens")
    public String minimumTokens;
    @SerializedName("change_minimum_tokens")
    public String changeMinimumTokens;
    @SerializedName("round_id")
    public int roundId;
    @SerializedName("vote_nf_rate")
    public String voteNfRate;

    @Override
    public String toString() {
        return "VoteCondition{" +
                "contractAddress='" + contractAddress + '\'' +
                ", minimumTokens='" + minimumTokens + '\'' +
                ", changeMinimumTokens='" + changeMinimumTokens + '\'' +
                ", roundId=" + roundId +
                ", voteNfRate='" + voteNfRate + '\'' +
                '}';
    }
}
