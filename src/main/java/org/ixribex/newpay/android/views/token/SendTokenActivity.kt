/*
 * Collects a recipient address and an amount for a token and submits a token transfer from the
 * default wallet. The token comes from a sticky EventBus event or from the token picker popup, and
 * setupTokenView binds the card and amount field for it. Pressing Next validates the input,
 * encodes the transfer call data and asks the view model for gas settings. The gas settings
 * observer opens a password popup, whose callback creates the transaction; the resulting hash
 * opens the confirm screen and ends the activity. The recipient and amount fields filled by
 * submitTransfer must be set before the gas and send callbacks read them.
 */
package org.ixribex.newpay.android.views.token

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import txfunction.TransferFunction
import encoder.TransferDataEncoder
import app.data.store.AppPreferences
import app.data.store.WalletManager
import app.navigation.DAppNavigator
import app.navigation.ScanRouter
import app.ui.widget.AmountTextWatcher

import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.squareup.picasso.Picasso

import dagger.android.AndroidInjection

import java.math.BigDecimal
import java.math.BigInteger

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_send_token.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.ixribex.newpay.android.data.entity.common.EventMessage
import org.ixribex.newpay.android.data.entity.common.GasSettings
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.response.PaginationList
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.AddressUtil
import org.ixribex.newpay.android.utils.QrCodeHandler
import org.ixribex.newpay.android.utils.KeyboardUtils
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.utils.TokenBalanceUtil
import org.ixribex.newpay.android.utils.gradientIconByAddress
import org.ixribex.newpay.android.utils.toHexAddress
import org.ixribex.newpay.android.utils.toNewAddress
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseImplActivity
import org.ixribex.newpay.android.widget.PasswordConfirmPopup
import org.ixribex.newpay.android.widget.popupwindow.TokenSelectListener
import org.ixribex.newpay.android.widget.popupwindow.TokenSelectPopupWindow

class SendTokenActivity : BaseImplActivity<TokensViewModel>(), TokenSelectListener {

    @set:Inject
    lateinit var factory: TokensViewModelFactory

    private var tokenListPopup: TokenSelectPopupWindow? = null

    private lateinit var tokenList: MutableList<TokenInfo>

    private var amountWatcher: AmountTextWatcher? = null

    /**
     * Request code used to start the friend picker; onActivityResult matches on it to fill the
     * recipient field.
     */
    private val friendRequestCode = 1000
    private val cameraRequestCode = 2

    /**
     * Read from the "TRANSFER_TYPE" extra, default 1. Value 1 lets Next submit and binds the card
     * with wallet name and address; any other value binds the card with the wallet's own address
     * as recipient and makes Next do nothing.
     */
    private var transferType = 1

    private lateinit var walletName: String
    /**
     * Resolved once when the activity instance is constructed, so later changes to the default
     * wallet do not affect this screen.
     */
    val wallet = WalletManager.getInstance().defaultWallet

    val scanRouter = ScanRouter()

    /**
     * Page of the token list to request next; 1 means the list is replaced rather than appended,
     * and the popup returns the updated value after each load.
     */
    private var pageIndex = 1

    /**
     * Formatted cached balance shown by the token popup; stays "0" until the cache balance
     * observer fires.
     */
    private var sendAmountText = "0"

    /**
     * Set by submitTransfer and read later by onGasSettings and sendTransaction, so those
     * callbacks rely on submitTransfer having run first.
     */
    lateinit var sendToNewAddress: String
    lateinit var sendToHexAddress: String
    lateinit var sendTokenAmountStr: String
    lateinit var transactionData: String

    lateinit var sendTokenAmount: BigInteger

    lateinit var tokenInfo: TokenInfo

    override fun getTitleResId(): Int {
        return R.string.title_transfer
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_send_token
    }

    override fun readIntentExtras() {
        transferType = intent.getIntExtra("TRANSFER_TYPE", 1)
        setTitle(R.string.title_transfer)
    }

