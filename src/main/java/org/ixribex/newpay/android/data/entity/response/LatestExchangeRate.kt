/*
 * Holds the latest exchange round from JSON: amounts stay strings, the rate is a Float and the
 * round id an Int.
 */
package org.ixribex.newpay.android.data.entity.response

import com.google.gson.annotations.SerializedName

data class LatestExchangeRate(

    @SerializedName("newforce")
    val newForce: String,
    @SerializedName("token_amount")
    val tokenAmount: String,
    @SerializedName("exchange_rate")
    val exchangeRate: Float,
    @SerializedName("round_id")
    val roundId: Int,
    @SerializedName("document_url")
    val documentUrl: String,
    @SerializedName("node_nf_rate")
    var nodeNfRate: Int = 1
)
