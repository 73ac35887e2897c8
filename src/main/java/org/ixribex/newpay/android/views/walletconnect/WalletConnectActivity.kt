/*
 * Presents a pending WalletConnect call from a DApp and sends back the user's decision. Calls
 * arrive through the app's EventBus, and show() stores the latest one in info and fills the screen
 * for its kind. Approve either approves the session with the default wallet's address or hands a
 * transaction or signing job to SendViewModel. The resulting hash or signature goes back to the
 * DApp through answer(). Reject, or Approve on an unknown kind, refuses the call. Errors only show
 * a toast and leave the screen open for another try.
 */
package org.ixribex.newpay.android.views.walletconnect

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjection
import java.math.BigInteger
import javax.inject.Inject
import org.ixribex.newpay.android.AppConstants
import org.ixribex.newpay.android.components.walletconnect.Session
import org.ixribex.newpay.android.data.entity.common.EventName
import org.ixribex.newpay.android.data.entity.common.EventSessionInfo
import org.ixribex.newpay.android.data.entity.common.GasSettings
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.EventBus
import org.ixribex.newpay.android.utils.toHexAddress
import org.ixribex.newpay.android.viewmodels.SendViewModel
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory
import org.ixribex.newpay.android.views.base.BaseImplActivity
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * Shows what a connected DApp asks through WalletConnect (a session, a transaction, a signed
 * message) and answers it: approve signs with the default wallet's password, reject tells the
 * DApp no. WalletConnectService starts it and posts the request on the event bus.
 */
class WalletConnectActivity : BaseImplActivity<SendViewModel>() {

    @set:Inject lateinit var factory: SendViewModelFactory

    /**
     * The request currently on screen; a newer event replaces it, so Approve and Reject always act
     * on the latest one.
     */
    private var info: EventSessionInfo? = null
    /**
     * Null until prepare() delivers the default wallet; approving a session returns early before
     * that.
     */
    private var wallet: Wallet? = null
    /**
     * The latest estimate from getGasSettings, used only for a gas price or limit that the call
     * leaves out.
     */
    private var gasSettings: GasSettings? = null

    override fun getLayoutId(): Int = R.layout.activity_wallet_connect

    override fun getTitleResId(): Int = R.string.title_wallet_connect

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews() {
        findViewById<Button>(R.id.authorizeButton)!!.setOnClickListener { onApprove() }
        findViewById<Button>(R.id.cancelButton)!!.setOnClickListener { onReject() }
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(SendViewModel::class.java)
        val vm = viewModel as SendViewModel
        vm.defaultWallet().observe(this, Observer { wallet = it })
        vm.gasSettings().observe(this, Observer { gasSettings = it })
        vm.sendTransaction().observe(this, Observer { hash -> answer(hash) })
        vm.onSignMessage().observe(this, Observer { signature -> answer(signature) })
        vm.onCreateTransactionError().observe(this, Observer { onSignError(it) })
        vm.onJsBridgeError().observe(this, Observer { onSignError(it) })
        vm.prepare()

        // A request posted before this screen existed arrives as the sticky value; the later
        // ones while it is in front come as plain values.
        EventBus.with<EventSessionInfo>(EventName.CONNECT_STICK_CALL).observeStick(this, Observer { show(it) })
        EventBus.with<EventSessionInfo>(EventName.CONNECT_CALL).observeStick(this, Observer { show(it) }, false)
    }

