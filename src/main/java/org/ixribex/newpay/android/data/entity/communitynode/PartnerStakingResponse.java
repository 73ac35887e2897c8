/*
 * Maps one page of a partner staking list, holding the paging counters, the partner and token
 * totals, and a list of per-partner entries in data. Gson fills every field by its SerializedName
 * key, and the nested class describes each entry. Token amounts and ratios stay strings, so any
 * arithmetic on them needs parsing first.
 */
package org.ixribex.newpay.android.data.entity.communitynode;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PartnerStakingResponse {

    /**
     * Null if the JSON has no data key, since Gson leaves absent fields at their Java default.
     */
    @SerializedName("data")
    public ArrayList<PartnerStakingDetail> data;
    @SerializedName("total_page")
    public int totalPage;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("total_partners")
    public int totalPartners;
    /**
     * Kept as a String, not a number, so amounts larger than an int or with decimals pass through
     * unchanged.
     */
    @SerializedName("total_staking_tokens")
    public String totalStakingTokens;

    @Override
    public String toString() {
        // Prints the paging and total fields only, leaving out the entries in data.
        return "PartnerStakingResponse{" +
                "totalPage=" + totalPage +
                ", pageId=" + pageId +
                ", pageSize=" + pageSize +
                ", totalPartners=" + totalPartners +
                ", totalStakingTokens='" + totalStakingTokens + '\'' +
                '}';
    }

    /**
     * One partner's row. The JSON keys joined_at and joined_round_id land in the differently named
     * fields joinAt and joinedId.
     */
    public static class PartnerStakingDetail {

        @SerializedName("newid")
        public String newid;
        @SerializedName("name")
        public String name;

        @SerializedName("wallet_address")
        public String walletAddress;

        @SerializedName("staking_tokens")
        public String stakingTokens;

        @SerializedName("staking_tokens_ratio")
        public String stakingTokensRatio;

        @SerializedName("is_organizer")
        public boolean isOrganizer;

        /**
         * A plain int, so Gson fails on a JSON value outside the int range or with a fraction.
         */
        @SerializedName("joined_at")
        public int joinAt;
        @SerializedName("joined_round_id")
        public int joinedId;

        @Override
        public String toString() {
            // joinAt is printed in quotes even though it is an int.
            return "PartnerStakingDetail{" +
                    "newid='" + newid + '\'' +
                    ", name='" + name + '\'' +
                    ", walletAddress='" + walletAddress + '\'' +
                    ", stakingTokens='" + stakingTokens + '\'' +
                    ", stakingTokensRatio='" + stakingTokensRatio + '\'' +
                    ", isOrganizer=" + isOrganizer +
                    ", joinAt='" + joinAt + '\'' +
                    ", joinedId=" + joinedId +
                    '}';
        }
    }
}
