/*
 * Holds reward and staking totals as the JSON strings sent, with snake_case keys mapped to
 * properties by SerializedName.
 */
package org.ixribex.newpay.android.data.entity.common

import com.google.gson.annotations.SerializedName

/**
 * Only documentUrl is nullable, so callers must handle its absence.
 */
data class TokenTodayRelease(
    @SerializedName("total_reward")
    val totalReward: String,
    @SerializedName("total_staking")
    val totalStaking: String,
    @SerializedName("nf_reward")
    val nfReward: String,
    @SerializedName("liquidity_reward")
    val liquidityReward: String,
    @SerializedName("ledger_reward")
    val ledgerReward: String,
    @SerializedName("community_reward")
    val communityReward: String,
    @SerializedName("document_url")
    val documentUrl: String?
)
