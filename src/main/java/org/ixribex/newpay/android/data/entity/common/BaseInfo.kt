/*
 * Gson record of a name, a string map from JSON key "object", and an id that stays 0 when absent.
 */
package org.ixribex.newpay.android.data.entity.common

import com.google.gson.annotations.SerializedName

data class BaseInfo(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("object")
    var `object`: HashMap<String, String>? = null,
    @SerializedName("id")
    var id: Long = 0
)
