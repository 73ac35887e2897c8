/*
 * Keeps WalletConnect session states in memory, keyed by id, and mirrors them to a JSON file. The
 * constructor reads the file once and converts each entry with stateOf, dropping entries that
 * don't convert. store and remove change the map, then writeToFile serializes every state with
 * mapOf, writes a ".tmp" sibling and renames it over the file. load and list read memory only. The
 * companion's mapOf and stateOf pair fixes the stored shape, and MoshiPayloadAdapter also uses
 * metaMap and metaOf for peerMeta.
 */
package org.ixribex.newpay.android.components.walletconnect.impls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import org.ixribex.newpay.android.components.walletconnect.Session

/**
 * The sessions as one JSON object in a file (session_store.json of the app's cache folder),
 * handshake topic to session state; every change rewrites the file. An empty or unreadable file
 * holds no sessions.
 */
class FileWCSessionStore(private val storageFile: File, moshi: Moshi) : WCSessionStore {

    /**
     * An untyped map adapter hands values back as Moshi's generic types: objects as maps, lists as
     * lists, and numbers as Double. That is why stateOf reads numbers through Number.
     */
    private val adapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    /**
     * A concurrent map lets load and list run while store and remove change entries; writeToFile
     * is synchronized, so only one write uses the temp file at a time.
     */
    private val currentStates: MutableMap<String, WCSessionStore.State> = ConcurrentHashMap()

    init {
        val text = if (storageFile.isFile) storageFile.readText() else ""
        if (text.isNotBlank()) {
            try {
                // Each entry converts on its own, so an entry that is not an object or lacks a
                // required field is skipped while the others still load.
                adapter.fromJson(text)?.forEach { (id, value) ->
                    @Suppress("UNCHECKED_CAST")
                    stateOf(value as? Map<String, Any?>)?.let { currentStates[id] = it }
                }
            } catch (e: Exception) {
                // an unreadable file holds no sessions; the next write replaces it
            }
        }
    }

    override fun load(id: String): WCSessionStore.State? = currentStates[id]

    override fun store(id: String, state: WCSessionStore.State) {
        currentStates[id] = state
        writeToFile()
    }

    override fun remove(id: String) {
        currentStates.remove(id)
        writeToFile()
    }

    override fun list(): List<WCSessionStore.State> = currentStates.values.toList()

    @Synchronized
    private fun writeToFile() {
        // Serializes a view of the map as it stands now, with each state turned into plain maps
        // and lists that Moshi can write.
        val json = adapter.toJson(currentStates.mapValues { mapOf(it.value) })
        storageFile.absoluteFile.parentFile?.mkdirs()
        // Writing a temp file and then renaming it means a failure during the write leaves the
        // previous file whole rather than half written.
        val tmp = File(storageFile.absolutePath + ".tmp")
        tmp.writeText(json)
        // File.renameTo is platform dependent and may refuse to replace an existing file, so the
        // old file is deleted and the rename tried again.
        if (!tmp.renameTo(storageFile)) {
            storageFile.delete()
            tmp.renameTo(storageFile)
        }
    }

    companion object {

        internal fun metaMap(meta: Session.PeerMeta?): Map<String, Any?>? = meta?.let {
            mapOf("url" to it.url, "name" to it.name, "description" to it.description, "icons" to it.icons)
        }

        @Suppress("UNCHECKED_CAST")
        internal fun metaOf(map: Map<String, Any?>?): Session.PeerMeta? = map?.let {
            Session.PeerMeta(
                url = it["url"] as? String,
                name = it["name"] as? String,
                description = it["description"] as? String,
                icons = (it["icons"] as? List<*>)?.mapNotNull { icon -> icon as? String }
            )
        }

        private fun peerMap(peer: Session.PeerData?): Map<String, Any?>? = peer?.let {
            mapOf("id" to it.id, "meta" to metaMap(it.meta))
        }

        @Suppress("UNCHECKED_CAST")
        private fun peerOf(map: Map<String, Any?>?): Session.PeerData? {
            // A peer map without a string id is read as no peer at all.
            val id = map?.get("id") as? String ?: return null
            return Session.PeerData(id, metaOf(map["meta"] as? Map<String, Any?>))
        }

        /**
         * The config is nested as its own object; reading it back with stateOf gives an equal
         * State for the fields written here.
         */
        internal fun mapOf(state: WCSessionStore.State): Map<String, Any?> = mapOf(
            "config" to mapOf(
                "handshakeTopic" to state.config.handshakeTopic,
                "bridge" to state.config.bridge,
                "key" to state.config.key,
                "protocol" to state.config.protocol,
                "version" to state.config.version
            ),
            "clientData" to peerMap(state.clientData),
            "peerData" to peerMap(state.peerData),
            "handshakeId" to state.handshakeId,
            "currentKey" to state.currentKey,
            "approvedAccounts" to state.approvedAccounts,
            "chainId" to state.chainId
        )

        @Suppress("UNCHECKED_CAST")
        internal fun stateOf(map: Map<String, Any?>?): WCSessionStore.State? {
            if (map == null) return null
            // Config, handshake topic, bridge, key and clientData are required; if any is missing
            // or has the wrong type, the whole entry is dropped.
            val config = map["config"] as? Map<String, Any?> ?: return null
            val topic = config["handshakeTopic"] as? String ?: return null
            val bridge = config["bridge"] as? String ?: return null
            val key = config["key"] as? String ?: return null
            val clientData = peerOf(map["clientData"] as? Map<String, Any?>) ?: return null
            // Defaults for absent optional fields: protocol "wc", version 1, and currentKey falls
            // back to the handshake key. A version stored as 1 is read back as the Double 1.0, and
            // toInt restores 1.
            return WCSessionStore.State(
                config = Session.Config(
                    topic, bridge, key,
                    config["protocol"] as? String ?: "wc",
                    (config["version"] as? Number)?.toInt() ?: 1
                ),
                clientData = clientData,
                peerData = peerOf(map["peerData"] as? Map<String, Any?>),
                handshakeId = (map["handshakeId"] as? Number)?.toLong(),
                currentKey = map["currentKey"] as? String ?: key,
                approvedAccounts = (map["approvedAccounts"] as? List<*>)?.mapNotNull { it as? String },
                chainId = (map["chainId"] as? Number)?.toLong()
            )
        }
    }
}
