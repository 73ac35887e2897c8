/*
 * Holds five balance figures as nullable strings, each starting as "0".
 */
package org.ixribex.newpay.android.data.entity.common

data class HomeGrvCardInfo(
    var totalBalance: String? = "0",
    var marketBalance: String? = "0",
    var availableBalance: String? = "0",
    var pendingBalance: String? = "0",
    var lockedAmount: String? = "0"
)
