/*
 * Holds five balance figures as nullable strings that default to "0", plus an isShowMarketBalance
 * flag that defaults to false.
 */
package org.ixribex.newpay.android.data.entity.common

data class HomeNewCardInfo(
    var totalBalance: String? = "0",
    var marketBalance: String? = "0",
    var availableBalance: String? = "0",
    var pendingBalance: String? = "0",
    var lockedAmount: String? = "0",
    var isShowMarketBalance: Boolean = false
)
