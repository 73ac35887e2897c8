/*
 * Gson target for one page of token reward entries. Each RewardToken pairs reward tokens with
 * reward nf, exchange rate, txid and round id, all as Strings except the long creation time.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RewardTokenHistory {
    @SerializedName("total_page")
    public int totalPage;
    @SerializedName("page_id")
    public int pageId;

    @SerializedName("data")
    public ArrayList<RewardToken> datas;

    @Override
    public String toString() {
        // Embeds each RewardToken's own toString through the list's text.
        return "RewardTokenHistory{" +
                "totalPage=" + totalPage +
                ", pageId=" + pageId +
                ", datas=" + datas +
                '}';
    }

    /**
     * A non-static inner class, tied to an enclosing RewardTokenHistory instance.
     */
    public class RewardToken {
        @SerializedName("created_at")
        public long createdAt;
        @SerializedName("reward_tokens")
        public String rewardTokens;
        @SerializedName("reward_nf")
        public String rewardNf;
        @SerializedName("exchange_rate")
        public String exchangeRate;
        @SerializedName("txid")
        public String txid;
        /**
         * roundId is a String here, while RoundInfo and NodeRankInfo read round_id as an int.
         */
        @SerializedName("round_id")
        public String roundId;

        @Override
        public String toString() {
            return "RewardToken{" +
                    "createdAt=" + createdAt +
                    ", rewardTokens='" + rewardTokens + '\'' +
                    ", rewardNf='" + rewardNf + '\'' +
                    ", exchangeRate='" + exchangeRate + '\'' +
                    ", txid='" + txid + '\'' +
                    ", roundId='" + roundId + '\'' +
                    '}';
        }
    }
}
