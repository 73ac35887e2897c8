/*
 * Wraps one page of items of type T along with its paging counts.
 */
package org.ixribex.newpay.android.data.entity.response

import com.google.gson.annotations.SerializedName

/**
 * All fields have defaults, so keys missing from the JSON keep these values.
 */
class PaginationList<T>(
    @SerializedName("total_page")
    var totalPage: Int = 1,
    @SerializedName("total_count")
    var totalCount: Int = 1,
    @SerializedName("limit")
    var limit: Int = 50,
    @SerializedName("current_page")
    var currentPage: Int = 1,
    @SerializedName("data")
    var data: MutableList<T> = arrayListOf()
)
