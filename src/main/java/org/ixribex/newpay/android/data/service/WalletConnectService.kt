/*
 * Android bound service that keeps the app's DApp sessions alive. onCreate restores each session
 * config from a JSON file in the cache directory and reconnects it through resetSession. Restored
 * sessions that already have peer metadata are approved with the default wallet's hex address and
 * the current chain id. New links arrive as strings on CONNECT_NEW and take the same resetSession
 * path. Sessions are kept in mSocketMap by client id, and sessionCallback looks them up with a
 * call's topic to forward method calls to WalletConnectActivity over EventBus. moshi and storage
 * are lateinit, so resetSession only works after onCreate has run init.
 */
package org.ixribex.newpay.android.data.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

import com.squareup.moshi.Moshi

import java.io.File

import app.data.store.ActivityStack
import app.data.store.SessionState
import app.data.store.WalletManager

import app.walletconnect.ConnectInfo

import androidx.lifecycle.Observer

import okhttp3.OkHttpClient

import org.ixribex.newpay.android.AppConstants
import org.ixribex.newpay.android.components.walletconnect.Session
import org.ixribex.newpay.android.components.walletconnect.impls.FileWCSessionStore
import org.ixribex.newpay.android.components.walletconnect.impls.MoshiPayloadAdapter
import org.ixribex.newpay.android.components.walletconnect.impls.OkHttpTransport
import org.ixribex.newpay.android.components.walletconnect.impls.WCSession
import org.ixribex.newpay.android.components.walletconnect.impls.WCSessionStore
import org.ixribex.newpay.android.data.entity.common.EventName
import org.ixribex.newpay.android.data.entity.common.EventSessionInfo
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.utils.EventBus
import org.ixribex.newpay.android.utils.LogInterceptor
import org.ixribex.newpay.android.utils.LogUtil
import org.ixribex.newpay.android.utils.toHexAddress
import org.ixribex.newpay.android.views.walletconnect.WalletConnectActivity

class WalletConnectService : Service() {

    val TAG = "WalletConnectService"

    /**
     * The session of the latest method call, or null when its topic is not in mSocketMap.
     */
    var mCurrentSession: WCSession? = null

    lateinit var mWallet: Wallet

    /**
     * One entry per client id, so a repeated id replaces the earlier session.
     */
    private val mSocketMap: MutableMap<String, WCSession> = mutableMapOf()

    private lateinit var moshi: Moshi

    private val tag = "WalletConnectActivity"


    private lateinit var storage: WCSessionStore

    /**
     * Overwritten by every resetSession call, including each pass of the restore loop in
     * initialSetup.
     */
    private var newSession: WCSession? = null

    // a wc: link the user scanned: a new session with the DApp
    private val connectNewObserver = Observer<String> { uri ->
        try {
            resetSession(Session.Config.fromWCUri(uri))
        } catch (e: IllegalArgumentException) {
            Log.d(TAG, "not a WalletConnect link: $uri")
        }
    }