    private fun show(request: EventSessionInfo) {
        info = request
        val peer = request.session?.peerMeta()
        // The heading falls back from the peer's name to its URL and then to the request topic.
        findViewById<TextView>(R.id.appName)!!.text = peer?.name ?: peer?.url ?: request.topic
        val title = findViewById<TextView>(R.id.authTitle)!!
        val content = findViewById<TextView>(R.id.authContent)!!
        val password = findViewById<EditText>(R.id.passwordEditText)!!
        // Cleared on every new request, so a password typed for one request is not reused for the
        // next.
        password.setText("")
        when (val call = request.methodCall) {
            is Session.MethodCall.SessionRequest -> {
                title.setText(R.string.text_wc_session_request)
                content.text = call.peer.meta?.url ?: ""
                password.visibility = View.GONE
            }
            is Session.MethodCall.SendTransaction -> {
                title.setText(R.string.text_auth_title_sign_Transaction)
                content.text = getString(R.string.text_wc_transaction, call.from, call.to ?: "", call.value)
                password.visibility = View.VISIBLE
                // An estimate is requested only when a field is missing; it lands in gasSettings
                // through the observer, and Approve before it arrives shows the timeout toast.
                if (call.gasPrice == null || call.gasLimit == null) {
                    (viewModel as SendViewModel).getGasSettings(call.from, call.to, toBigInteger(call.value), call.data)
                }
            }
            is Session.MethodCall.SignMessage -> {
                title.setText(R.string.text_auth_title_sign_message)
                // The message is hex; it is decoded to bytes and shown as UTF-8 text.
                content.text = String(Numeric.hexStringToByteArray(call.message))
                password.visibility = View.VISIBLE
            }
            else -> {
                title.setText(R.string.no_sign_type)
                content.text = ""
                password.visibility = View.GONE
            }
        }
    }

    private fun onApprove() {
        val request = info ?: return
        val session = request.session ?: return
        val password = findViewById<EditText>(R.id.passwordEditText)!!.text.toString()
        when (val call = request.methodCall) {
            is Session.MethodCall.SessionRequest -> {
                val address = wallet?.address.toHexAddress() ?: return
                // The wallet's address, in the form given by toHexAddress, is offered as the only
                // account on AppConstants.CURRENT_CHAIN_ID, and the screen closes without waiting
                // for a reply.
                session.approve(listOf(address), AppConstants.CURRENT_CHAIN_ID)
                finish()
            }
            is Session.MethodCall.SendTransaction -> {
                if (TextUtils.isEmpty(password)) return
                // Gas values from the call win over the estimate; each is read as hex when it
                // starts with "0x" and as decimal otherwise.
                val gasPrice = call.gasPrice?.let { toBigInteger(it) } ?: gasSettings?.gasPrice
                val gasLimit = call.gasLimit?.let { toBigInteger(it) } ?: gasSettings?.gasLimit
                if (gasPrice == null || gasLimit == null) {
                    Toast.makeText(this, R.string.network_timeout, Toast.LENGTH_SHORT).show()
                    return
                }
                (viewModel as SendViewModel).createTransaction(call.from, call.to, toBigInteger(call.value),
                    gasPrice, gasLimit, password, Numeric.hexStringToByteArray(call.data))
            }
            is Session.MethodCall.SignMessage -> {
                // Before signing with the call's address and the password, the message bytes go
                // through web3j's Sign.getEthereumMessageHash, which adds the Ethereum
                // signed-message prefix and hashes the result.
                if (TextUtils.isEmpty(password)) return
                (viewModel as SendViewModel).signMessage(call.address, password,
                    Sign.getEthereumMessageHash(Numeric.hexStringToByteArray(call.message)))
            }
            else -> onReject()
        }
    }

    private fun onReject() {
        val request = info
        val session = request?.session
        if (request != null && session != null) {
            // A session request is refused as a whole; any other call is refused by its id, with
            // error code 1 and a fixed message.
            if (request.methodCall is Session.MethodCall.SessionRequest) {
                session.reject()
            } else {
                session.rejectRequest(request.methodCall.id(), 1L, "The user rejected the request")
            }
        }
        // The screen closes even when there is no request or session to answer.
        finish()
    }

    /** The transaction hash or the signature goes back to the DApp as the call's result. */
    private fun answer(result: String) {
        val request = info ?: return
        // With no session the result is dropped, but the screen still closes; with no request the
        // screen stays open.
        request.session?.approveRequest(request.methodCall.id(), result)
        finish()
    }

    private fun onSignError(error: Throwable) {
        // The screen stays open, so the user can retype the password and approve again.
        Toast.makeText(this, error.message ?: getString(R.string.transaction_error), Toast.LENGTH_SHORT).show()
    }

    private fun toBigInteger(value: String?): BigInteger {
        // Null or empty gives 0; "0x1f" is read as hex and gives 31, while "31" is read as
        // decimal; any other text makes BigInteger throw NumberFormatException.
        if (value.isNullOrEmpty()) return BigInteger.ZERO
        return if (value.startsWith("0x")) Numeric.toBigInt(value) else BigInteger(value)
    }
}
