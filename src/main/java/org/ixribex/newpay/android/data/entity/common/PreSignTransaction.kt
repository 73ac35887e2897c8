/*
 * Models a transaction before signing, with Gson mapping the keys gas, value, from, to and data.
 */
package org.ixribex.newpay.android.data.entity.common

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to null.
 */
data class PreSignTransaction(
    @SerializedName("gas")
    var gas: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null,
    @SerializedName("data")
    var data: String? = null
)