    private val sessionCallback = object : Session.Callback {
        override fun onMethodCall(call: Session.MethodCall, topic:String) {

            mCurrentSession = mSocketMap[topic]

            // A Service context needs FLAG_ACTIVITY_NEW_TASK to start an activity. When the
            // activity is not in front, the call is posted on CONNECT_STICK_CALL with the last
            // flag true; when it is in front, it goes on CONNECT_CALL with false.
            if (ActivityStack.getInstance().currentActivity.javaClass.simpleName != WalletConnectActivity::class.simpleName) {
                val i = Intent(this@WalletConnectService, WalletConnectActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                EventBus.with<EventSessionInfo>(EventName.CONNECT_STICK_CALL).postStickData(EventSessionInfo(call, topic, mCurrentSession, true))
            } else {
                EventBus.with<EventSessionInfo>(EventName.CONNECT_CALL).postData(EventSessionInfo(call, topic, mCurrentSession, false))
            }
        }

        override fun onStatus(status: Session.Status) {
            // Only logging happens here, and Approved and Closed have no effect.
            when (status) {
                Session.Status.Approved -> {
                }
                Session.Status.Closed -> {
                }
                Session.Status.Connected -> {
                    Log.d(TAG, "websocket connected")
                }
                Session.Status.Disconnected -> {
                    Log.d(TAG, "Websocket disconnected")
                }
                is Session.Status.Error -> {
                    Log.d(TAG, "Websocket error")
                    status.throwable.printStackTrace()
                }
            }
        }
    }

    /**
     * The order matters: the session store needs moshi, and the restore loop needs both. The link
     * observer is registered last.
     */
    private fun init() {

        initMoshi()

        initSessionStorage()

        initialSetup()

        EventBus.with<String>(EventName.CONNECT_NEW).observeForever(connectNewObserver)
    }

    /**
     * Each call builds a fresh client, so every session gets its own.
     */
    private fun initClient(): OkHttpClient {

        return OkHttpClient.Builder()
            .addInterceptor(LogInterceptor())
            .build()
    }

    private fun initMoshi() {
        moshi = Moshi.Builder().build()
    }

    private fun initSessionStorage() {
        val sessionFile = File(cacheDir, "session_store.json")
        // This does nothing if the file exists, and it throws IOException if the file cannot be
        // created.
        sessionFile.createNewFile()
        storage = FileWCSessionStore(sessionFile, moshi)
    }

    private fun initialSetup() {

        // The wallet is read once here and used for every approval in the loop.
        mWallet = WalletManager.getInstance().defaultWallet

        val uriList = storage.list()

        for (session in uriList){

            Log.d("initialSetup", session.toString())

            newSession = resetSession(session.config)

            // Sessions without peer metadata stay connected and in the map, but they are neither
            // approved nor registered.
            if (newSession != null && newSession?.peerMeta() != null) {
                Log.d(tag, "session: $newSession, newSession?.peerMeta():${newSession?.peerMeta()}  newSession?.clientData!!.id:${newSession?.clientData!!.id}")

                // approve session
                newSession?.let {
                    // The !! throws if toHexAddress yields null, which ends onCreate.
                    val hexAddress = mWallet.address.toHexAddress()!!
                    it.approve(listOf(hexAddress), AppConstants.CURRENT_CHAIN_ID)
                }

                SessionState.getInstance().addConnectInfo(ConnectInfo(newSession?.peerMeta()!!,
                    newSession?.clientData!!.id))
            }
        }
    }

    fun killSession(topic: String) {
        // An unknown topic is ignored.
        mSocketMap[topic]?.let { it.kill() }
    }

    override fun onBind(intent: Intent?): IBinder {
        LogUtil.d(TAG, "onBind")
        return ConnectBinder()
    }

    override fun onCreate() {
        super.onCreate()

        LogUtil.d(TAG, "onCreate")
        init()
    }

    override fun onDestroy() {

        LogUtil.d(TAG, "onDestroy")

        // This matches observeForever in init, and without it the bus would keep this destroyed
        // service reachable.
        EventBus.with<String>(EventName.CONNECT_NEW).removeObserver(connectNewObserver)
        // Closes the connections but keeps the stored sessions, which onCreate restores.
        mSocketMap.values.forEach { it.internalClose() }

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        LogUtil.d(TAG, "onStartCommand")

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * caution: force re-connect
     */
    fun resetSession(sessionConfig: Session.Config): WCSession {
        // A new adapter, client and transport are built on each call, while the file store is
        // shared by all sessions.
        val payloadAdapter = MoshiPayloadAdapter(moshi)
        val sessionStore = storage
        val client = initClient()
        val transportBuilder = OkHttpTransport.Builder(client, moshi)
        val peerMeta = Session.PeerMeta(name = "NewPay App")

        newSession = WCSession(sessionConfig, payloadAdapter, sessionStore, transportBuilder, peerMeta)
        newSession!!.init()
        newSession?.addCallback(sessionCallback)
        Log.d(tag, "topic id: ${newSession!!.clientData.id}, session: $newSession")

        // The new session is stored by its client id, which onMethodCall later looks up by topic.
        mSocketMap[newSession!!.clientData.id] = newSession!!

        return newSession!!
    }

    inner class ConnectBinder : Binder() {
        /**
         * Gives bound clients this instance directly, so they can call resetSession and
         * killSession.
         */
        fun getService(): WalletConnectService {
            return this@WalletConnectService
        }
    }
}