    override fun initViews() {
        walletName = StringUtil.getWalletName(mContext, wallet.address)

        nextButton.setOnClickListener(nextClickListener)
        sendAllTextView.setOnClickListener(sendAllClickListener)
        tokenSentToLayout.setOnRightImageViewClickListener(View.OnClickListener {view -> openFriendPicker(view)})

        coinCard.setCoinCardListener { showTokenListPopup() }
        KeyboardUtils.showKeyboard(tokenSentToLayout.editTextView)
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(TokensViewModel::class.java)
        viewModel.progress().observe(this, Observer<Boolean> { this.showProgress(it) })
        viewModel.onCommonError().observe(this, Observer { this.onCommonError(it) })
        viewModel.onGasSetting().observe(this, gasSettingsObserver)
        viewModel.onTransactionHash().observe(this, transactionHashObserver)
        viewModel.onTokenInfo().observe(this, tokenInfoObserver)
        viewModel.onCacheBalance().observe(this, cacheBalanceObserver)

        // Starts loading the first page of tokens and the cached balance; results arrive through
        // the observers registered above.
        viewModel.getTokenByAddress(wallet.address, pageIndex)
        viewModel.getCacheBalance(wallet)

    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is sticky, so the most recent TokenInfo event is delivered on
        // registration even if it was posted before this activity started.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.send_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The scanner opens directly when camera permission is granted; otherwise it is requested
        // and the permission result path handles grant or denial.
        if (id == R.id.scan) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    permissions,
                    cameraRequestCode
                )
            } else {
                scanRouter.open(mContext)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces this screen with the send activity rather than stacking on top of it.
     */
    override fun onWalletClick() {
        DAppNavigator.openSendActivity(mContext)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            // An address from the friend picker stays editable, unlike addresses set through
            // setRecipientAddress.
            if (requestCode == friendRequestCode) {
                val address = data!!.getStringExtra("ADDRESS")
                tokenSentToLayout.setText(address)
                return
            }

            // Addresses returned for request code 1007 go through setRecipientAddress, which locks
            // the field; a null address leaves the field untouched.
            if (requestCode == 1007) {
                val address = data!!.getStringExtra("ADDRESS")
                if (address != null) {
                    setRecipientAddress(address)
                }
                return
            }

        }

        // Results not matched above, including cancelled picks, reach the scan parser; when it
        // returns null the result is passed to the base class.
        var result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents == null) {
                Toast.makeText(this, R.string.no_address_scaned, Toast.LENGTH_SHORT)
                    .show()
            } else {
                // A scan without a parsable address, or with none at all, only shows a toast and
                // leaves the recipient as it was.
                val scanResultInfo = QrCodeHandler.parseScanResult(result.contents)

                if (scanResultInfo != null) {
                    if (scanResultInfo.address != null) {
                        // the field takes NEW addresses: a hex one (ethereum: codes) is converted
                        setRecipientAddress(AddressUtil.ethAddress2NewAddress(scanResultInfo.address))
                    } else {
                        Toast.makeText(this, R.string.no_address_scaned, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(this, R.string.no_address_scaned, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        when (requestCode) {
            cameraRequestCode -> {
                // An empty grant array, as when the request is interrupted, counts as a denial.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    scanRouter.open(mContext)
                } else {
                    // Denial shows a dialog whose OK button finishes the activity, so the user
                    // cannot stay on this screen without the camera after scanning was requested.
                    val dialogClickListener =
                        DialogInterface.OnClickListener { dialog, which -> finishOnDialogClose(dialog, which) }

                    val builder: AlertDialog.Builder
                    builder = AlertDialog.Builder(this)
                    builder.setTitle("Request camera")
                        .setMessage(R.string.no_camera_permission)
                        .setPositiveButton(R.string.ok, dialogClickListener).show()
                }

            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

    }

    /**
     * Converts a decimal amount string to base units by shifting it by the token's decimals, e.g.
     * "1.5" with 18 decimals gives 1500000000000000000. Any digits beyond the decimals are dropped
     * by toBigInteger, so "0.0000001" with 6 decimals gives 0. A string BigDecimal cannot parse
     * throws, which is why submitTransfer parses it first.
     */
    private fun amountToUnits(amount: String, decimal: Int): BigInteger {
        return (BigDecimal(amount).multiply(BigDecimal.TEN.pow(decimal))).toBigInteger()
    }

    /**
     * Card layout for transfer type 1: shows the token, its display balance, and the sending
     * wallet's name and address.
     */
    private fun bindTransferCard() {
        coinCard.setTokenName(tokenInfo.name)
        val drawable = BitmapDrawable(
            gradientIconByAddress(
                tokenInfo.address,
                R.drawable.ic_tab_icon_wallet
            )
        )
        // The gradient icon derived from the token address is shown until the logo loads or if it
        // fails.
        Picasso.get().load(StringUtil.getTokenLogo(tokenInfo.address)).placeholder(drawable)
            .into(coinCard.tokenLogoImageView)
        coinCard.setWalletBalance(
            TokenBalanceUtil.getTokenShowBalance(
                tokenInfo.balance,
                tokenInfo.decimals
            ).toString() + " " + tokenInfo.symbol
        )
        coinCard.setWalletName(AppPreferences.getInstance().getWalletName(wallet.address))
        coinCard.setWalletAddress(wallet.address.toNewAddress())

        amountLayout.setTitleText(tokenInfo.symbol + " " + getString(R.string.amount))
        symbolTextView.text = tokenInfo.symbol
    }

    /**
     * Card layout for other transfer types: same token and balance display, but fills the
     * recipient field with the wallet's own address instead of showing the wallet details.
     */
    private fun bindTokenSendCard() {
        coinCard.setTokenName(tokenInfo.name)
        val drawable = BitmapDrawable(
            gradientIconByAddress(
                tokenInfo.address,
                R.drawable.ic_tab_icon_wallet
            )
        )
        Picasso.get().load(StringUtil.getTokenLogo(tokenInfo.address)).placeholder(drawable)
            .into(coinCard.tokenLogoImageView)
        coinCard.setWalletBalance(
            TokenBalanceUtil.getTokenShowBalance(
                tokenInfo.balance,
                tokenInfo.decimals
            ).toString() + " " + tokenInfo.symbol
        )

        amountLayout.setTitleText(tokenInfo.symbol + " " + getString(R.string.amount))
        tokenSentToLayout.setText(wallet.address.toNewAddress())
        symbolTextView.text = tokenInfo.symbol
    }

    private fun openFriendPicker(view: View) {
        DAppNavigator.openFriendActivityForResult(this, friendRequestCode)
    }

    /**
     * Builds a new popup on each open from tokenList and sendAmountText, so tokenList must already
     * be assigned by onTokenListLoaded; the popup's callback requests the next page through
     * loadTokenList.
     */
    private fun showTokenListPopup() {
        if (!::tokenList.isInitialized) return
        tokenListPopup = TokenSelectPopupWindow(
            mContext, walletName,
            sendAmountText, tokenList
        ) { loadTokenList() }
        tokenListPopup!!.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
        tokenListPopup!!.setOnTokenItemClickListener(this)
    }

    /**
     * Picking a token in the popup rebinds the whole view for it, the same path the sticky event
     * takes.
     */
    override fun onItemClick(tokenInfo: TokenInfo) {
        this.tokenInfo = tokenInfo
        setupTokenView()
    }

    private fun loadTokenList() {
        viewModel.getTokenByAddress(wallet.address, pageIndex)

    }

    override fun showProgress(shouldShow: Boolean) {
        showLoading(shouldShow)
    }

    private fun onCommonError(e: Throwable) {
        handleError(e)
    }

    private val cacheBalanceObserver =
        Observer<String> { balance -> this.onCacheBalance(balance) }

    /**
     * Converts the cached balance string through EthToWei and weiToNEW, then appends the big_new
     * string; the result is only stored for the next token popup.
     */
    private fun onCacheBalance(balance: String) {
        sendAmountText = String.format(
            "%s %s", TokenBalanceUtil.weiToNEW(BigInteger(TokenBalanceUtil.EthToWei(balance))),
            getString(R.string.big_new)
        )
    }

    private val gasSettingsObserver =
        Observer<GasSettings> { gasSettings -> this.onGasSettings(gasSettings) }

    private fun onGasSettings(gasSettings: GasSettings) {

        // The popup shows sender, recipient, amount, gas and symbol; only when a password is
        // entered does it call sendTransaction with the same gas settings.
        val passwordConfirmPopup = PasswordConfirmPopup(
            mContext,
            wallet.address.toNewAddress()!!,
            sendToNewAddress, sendTokenAmountStr,
            gasSettings, tokenInfo.symbol
        ) { password -> sendTransaction(gasSettings, password) }

        passwordConfirmPopup.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
    }

    private fun sendTransaction(gasSettings: GasSettings, password: String) {
        // The transaction goes to the token contract with a zero native value; the recipient and
        // amount travel inside transactionData built by submitTransfer.
        viewModel.createTransaction(
            wallet,
            tokenInfo.address.toHexAddress(),
            BigInteger.ZERO,
            gasSettings,
            transactionData,
            password
        )
    }

    private fun finishOnDialogClose(dialog: DialogInterface, which: Int) {
        finish()
    }

    private var tokenInfoObserver: Observer<PaginationList<TokenInfo>> =
        Observer { tokenInfoList -> this.onTokenListLoaded(tokenInfoList) }

    /**
     * Page 1 replaces the list and later pages are appended; if a popup is open it receives the
     * page and returns the page index to request next.
     */
    private fun onTokenListLoaded(tokenInfoList: PaginationList<TokenInfo>) {
        if (pageIndex == 1) {
            tokenList = tokenInfoList.data
        } else {
            tokenList.addAll(tokenInfoList.data)
        }

        if (tokenListPopup != null) {
            pageIndex = tokenListPopup!!.onTokenInfo(pageIndex, tokenInfoList)
        }
    }

    private val transactionHashObserver = Observer<String> { transactionHash ->
        this.onTransactionSent(
            transactionHash
        )
    }

    /**
     * Once a hash arrives the confirm screen opens and this activity finishes, so a second
     * submission cannot come from this screen.
     */
    private fun onTransactionSent(transactionHash: String) {
        DAppNavigator.openConfirmActivity(
            mContext,
            getString(R.string.transaction_type_transfer_token),
            transactionHash
        )
        finish()
    }

    private val nextClickListener = View.OnClickListener { view -> onNextClick(view) }

    private fun onNextClick(view: View) {

        if (transferType == 1) {
            submitTransfer()
        }
    }

    private val sendAllClickListener = View.OnClickListener { view -> onSendAllClick(view) }

    /**
     * Fills the amount field with the full token balance in display units as a plain string
     * without exponent notation.
     */
    private fun onSendAllClick(view: View) {

        if (transferType == 2) {
            amountLayout.setText(
                TokenBalanceUtil.getTokenShowBalance(
                    tokenInfo.balance,
                    tokenInfo.decimals
                )?.toPlainString()
            )
        } else {
            amountLayout.setText(
                TokenBalanceUtil.getTokenShowBalance(tokenInfo.balance, tokenInfo.decimals)
                    .toPlainString()
            )
        }

    }

    /**
     * Locks the recipient field so a scanned or returned address cannot be edited; tapping it
     * copies the address instead.
     */
    private fun setRecipientAddress(extraAddress: String) {
        tokenSentToLayout.setText(extraAddress)
        tokenSentToLayout.setEditEnabled(false)
        tokenSentToLayout.editTextView.setOnClickListener { view ->
            copyRecipientOnClick(extraAddress, view)
        }
    }

    private fun copyRecipientOnClick(extraAddress: String, view: View) {
        StringUtil.copyContent(mContext, extraAddress)
    }

    /**
     * Replaces the amount watcher with one sized to the token's decimals before binding the card
     * chosen by transferType.
     */
    private fun setupTokenView() {
        amountWatcher?.let { amountLayout.editTextView.removeTextChangedListener(it) }
        amountWatcher = AmountTextWatcher(
            amountLayout.editTextView,
            tokenInfo.decimals
        )
        amountLayout.editTextView.addTextChangedListener(amountWatcher)
        if (transferType == 1) {
            bindTransferCard()
        } else {
            bindTokenSendCard()
        }
    }

    /**
     * Only events of type 24 set the token; other types are ignored. Delivered on the main thread,
     * so the views can be touched directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTokenInfoEvent(event: EventMessage<TokenInfo>) {

        when (event.type) {
            24 -> {
                tokenInfo = event.message
                setupTokenView()
            }
        }
    }

    /**
     * Validation stops at the first failure, showing an error on the field involved, so later
     * fields keep their previous values.
     */
    private fun submitTransfer() {
        KeyboardUtils.hideKeyboard(amountLayout.editTextView)

        sendToNewAddress = tokenSentToLayout.getEditText()
        if (!AddressUtil.checkNewAddress(sendToNewAddress)) {
            tokenSentToLayout.setError(R.string.tip_invalid_address)
            return
        }
        // AmountTextWatcher groups thousands with commas: they are dropped before parsing
        sendTokenAmountStr = amountLayout.getEditText().replace(",", "")
        try {
            // Parses only to reject non-numeric input before amountToUnits, which would otherwise
            // throw.
            BigDecimal(sendTokenAmountStr)
        } catch (e: Exception) {
            amountLayout.setError(R.string.tip_invalid_amount)
            return
        }

        sendTokenAmount = amountToUnits(sendTokenAmountStr, tokenInfo.decimals)

        // The comparison happens in base units, e.g. balance "1000000" with 6 decimals against "2"
        // gives 2000000, which exceeds it and is rejected.
        if (BigInteger(tokenInfo.balance) < sendTokenAmount) {
            amountLayout.setError(R.string.insufficient_balance)
            return
        }

        // The recipient is converted to hex form because the encoded transfer call takes an
        // Address argument.
        sendToHexAddress = AddressUtil.newAddress2ethAddress(sendToNewAddress)
        transactionData = TransferDataEncoder.transferData(
            (TransferFunction(
                org.web3j.abi.datatypes.Address(sendToHexAddress),
                org.web3j.abi.datatypes.generated.Uint256(sendTokenAmount)
            ))
        )

        // Gas is estimated for the same call that will be sent: token contract, zero value and the
        // encoded data. The result reaches onGasSettings through the gas settings observer.
        viewModel.fetchGasSettings(
            wallet.address,
            tokenInfo.address.toHexAddress(),
            BigInteger.ZERO,
            transactionData
        )
    }
}
