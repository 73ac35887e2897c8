package org.ixribex.newpay.android.components.walletconnect

import java.net.URLDecoder
import java.net.URLEncoder

/**
 * A WalletConnect v1 session between this wallet and a DApp ("peer"), relayed by a bridge server:
 * both sides subscribe to topics on the bridge and publish JSON-RPC payloads to each other,
 * encrypted with the session's symmetric key (see MoshiPayloadAdapter). The DApp opens with a
 * wc_sessionRequest on the handshake topic of its wc: URI; the wallet approves or rejects it,
 * then answers the DApp's calls (eth_sendTransaction, eth_sign, personal_sign...) until one side
 * kills the session.
 */
interface Session {

    /**
     * Connects to the bridge and subscribes to this wallet's topics.
     */
    fun init()

    /**
     * Accepts the DApp's session request, sharing the accounts on the chain.
     */
    fun approve(accounts: List<String>, chainId: Long)

    fun reject()

    /**
     * Tells the DApp of other accounts or another chain.
     */
    fun update(accounts: List<String>, chainId: Long)

    /**
     * Ends the session: the DApp is told, the bridge connection closes and the stored session is
     * removed.
     */
    fun kill()

    fun peerMeta(): PeerMeta?

    fun approvedAccounts(): List<String>?

    /**
     * Answers the DApp's call of the id with a result.
     */
    fun approveRequest(id: Long, response: Any)

    fun rejectRequest(id: Long, errorCode: Long, errorMsg: String)

    /**
     * Sends a call to the DApp; the callback gets its answer.
     */
    fun performMethodCall(call: MethodCall, callback: ((MethodCall.Response) -> Unit)? = null)

    fun addCallback(cb: Callback)

    fun removeCallback(cb: Callback)

    fun clearCallbacks()

    /**
     * What a wc: URI carries: "wc:{handshakeTopic}@{version}?bridge={url-encoded bridge}&key={hex key}".
     */
    data class Config(
        val handshakeTopic: String,
        val bridge: String,
        val key: String,
        val protocol: String = "wc",
        val version: Int = 1
    ) {
        fun toWCUri() = "$protocol:$handshakeTopic@$version?bridge=${URLEncoder.encode(bridge, "UTF-8")}&key=$key"

        companion object {
            /**
             * Reads a wc: URI; fails with IllegalArgumentException when a part is missing.
             */
            fun fromWCUri(uri: String): Config {
                val protocolSeparator = uri.indexOf(':')
                val handshakeTopicSeparator = uri.indexOf('@', startIndex = protocolSeparator)
                val versionSeparator = uri.indexOf('?')
                require(protocolSeparator > 0 && handshakeTopicSeparator > protocolSeparator && versionSeparator > handshakeTopicSeparator) {
                    "Invalid WalletConnect URI"
                }
                val protocol = uri.substring(0, protocolSeparator)
                val handshakeTopic = uri.substring(protocolSeparator + 1, handshakeTopicSeparator)
                val version = uri.substring(handshakeTopicSeparator + 1, versionSeparator).toInt()
                val params = uri.substring(versionSeparator + 1).split("&").associate {
                    val parts = it.split("=", limit = 2)
                    parts[0] to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
                }
                val bridge = params["bridge"]
                val key = params["key"]
                require(!bridge.isNullOrEmpty()) { "Missing bridge param in URI" }
                require(!key.isNullOrEmpty()) { "Missing key param in URI" }
                return Config(handshakeTopic, bridge, key, protocol, version)
            }
        }
    }

    interface Callback {
        fun onStatus(status: Status)

        /**
         * A call of the DApp; topic is this wallet's client id, which names the session.
         */
        fun onMethodCall(call: MethodCall, topic: String)
    }

    /**
     * Turns calls into the encrypted payloads of the bridge and back.
     */
    interface PayloadAdapter {
        fun parse(payload: String, key: String): MethodCall
        fun prepare(data: MethodCall, key: String): String
    }

    /**
     * The connection to the bridge.
     */
    interface Transport {

        /**
         * Starts connecting; false when already connected or connecting.
         */
        fun connect(): Boolean

        /**
         * Sends the message, or queues it until the connection is up.
         */
        fun send(message: Message)

        fun status(): Status

        fun close()

        enum class Status {
            CONNECTED,
            DISCONNECTED
        }

        /**
         * A bridge message: type "sub" subscribes to the topic, "pub" publishes the payload to it.
         */
        data class Message(
            val topic: String,
            val type: String,
            val payload: String
        )

        interface Builder {
            fun build(
                url: String,
                statusHandler: (Session.Status) -> Unit,
                messageHandler: (Message) -> Unit
            ): Transport
        }
    }

    sealed class Status {
        object Connected : Status()
        object Disconnected : Status()
        object Approved : Status()
        object Closed : Status()
        data class Error(val throwable: Throwable) : Status()
    }

    data class PeerMeta(
        val url: String? = null,
        val name: String? = null,
        val description: String? = null,
        val icons: List<String>? = null
    )

    data class PeerData(val id: String, val meta: PeerMeta?)

    data class SessionParams(
        val approved: Boolean,
        val chainId: Long?,
        val accounts: List<String>?,
        val peerData: PeerData?
    )

    data class Error(val code: Long, val message: String)

    class MethodCallException(val id: Long, val code: Long, message: String) : Exception(message) {
        companion object {
            const val INVALID_REQUEST = -32600L
            const val METHOD_NOT_FOUND = -32601L
            const val INVALID_PARAMS = -32602L
            const val USER_REJECTED = -32000L
        }
    }

    sealed class MethodCall(private val internalId: Long) {
        fun id() = internalId

        data class SessionRequest(val id: Long, val peer: PeerData) : MethodCall(id)

        data class SessionUpdate(val id: Long, val params: SessionParams) : MethodCall(id)

        data class SendTransaction(
            val id: Long,
            val from: String,
            val to: String?,
            val nonce: String?,
            val gasPrice: String?,
            val gasLimit: String?,
            val value: String,
            val data: String
        ) : MethodCall(id)

        /**
         * eth_sign or personal_sign: the address signs the message (hex or text, as sent).
         */
        data class SignMessage(val id: Long, val address: String, val message: String) : MethodCall(id)

        data class Custom(val id: Long, val method: String, val params: List<*>?) : MethodCall(id)

        data class Response(val id: Long, val result: Any?, val error: Error? = null) : MethodCall(id)
    }
}
