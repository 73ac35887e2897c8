/*
 * Gson maps each snake_case JSON key of a token's detail onto a camelCase property via
 * SerializedName.
 */
package org.ixribex.newpay.android.data.entity.common

import com.google.gson.annotations.SerializedName

/**
 * Creation time and total supply parse as Int, so larger JSON numbers fail.
 */
data class TokenNrc7Detail(
    @SerializedName("token_name")
    val tokenName: String,
    @SerializedName("token_symbol")
    val tokenSymbol: String,
    @SerializedName("token_address")
    val tokenAddress: String,
    @SerializedName("txid")
    val txid: String,
    @SerializedName("owner_address")
    val ownerAddress: String,
    @SerializedName("base_uri")
    val baseUri: String,
    @SerializedName("created_at")
    val createAt: Int,
    @SerializedName("total_supply")
    val totalSupply: Int
)
