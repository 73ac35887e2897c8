/*
 * Bookmark record; url and time must be given, and title and faviconPath default to empty.
 */
package org.ixribex.newpay.android.data.entity.common

data class BookMark(
    val url: String,
    var title: String? = "",
    var faviconPath: String? = "",
    var time: Long
)
