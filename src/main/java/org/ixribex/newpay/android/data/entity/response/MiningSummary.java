/*
 * Gson target for a mining summary whose reward, exchange rate and nf figures all arrive as
 * Strings under snake_case keys, so callers parse them before any arithmetic.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class MiningSummary {
    @SerializedName("newid")
    public String newid;
    @SerializedName("total_reward")
    public String totalReward;
    @SerializedName("latest_reward")
    public String latestReward;
    @SerializedName("pending_reward")
    public String pendingReward;
    @SerializedName("exchange_rate")
    public String exchangeRate;
    /**
     * latestNf, previousNf and totalNf are raw Strings, and no relation between them, such as a
     * total, is enforced here.
     */
    @SerializedName("latest_nf")
    public String latestNf;
    @SerializedName("previous_nf")
    public String previousNf;
    @SerializedName("total_nf")
    public String totalNf;

    @Override
    public String toString() {
        // Null fields print as the word null rather than failing, because string concatenation
        // converts them.
        return "MiningSummary{" +
                "newid='" + newid + '\'' +
                ", totalReward='" + totalReward + '\'' +
                ", latestReward='" + latestReward + '\'' +
                ", pendingReward='" + pendingReward + '\'' +
                ", exchangeRate=" + exchangeRate +
                ", latestNf=" + latestNf +
                ", previousNf=" + previousNf +
                ", totalNf=" + totalNf +
                '}';
    }
}
