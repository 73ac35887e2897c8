/*
 * Gson-mapped EIP-712 domain fields for typed-data signing; chainId stays 0 and the strings stay
 * null when absent from the JSON.
 */
package org.ixribex.newpay.android.data.entity.common

import com.google.gson.annotations.SerializedName

data class Eip712Domain(
    @SerializedName("chainId")
    var chainId: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("verifyingContract")
    var verifyingContract: String? = null,
    @SerializedName("version")
    var version: String? = null
)
