/*
 * Describes one token entry as Gson reads it from JSON keys such as token_id and balance.
 */
package org.ixribex.newpay.android.data.entity.common

import com.google.gson.annotations.SerializedName

/**
 * Only tokenMineType and tokenUrl may be null, and created_at maps to createAt as an Int.
 */
data class TokenNrc7(
    @SerializedName("token_id")
    val tokenId: Int,
    @SerializedName("token_uri")
    val tokenUri: String,
    @SerializedName("token_uri_mine_type")
    val tokenMineType: String?,
    @SerializedName("token_uri_url")
    val tokenUrl: String?,
    @SerializedName("token_address")
    val tokenAddress: String,
    @SerializedName("wallet_address")
    val walletAddress: String,
    @SerializedName("created_at")
    val createAt: Int,
    @SerializedName("balance")
    val balance: Int
)
