/*
 * Pairs a peer's session metadata with its connection topic.
 */
package app.walletconnect

import org.ixribex.newpay.android.components.walletconnect.Session

data class ConnectInfo(val session: Session.PeerMeta, val topic: String) {


}
