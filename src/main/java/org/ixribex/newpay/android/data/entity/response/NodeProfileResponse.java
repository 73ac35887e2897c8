/*
 * Gson target for one node's full profile, with derived display values computed on demand from the
 * raw fields. The management ratio arrives as a decimal String and is scaled by 10000 for an int
 * progress value or by 100 for percent text, and both results pass through
 * TokenBalanceUtil.divideZero. Elected and candidate percentages come from StringUtil.getPercent
 * over electedRounds and totalRounds, with the candidate share as its complement. Nothing is
 * cached, so each getter recomputes from the current field values.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;

public class NodeProfileResponse {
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
    @SerializedName("status")
    public int status;
    @SerializedName("rank")
    public int rank;
    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("votes")
    public int votes;
    @SerializedName("staking_tokens")
    public String stakingTokens;
    @SerializedName("total_reward_tokens")
    public String totalRewardTokens;
    @SerializedName("created_at")
    public long createdAt;
    @SerializedName("total_rounds")
    public int totalRounds;
    @SerializedName("elected_rounds")
    public int electedRounds;
    @SerializedName("backup_rounds")
    public int backupRounds;
    @SerializedName("candidate_rounds")
    public int candidateRounds;
    @SerializedName("node_type")
    public int nodeType;
    @SerializedName("candidate_staking_tokens")
    public String candidateStakingTokens;
    @SerializedName("vote_staking_tokens")
    public String voteStakingTokens;
    /**
     * This field is private, unlike the others, so reads go through the getters below. A null or
     * non-numeric value makes both scaled getters throw from the BigDecimal constructor.
     */
    @SerializedName("management_ratio")
    private String managementRatio;

    @SerializedName("node_name")
    public String nodeName;
    @SerializedName("is_partner_node")
    public boolean isPartnerNode;
    @SerializedName("partner_node_permission")
    public int partnerNodePermission;

    public String getManagementRatio() {
        return managementRatio;
    }

    public int getManagementRatioProcess() {
        // Example: "0.05" times 10000 gives the BigDecimal text "500.00". Integer.valueOf then
        // needs divideZero to return a plain integer string, otherwise it throws
        // NumberFormatException.
        return Integer.valueOf(TokenBalanceUtil.divideZero(new BigDecimal(managementRatio).multiply(new BigDecimal(10000)).toString()));
    }

    public String getManagementRatioText() {
        // Uses the same scaling by 100 for display: "0.05" becomes "5.00" before divideZero, and
        // the result stays a String.
        return TokenBalanceUtil.divideZero(new BigDecimal(managementRatio).multiply(new BigDecimal(100)).toString());
    }

    @Override
    public String toString() {
        return "NodeProfileResponse{" +
                "nodeId='" + nodeId + '\'' +
                ", newid='" + newid + '\'' +
                ", url='" + url + '\'' +
                ", summary='" + summary + '\'' +
                ", country='" + country + '\'' +
                ", status=" + status +
                ", rank=" + rank +
                ", contractAddress='" + contractAddress + '\'' +
                ", votes=" + votes +
                ", stakingTokens='" + stakingTokens + '\'' +
                ", totalRewardTokens='" + totalRewardTokens + '\'' +
                ", createdAt=" + createdAt +
                ", totalRounds=" + totalRounds +
                ", electedRounds=" + electedRounds +
                ", backupRounds=" + backupRounds +
                ", candidateRounds=" + candidateRounds +
                ", nodeType=" + nodeType +
                '}';
    }

    public String getElectedPercent() {
        return StringUtil.getPercentValue(StringUtil.getPercent(electedRounds, totalRounds));
    }

    public String getCandidatePercent() {
        float f = StringUtil.getPercent(electedRounds, totalRounds);
        // The subtraction runs on BigDecimals built from Float.toString. For f = 0.25, the text
        // "1.0" minus "0.25" gives exactly 0.75 before the result is converted back to float.
        return StringUtil.getPercentValue(new BigDecimal(Float.toString(1)).subtract(new BigDecimal(Float.toString(f))).floatValue());
    }

    public interface PARTNER_NODE_PERMISSION {
        int PARTICIPANT = 0;
        int ORGANIZER = 1;
        int NOT_MEMBER = 2;
    }
}
