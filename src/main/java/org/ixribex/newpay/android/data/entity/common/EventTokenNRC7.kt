/*
 * Pairs an OwnerPerTokenContract with an isEvt flag in one immutable value.
 */
package org.ixribex.newpay.android.data.entity.common

import org.ixribex.newpay.android.tokencontract.GetTokenContractByIdsQuery.OwnerPerTokenContract

data class EventTokenNRC7(
    val contract: OwnerPerTokenContract,
    val isEvt: Boolean
)
