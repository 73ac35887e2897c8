/*
 * Converts Session.MethodCall objects to and from the bridge payload. prepare builds a JSON-RPC
 * map with toRpcMap and request, encrypts its UTF-8 JSON under a fresh random iv with aes, MACs
 * the result with hmac, and hex-encodes all three into the envelope. parse reads the envelope,
 * checks the MAC and decrypts in decrypt, then toMethodCall sorts the JSON-RPC object by method
 * into typed calls. A message without a method is a Response. A request that lacks a required
 * parameter raises MethodCallException with INVALID_PARAMS and the request's id.
 */
package org.ixribex.newpay.android.components.walletconnect.impls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.ixribex.newpay.android.components.walletconnect.Session

/**
 * The payloads of WalletConnect v1: a JSON-RPC 2.0 message, encrypted with AES-256-CBC (PKCS#7
 * padding, a random 16-byte iv) under the session's 32-byte key (hex), and authenticated with
 * HMAC-SHA256 (same key) over the cipher text followed by the iv. On the bridge it travels as
 * {"data": hex, "hmac": hex, "iv": hex}. A payload whose HMAC doesn't match the key is refused
 * before it is decrypted.
 */
class MoshiPayloadAdapter(moshi: Moshi) : Session.PayloadAdapter {

    /**
     * Untyped map adapter: JSON numbers arrive as Double, so ids, chain ids and error codes are
     * read through Number.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    private val random = SecureRandom()

    override fun parse(payload: String, key: String): Session.MethodCall {
        // Failures in the envelope throw plain IllegalArgumentException rather than
        // MethodCallException, because no request id is known yet.
        val encrypted = mapAdapter.fromJson(payload) ?: throw IllegalArgumentException("Invalid json payload!")
        val data = encrypted["data"] as? String ?: throw IllegalArgumentException("No data in payload")
        val hmac = encrypted["hmac"] as? String ?: throw IllegalArgumentException("No hmac in payload")
        val iv = encrypted["iv"] as? String ?: throw IllegalArgumentException("No iv in payload")
        // The session key is hex, optionally with "0x"; a key that is not 64 hex digits fails the
        // 32-byte check in decrypt.
        val json = String(decrypt(hexToBytes(data), hexToBytes(hmac), hexToBytes(iv), hexToBytes(key)), Charsets.UTF_8)
        return toMethodCall(mapAdapter.fromJson(json) ?: throw IllegalArgumentException("Invalid json-rpc"))
    }

    override fun prepare(data: Session.MethodCall, key: String): String {
        val json = mapAdapter.toJson(toRpcMap(data)).toByteArray(Charsets.UTF_8)
        // A fresh random iv for each message means two identical calls give different cipher
        // texts.
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val keyBytes = hexToBytes(key)
        val cipherText = aes(Cipher.ENCRYPT_MODE, keyBytes, iv, json)
        return mapAdapter.toJson(
            mapOf(
                "data" to bytesToHex(cipherText),
                "hmac" to bytesToHex(hmac(keyBytes, cipherText, iv)),
                "iv" to bytesToHex(iv)
            )
        )
    }

    // ---- JSON-RPC ----

    @Suppress("UNCHECKED_CAST")
    private fun toMethodCall(rpc: Map<String, Any?>): Session.MethodCall {
        // An id such as 1 is read as 1.0 and becomes 1L; a message without a numeric id is
        // refused.
        val id = (rpc["id"] as? Number)?.toLong() ?: throw IllegalArgumentException("no id")
        val method = rpc["method"] as? String
        // No method means a reply. A missing error code becomes 0 and a missing message becomes
        // ""; the result is passed on as is, even when an error is present.
        if (method == null) {
            val error = (rpc["error"] as? Map<String, Any?>)?.let {
                Session.Error((it["code"] as? Number)?.toLong() ?: 0L, it["message"] as? String ?: "")
            }
            return Session.MethodCall.Response(id, rpc["result"], error)
        }
        val params = rpc["params"] as? List<*>
        return when (method) {
            "wc_sessionRequest" -> {
                // The session request's single parameter is an object; only peerId (required) and
                // peerMeta are read from it.
                val param = params?.firstOrNull() as? Map<String, Any?> ?: throw invalidParams(id)
                val peerId = param["peerId"] as? String ?: throw invalidParams(id)
                Session.MethodCall.SessionRequest(
                    id, Session.PeerData(peerId, FileWCSessionStore.metaOf(param["peerMeta"] as? Map<String, Any?>))
                )
            }
            "wc_sessionUpdate" -> {
                val param = params?.firstOrNull() as? Map<String, Any?> ?: throw invalidParams(id)
                Session.MethodCall.SessionUpdate(
                    id, Session.SessionParams(
                        approved = param["approved"] as? Boolean ?: throw invalidParams(id),
                        chainId = (param["chainId"] as? Number)?.toLong(),
                        accounts = (param["accounts"] as? List<*>)?.mapNotNull { it as? String },
                        peerData = null
                    )
                )
            }
            "eth_sendTransaction" -> {
                val tx = params?.firstOrNull() as? Map<String, Any?> ?: throw invalidParams(id)
                Session.MethodCall.SendTransaction(
                    id,
                    from = tx["from"] as? String ?: throw invalidParams(id),
                    to = tx["to"] as? String,
                    nonce = tx["nonce"] as? String,
                    gasPrice = tx["gasPrice"] as? String,
                    gasLimit = (tx["gas"] ?: tx["gasLimit"]) as? String,
                    value = tx["value"] as? String ?: "0x0",
                    data = tx["data"] as? String ?: ""
                )
            }
            "eth_sign" -> {
                // eth_sign sends the address first and then the message.
                val address = params?.getOrNull(0) as? String ?: throw invalidParams(id)
                val message = params.getOrNull(1) as? String ?: throw invalidParams(id)
                Session.MethodCall.SignMessage(id, address, message)
            }
            "personal_sign" -> {
                // personal_sign sends the message first and then the address; both become the same
                // SignMessage, so which method was used is not kept.
                val message = params?.getOrNull(0) as? String ?: throw invalidParams(id)
                val address = params.getOrNull(1) as? String ?: throw invalidParams(id)
                Session.MethodCall.SignMessage(id, address, message)
            }
            else -> Session.MethodCall.Custom(id, method, params)
        }
    }

    private fun invalidParams(id: Long) =
        Session.MethodCallException(id, Session.MethodCallException.INVALID_PARAMS, "Invalid params")

    private fun toRpcMap(call: Session.MethodCall): Map<String, Any?> = when (call) {
        is Session.MethodCall.Response -> {
            val base = mutableMapOf<String, Any?>("id" to call.id, "jsonrpc" to "2.0")
            // Only one of error and result is written; if an error is set, the result is left out.
            if (call.error != null) {
                base["error"] = mapOf("code" to call.error.code, "message" to call.error.message)
            } else {
                base["result"] = call.result
            }
            base
        }
        is Session.MethodCall.SessionRequest -> request(
            call.id, "wc_sessionRequest",
            listOf(mapOf("peerId" to call.peer.id, "peerMeta" to FileWCSessionStore.metaMap(call.peer.meta), "chainId" to null))
        )
        is Session.MethodCall.SessionUpdate -> request(
            call.id, "wc_sessionUpdate",
            listOf(mapOf("approved" to call.params.approved, "chainId" to call.params.chainId, "accounts" to call.params.accounts))
        )
        is Session.MethodCall.SendTransaction -> request(
            call.id, "eth_sendTransaction",
            listOf(
                mapOf(
                    "from" to call.from, "to" to call.to, "nonce" to call.nonce, "gasPrice" to call.gasPrice,
                    "gas" to call.gasLimit, "value" to call.value, "data" to call.data
                )
            )
        )
        is Session.MethodCall.SignMessage -> request(call.id, "eth_sign", listOf(call.address, call.message))
        is Session.MethodCall.Custom -> request(call.id, call.method, call.params ?: emptyList<Any>())
    }

    private fun request(id: Long, method: String, params: List<*>): Map<String, Any?> =
        mapOf("id" to id, "jsonrpc" to "2.0", "method" to method, "params" to params)

    companion object {

        /**
         * Opens an encrypted payload; IllegalArgumentException when the HMAC doesn't match, which
         * is what a wrong key gives.
         */
        fun decrypt(cipherText: ByteArray, hmac: ByteArray, iv: ByteArray, key: ByteArray): ByteArray {
            // 32 bytes is an AES-256 key, which is 64 hex digits in the session key.
            require(key.size == 32) { "The key must be 32 bytes" }
            // The MAC is checked before decryption, so altered data never reaches the cipher.
            // MessageDigest.isEqual compares without stopping at the first differing byte.
            if (!MessageDigest.isEqual(hmac(key, cipherText, iv), hmac)) {
                throw IllegalArgumentException("Invalid HMAC")
            }
            return aes(Cipher.DECRYPT_MODE, key, iv, cipherText)
        }

