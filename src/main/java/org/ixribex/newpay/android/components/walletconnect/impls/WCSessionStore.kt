package org.ixribex.newpay.android.components.walletconnect.impls

import org.ixribex.newpay.android.components.walletconnect.Session

/**
 * Where sessions are kept between runs, by handshake topic.
 */
interface WCSessionStore {

    fun load(id: String): State?

    fun store(id: String, state: State)

    fun remove(id: String)

    fun list(): List<State>

    /**
     * All a session needs to resume: the URI config, both sides' ids and metadata, the id of the
     * DApp's session request, the current key and, once approved, the accounts and chain.
     */
    data class State(
        val config: Session.Config,
        val clientData: Session.PeerData,
        val peerData: Session.PeerData?,
        val handshakeId: Long?,
        val currentKey: String,
        val approvedAccounts: List<String>?,
        val chainId: Long?
    )
}
