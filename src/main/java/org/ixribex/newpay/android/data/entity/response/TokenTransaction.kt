/*
 * Holds one token transfer that Gson decodes from JSON, and it reads "txid" and "value" as other
 * keys for the id and the amount.
 */
package org.ixribex.newpay.android.data.entity.response

import com.google.gson.annotations.SerializedName

/**
 * The defaults, such as time taken from the clock, apply only when this is built in Kotlin; Gson
 * may skip this constructor and leave absent fields null or zero.
 */
data class TokenTransaction(
    @SerializedName(value = "transaction_id", alternate = ["txid"])
    var transactionId: String,
    @SerializedName("block_height")
    var blockHeight: String = "1",
    @SerializedName("from_address")
    var fromAddress: String,
    @SerializedName("from_address_is_contract")
    var fromIsContract: Int = 0,
    @SerializedName("to_address")
    var toAddress: String,
    @SerializedName("to_address_is_contract")
    var toIsContract: Int = 0,
    @SerializedName(value = "amount", alternate = ["value"])
    var amount: String = "0",
    @SerializedName("status")
    var status: Int = 1,
    @SerializedName("time")
    var time: Long = System.currentTimeMillis(),
    @SerializedName("token_decimals")
    var tokenDecimal: Int = 1
)
