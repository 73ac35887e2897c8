/*
 * Bundles a method call with its topic, an optional WCSession and an isStick flag that defaults to
 * false.
 */
package org.ixribex.newpay.android.data.entity.common

import org.ixribex.newpay.android.components.walletconnect.Session
import org.ixribex.newpay.android.components.walletconnect.impls.WCSession

data class EventSessionInfo(
    val methodCall: Session.MethodCall,
    val topic: String,
    val session: WCSession?,
    val isStick: Boolean = false
)
