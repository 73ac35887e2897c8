package org.ixribex.newpay.android.components.walletconnect.impls

import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import org.ixribex.newpay.android.components.walletconnect.Session

/**
 * The wallet's side of a WalletConnect v1 session. On init it connects to the session's bridge
 * and subscribes to its handshake topic and to its own client id; payloads from the DApp arrive
 * on those topics, and answers go to the DApp's peer id. The session state (keys, peer, approved
 * accounts) is kept in the session store under the handshake topic after every change, so a
 * session comes back after a restart with the same client id.
 */
class WCSession(
    private val config: Session.Config,
    private val payloadAdapter: Session.PayloadAdapter,
    private val sessionStore: WCSessionStore,
    transportBuilder: Session.Transport.Builder,
    clientMeta: Session.PeerMeta,
    clientId: String? = null
) : Session {

    private val keyLock = Any()

    // persisted state
    private var currentKey: String
    private var approvedAccounts: List<String>? = null
    private var chainId: Long? = null
    private var handshakeId: Long? = null
    private var peerId: String? = null
    private var peerMeta: Session.PeerMeta? = null

    /**
     * This wallet in the session: its id (the topic the DApp writes to) and metadata.
     */
    val clientData: Session.PeerData

    // non-persisted state
    private val transport = transportBuilder.build(config.bridge, ::handleStatus, ::handleMessage)
    private val requests: MutableMap<Long, (Session.MethodCall.Response) -> Unit> = ConcurrentHashMap()
    private val sessionCallbacks: MutableSet<Session.Callback> =
        Collections.newSetFromMap(ConcurrentHashMap<Session.Callback, Boolean>())

    init {
        currentKey = config.key
        val stored = sessionStore.load(config.handshakeTopic)
        clientData = if (stored != null) {
            currentKey = stored.currentKey
            approvedAccounts = stored.approvedAccounts
            chainId = stored.chainId
            handshakeId = stored.handshakeId
            peerId = stored.peerData?.id
            peerMeta = stored.peerData?.meta
            require(clientId == null || clientId == stored.clientData.id) {
                "Provided clientId is different from stored clientId"
            }
            stored.clientData
        } else {
            Session.PeerData(clientId ?: UUID.randomUUID().toString(), clientMeta)
        }
        storeSession()
    }

    override fun addCallback(cb: Session.Callback) {
        sessionCallbacks.add(cb)
    }

    override fun removeCallback(cb: Session.Callback) {
        sessionCallbacks.remove(cb)
    }

    override fun clearCallbacks() {
        sessionCallbacks.clear()
    }

    private fun propagateToCallbacks(action: Session.Callback.() -> Unit) {
        sessionCallbacks.forEach {
            try {
                it.action()
            } catch (t: Throwable) {
                // a failing callback must not stop the others
            }
        }
    }

    override fun peerMeta(): Session.PeerMeta? = peerMeta

    override fun approvedAccounts(): List<String>? = approvedAccounts

    fun chainId(): Long? = chainId

    /**
     * Connects to the bridge; the subscriptions go out once the connection is up (handleStatus).
     */
    override fun init() {
        if (transport.connect() && transport.status() == Session.Transport.Status.CONNECTED) {
            subscribe()
        }
    }

    /**
     * Messages for this client, and the DApp's session request if none came yet.
     */
    private fun subscribe() {
        transport.send(Session.Transport.Message(clientData.id, "sub", ""))
        if (handshakeId == null) {
            transport.send(Session.Transport.Message(config.handshakeTopic, "sub", ""))
        }
    }

    override fun approve(accounts: List<String>, chainId: Long) {
        val handshakeId = handshakeId ?: return
        approvedAccounts = accounts
        this.chainId = chainId
        val params = mapOf(
            "approved" to true,
            "chainId" to chainId,
            "accounts" to accounts,
            "peerId" to clientData.id,
            "peerMeta" to FileWCSessionStore.metaMap(clientData.meta)
        )
        send(Session.MethodCall.Response(handshakeId, params))
        storeSession()
        propagateToCallbacks { onStatus(Session.Status.Approved) }
    }

    /**
     * The chain id as the app keeps it (an Int).
     */
    fun approve(accounts: List<String>, chainId: Int) = approve(accounts, chainId.toLong())

    override fun update(accounts: List<String>, chainId: Long) {
        val params = Session.SessionParams(true, chainId, accounts, null)
        send(Session.MethodCall.SessionUpdate(createCallId(), params))
        approvedAccounts = accounts
        this.chainId = chainId
        storeSession()
    }

    override fun reject() {
        handshakeId?.let {
            send(Session.MethodCall.Response(it, mapOf("approved" to false)))
        }
        endSession()
    }

    override fun approveRequest(id: Long, response: Any) {
        send(Session.MethodCall.Response(id, response))
    }

    override fun rejectRequest(id: Long, errorCode: Long, errorMsg: String) {
        send(Session.MethodCall.Response(id, result = null, error = Session.Error(errorCode, errorMsg)))
    }

    override fun performMethodCall(call: Session.MethodCall, callback: ((Session.MethodCall.Response) -> Unit)?) {
        send(call, callback = callback)
    }

    override fun kill() {
        val params = Session.SessionParams(false, null, null, null)
        send(Session.MethodCall.SessionUpdate(createCallId(), params))
        endSession()
    }

    private fun handleStatus(status: Session.Status) {
        if (status == Session.Status.Connected) {
            // a new connection (also after a drop) has no subscriptions on the bridge yet
            subscribe()
        }
        propagateToCallbacks { onStatus(status) }
    }

    private fun handleMessage(message: Session.Transport.Message) {
        if (message.type != "pub") return
        val call: Session.MethodCall
        synchronized(keyLock) {
            call = try {
                payloadAdapter.parse(message.payload, currentKey)
            } catch (e: Exception) {
                handlePayloadError(e)
                return
            }
        }
        var accountToCheck: String? = null
        when (call) {
            is Session.MethodCall.SessionRequest -> {
                handshakeId = call.id
                peerId = call.peer.id
                peerMeta = call.peer.meta
                storeSession()
            }
            is Session.MethodCall.SessionUpdate -> {
                if (!call.params.approved) {
                    endSession()
                    return
                }
                // approved updates carry the DApp's view of the accounts; nothing to store
            }
            is Session.MethodCall.SendTransaction -> accountToCheck = call.from
            is Session.MethodCall.SignMessage -> accountToCheck = call.address
            is Session.MethodCall.Response -> {
                val callback = requests.remove(call.id) ?: return
                callback(call)
                return
            }
            else -> Unit
        }
        // A call for an account this session didn't approve is refused without asking the user
        if (accountToCheck != null &&
            approvedAccounts?.any { it.equals(accountToCheck, ignoreCase = true) } != true
        ) {
            rejectRequest(call.id(), Session.MethodCallException.USER_REJECTED, "Sender address not approved")
            return
        }
        propagateToCallbacks { onMethodCall(call, clientData.id) }
    }

    private fun handlePayloadError(e: Exception) {
        propagateToCallbacks { onStatus(Session.Status.Error(e)) }
        (e as? Session.MethodCallException)?.let {
            rejectRequest(it.id, it.code, it.message ?: "Unknown error")
        }
    }

    private fun endSession() {
        sessionStore.remove(config.handshakeTopic)
        approvedAccounts = null
        chainId = null
        internalClose()
        propagateToCallbacks { onStatus(Session.Status.Closed) }
    }

    private fun storeSession() {
        sessionStore.store(
            config.handshakeTopic,
            WCSessionStore.State(
                config,
                clientData,
                peerId?.let { Session.PeerData(it, peerMeta) },
                handshakeId,
                currentKey,
                approvedAccounts,
                chainId
            )
        )
    }

    private fun send(
        msg: Session.MethodCall,
        topic: String? = peerId,
        callback: ((Session.MethodCall.Response) -> Unit)? = null
    ): Boolean {
        topic ?: return false
        val payload: String
        synchronized(keyLock) {
            payload = payloadAdapter.prepare(msg, currentKey)
        }
        callback?.let { requests[msg.id()] = callback }
        transport.send(Session.Transport.Message(topic, "pub", payload))
        return true
    }

    private fun createCallId() = System.currentTimeMillis() * 1000 + (0 until 999).random()

    fun internalClose() {
        transport.close()
    }

    override fun toString(): String =
        "WCSession(topic=${config.handshakeTopic}, clientId=${clientData.id}, peerId=$peerId, approved=$approvedAccounts)"
}