        internal fun aes(mode: Int, key: ByteArray, iv: ByteArray, input: ByteArray): ByteArray {
            require(key.size == 32) { "The key must be 32 bytes" }
            // JCE calls this padding PKCS5Padding; with AES's 16-byte blocks it pads as PKCS#7
            // does. For example, 20 bytes of JSON get 12 bytes of 0x0c, giving 32.
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            return cipher.doFinal(input)
        }

        internal fun hmac(key: ByteArray, cipherText: ByteArray, iv: ByteArray): ByteArray {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key, "HmacSHA256"))
            // The cipher text goes in before the iv; the other side must use the same order, or no
            // MAC would match.
            mac.update(cipherText)
            mac.update(iv)
            return mac.doFinal()
        }

        fun hexToBytes(hex: String): ByteArray {
            // Example: "0x0aff" becomes "0aff" and then the bytes 10 and -1 (0xff as a signed
            // byte).
            val clean = hex.removePrefix("0x")
            require(clean.length % 2 == 0) { "Odd hex length" }
            // Each pair of digits is the high nibble shifted left by 4 plus the low nibble; "af"
            // gives (10 shl 4) + 15 = 175, which is -81 as a byte.
            return ByteArray(clean.length / 2) {
                ((Character.digit(clean[2 * it], 16) shl 4) + Character.digit(clean[2 * it + 1], 16)).toByte()
            }
        }

        fun bytesToHex(bytes: ByteArray): String {
            val digits = "0123456789abcdef"
            val out = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // The byte widens with its sign: -81 becomes 0xffffffaf. Shifting right by 4 and
                // masking with 0xf gives 10 ("a"), and masking alone gives 15 ("f"), so "af"
                // round-trips.
                out.append(digits[(b.toInt() shr 4) and 0xf]).append(digits[b.toInt() and 0xf])
            }
            return out.toString()
        }
    }
}
