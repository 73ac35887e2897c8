/*
 * String constants that name events; each value matches its own property name exactly.
 */
package org.ixribex.newpay.android.data.entity.common

object EventName {

    val TOKEN_NRC7 = "TOKEN_NRC7"

    val EXPORT_CONTENT = "EXPORT_CONTENT"

    val CONNECT_CALL = "CONNECT_CALL"
    val CONNECT_STICK_CALL = "CONNECT_STICK_CALL"
    val CONNECT_NEW = "CONNECT_NEW"
    val WC_PROTOCOL = "WC_PROTOCOL"
}
