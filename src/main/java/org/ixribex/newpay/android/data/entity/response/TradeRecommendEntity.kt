/*
 * Holds one recommended trade entry that Gson decodes from JSON: banner, icon, name, website and
 * whether it needs authority.
 */
package org.ixribex.newpay.android.data.entity.response

import com.google.gson.annotations.SerializedName

data class TradeRecommendEntity (
    @SerializedName("banner")
    val banner: String,
    @SerializedName("is_need_authority")
    val isNeedAuthority: Boolean = false,
    @SerializedName("website")
    val webSite: String,
    @SerializedName("name")
    val dAppName: String,
    @SerializedName("icon")
    val icon: String
)
