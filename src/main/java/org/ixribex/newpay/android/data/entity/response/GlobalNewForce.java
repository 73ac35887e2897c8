/*
 * Holds today's gnf value, today's reward tokens and the invite reward as three JSON strings, with
 * toString quoting each one.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class GlobalNewForce {

    @SerializedName("today_gnf")
    public String todayGNF;

    @SerializedName("today_reward_tokens")
    public String todayRewardTokens;

    @SerializedName("invite_reward_nf")
    public String inviteRewardNF;

    @Override
    public String toString() {
        return "GlobalNewForce{" +
                "todayGNF='" + todayGNF + '\'' +
                ", todayRewardTokens='" + todayRewardTokens + '\'' +
                ", inviteRewardNF='" + inviteRewardNF + '\'' +
                '}';
    }
}
