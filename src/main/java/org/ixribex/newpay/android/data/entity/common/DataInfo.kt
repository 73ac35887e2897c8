/*
 * Gson wrapper holding one nullable string, read from JSON key "data".
 */
package org.ixribex.newpay.android.data.entity.common

import com.google.gson.annotations.SerializedName

data class DataInfo(
    @SerializedName("data")
    var data: String? = null
)
