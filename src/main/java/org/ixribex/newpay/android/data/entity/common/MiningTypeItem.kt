/*
 * Holds one mining type entry as Gson reads it from JSON, with each snake_case key bound to a
 * Kotlin property through @SerializedName.
 */
package org.ixribex.newpay.android.data.entity.common

import com.google.gson.annotations.SerializedName

/**
 * Only documentUrl, webSiteUrl and moreInfo are nullable, and the JSON key id lands in
 * miningTypeId; totalStaking and apy are strings, so callers must parse them for arithmetic.
 */
data class MiningTypeItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("document_url")
    val documentUrl: String?,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("total_staking")
    val totalStaking: String,
    @SerializedName("apy")
    val apy: String,
    @SerializedName("show_type")
    val showType: Int,
    @SerializedName("is_need_authority")
    val isNeedAuthority: Boolean,
    @SerializedName("website_url")
    val webSiteUrl: String?,
    @SerializedName("local_page_flag")
    val localPageFlag: Int,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("more_info")
    val moreInfo: String?,
    @SerializedName("more_show_type")
    val moreShowType: Int,
    @SerializedName("more_local_page_flag")
    val moreLocalPageFlag: Int,
    @SerializedName("mining_status")
    val miningStatus: Int,
    @SerializedName("id")
    val miningTypeId: Int
)
