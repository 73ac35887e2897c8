/*
 * Pairs a page name with an optional params map for Gson.
 */
package org.ixribex.newpay.android.data.entity.common

import com.google.gson.annotations.SerializedName

data class RouteInfo(
    @SerializedName("page")
    var page: String,
    @SerializedName("params")
    var params: HashMap<String, Any>?=null
)
