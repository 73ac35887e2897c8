/*
 * Gson maps the snake_case JSON keys onto these fields, and isShowTokenPrice defaults to false.
 */
package org.ixribex.newpay.android.data.entity.common

import com.google.gson.annotations.SerializedName

data class GlobalConfig(
    @SerializedName("dapp_store_url")
    var dAppStoreUrl: String,

    @SerializedName("is_show_token_price")
    var isShowTokenPrice: Boolean = false

)
