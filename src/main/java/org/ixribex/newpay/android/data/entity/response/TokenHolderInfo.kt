/*
 * Holds one holder's address and balance, both defaulting to empty strings when absent.
 */
package org.ixribex.newpay.android.data.entity.response

import com.google.gson.annotations.SerializedName

data class TokenHolderInfo(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("balance")
    val balance: String = ""
)
