/*
 * Carries bridge messages over one WebSocket. send() queues a message, and drainQueue() writes the
 * whole queue while the socket is open; otherwise it asks connect() to open one. OkHttp then calls
 * this object's listener methods: onOpen marks the link up and flushes the queue, and onMessage
 * turns incoming JSON into messages for messageHandler. A failure or close clears the socket, so
 * the next send reconnects. socket and connected are written only while socketLock is held.
 */
package org.ixribex.newpay.android.components.walletconnect.impls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.concurrent.ConcurrentLinkedQueue

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.ixribex.newpay.android.components.walletconnect.Session

/**
 * The bridge connection as an OkHttp WebSocket. Bridge messages are JSON objects {"topic",
 * "type", "payload", "silent"}; messages sent before the socket is open wait in a queue and go
 * out, in order, once it opens. An http(s) bridge address is reached as ws(s).
 */
class OkHttpTransport(
    private val client: OkHttpClient,
    private val serverUrl: String,
    private val statusHandler: (Session.Status) -> Unit,
    private val messageHandler: (Session.Transport.Message) -> Unit,
    moshi: Moshi
) : Session.Transport, WebSocketListener() {

    /**
     * Values come back as Moshi's generic types, so onMessage checks that each field is a String
     * before using it.
     */
    private val adapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    /**
     * connect() runs inside drainQueue's synchronized block and takes this lock again, which a JVM
     * monitor allows.
     */
    private val socketLock = Any()
    /**
     * Non-null from connect() until close() or disconnected(); while it is set and connected is
     * still false the socket is opening, and connect() will not start a second one.
     */
    private var socket: WebSocket? = null
    private var connected: Boolean = false
    /**
     * Lock-free, so send() can add without socketLock; messages wait here until a drain runs while
     * connected.
     */
    private val queue: ConcurrentLinkedQueue<Session.Transport.Message> = ConcurrentLinkedQueue()

    override fun status(): Session.Transport.Status =
        if (connected) Session.Transport.Status.CONNECTED else Session.Transport.Status.DISCONNECTED

    override fun connect(): Boolean {
        synchronized(socketLock) {
            if (socket != null) {
                return false
            }
            // OkHttp opens the socket in the background and reports to this listener, so connect()
            // returns before the socket is open.
            socket = client.newWebSocket(Request.Builder().url(socketUrl(serverUrl)).build(), this)
            return true
        }
    }

    override fun send(message: Session.Transport.Message) {
        queue.offer(message)
        drainQueue()
    }

    private fun drainQueue() {
        synchronized(socketLock) {
            // The message stays queued; onOpen drains it once the socket is up.
            if (!connected) {
                connect()
                return
            }
            val s = socket ?: return
            while (true) {
                // Messages go out in queue order until the queue is empty.
                val message = queue.poll() ?: break
                s.send(
                    adapter.toJson(
                        mapOf(
                            "topic" to message.topic,
                            "type" to message.type,
                            "payload" to message.payload,
                            "silent" to true
                        )
                    )
                )
            }
        }
    }

    override fun close() {
        synchronized(socketLock) {
            // 1000 is the WebSocket normal-closure code.
            socket?.close(1000, null)
            socket = null
            connected = false
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        synchronized(socketLock) {
            // Set before draining, or drainQueue would only call connect() and send nothing.
            connected = true
        }
        drainQueue()
        statusHandler(Session.Status.Connected)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            // A frame lacking a string topic, type or payload is dropped with no status; a throw
            // from parsing or from messageHandler is reported as an Error.
            val map = adapter.fromJson(text) ?: return
            val topic = map["topic"] as? String ?: return
            val type = map["type"] as? String ?: return
            val payload = map["payload"] as? String ?: return
            messageHandler(Session.Transport.Message(topic, type, payload))
        } catch (e: Exception) {
            statusHandler(Session.Status.Error(e))
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Listeners see Error first, then Disconnected from disconnected().
        statusHandler(Session.Status.Error(t))
        disconnected()
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close with the same code, so the close handshake finishes and
        // onClosed follows.
        webSocket.close(code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        disconnected()
    }

    private fun disconnected() {
        synchronized(socketLock) {
            // Clearing socket lets the next send() or connect() open a fresh one.
            socket = null
            connected = false
        }
        statusHandler(Session.Status.Disconnected)
    }

    class Builder(private val client: OkHttpClient, private val moshi: Moshi) : Session.Transport.Builder {
        override fun build(
            url: String,
            statusHandler: (Session.Status) -> Unit,
            messageHandler: (Session.Transport.Message) -> Unit
        ): Session.Transport = OkHttpTransport(client, url, statusHandler, messageHandler, moshi)
    }

    companion object {
        internal fun socketUrl(url: String): String = when {
            url.startsWith("https://") -> "wss://" + url.removePrefix("https://")
            url.startsWith("http://") -> "ws://" + url.removePrefix("http://")
            else -> url
        }
    }
}
