/*
 * Shows the details of one token transaction. The token name, symbol and address come from intent
 * extras, and the transaction itself arrives as a sticky EventBus event. The screen listens for
 * that event only between onStart and onStop. The event handler stores the transaction and then
 * fills in the views. A LiveData of the default network shows or hides the more-detail button.
 * Both the share action and the more-detail action hand the stored transaction to the view model.
 */
package org.ixribex.newpay.android.views.token

import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso

import dagger.android.AndroidInjection

import javax.inject.Inject

import app.data.store.ActivityStack
import app.navigation.DAppNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.ixribex.newpay.android.R.id.amountTextView
import org.ixribex.newpay.android.R.id.fromAddressTextView
import org.ixribex.newpay.android.R.id.iconImageView
import org.ixribex.newpay.android.R.id.moreDetailButton
import org.ixribex.newpay.android.R.id.status
import org.ixribex.newpay.android.R.id.timeTextView
import org.ixribex.newpay.android.R.id.toAddressTextView
import org.ixribex.newpay.android.R.id.tokenNameTextView
import org.ixribex.newpay.android.R.id.txidTextView
import org.ixribex.newpay.android.data.entity.common.EventMessage
import org.ixribex.newpay.android.data.entity.common.NetworkInfo
import org.ixribex.newpay.android.data.entity.response.TokenTransaction
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.utils.TimeUtils
import org.ixribex.newpay.android.utils.TokenBalanceUtil
import org.ixribex.newpay.android.utils.gradientIconByAddress
import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModel
import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModelFactory
import org.ixribex.newpay.android.views.base.BaseImplActivity
import org.ixribex.newpay.android.views.home.HomeActivity
import org.ixribex.newpay.android.widget.EasyCopyTextView

class TokenTransactionDetailActivity : BaseImplActivity<TransactionDetailViewModel>() {

    @set:Inject
    lateinit var factory: TransactionDetailViewModelFactory

    /**
     * Set only by onTransactionDetail, so sharing before the event arrives finds this lateinit
     * property unset and throws.
     */
    lateinit var mTokenTransaction: TokenTransaction


    lateinit var mTokenName: String
    lateinit var mTokenAddress: String
    lateinit var mSymbol: String

    /**
     * Kept as a field so that the same observer instance is registered on the network LiveData.
     */
    private val networkInfoObserver = Observer<NetworkInfo> { t -> onNetworkInfoChanged(t) }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_token_transaction_detail
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun readIntentExtras() {
        // The non-null assertions throw NullPointerException if any of the three extras is
        // missing.
        mTokenName = intent.getStringExtra("EXTRA_TOKEN_NAME")!!
        mSymbol = intent.getStringExtra("EXTRA_TOKEN_SYMBOL")!!
        mTokenAddress = intent.getStringExtra("EXTRA_TOKEN_ADDRESS")!!
    }

    override fun observeViewModel() {
        this.viewModel = ViewModelProviders.of(this, factory).get(TransactionDetailViewModel::class.java)
        this.viewModel.defaultNetwork().observe(this, networkInfoObserver)
    }

    private fun onNetworkInfoChanged(networkInfo: NetworkInfo) {
        updateMoreDetailButton(networkInfo)
    }

    private fun updateMoreDetailButton(networkInfo: NetworkInfo) {
        // A null or empty explorer URL hides the button and removes it from the layout; any other
        // value shows it.
        findViewById<Button>(moreDetailButton).visibility =
                if (TextUtils.isEmpty(networkInfo.explorerUrl)) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        // Back works normally when a HomeActivity is in the ActivityStack. Otherwise it opens the
        // home screen in a new task and finishes, so there is always a home screen to return to.
        if (ActivityStack.getInstance().checkHasActivity(HomeActivity::class.java)) {
            super.onBackPressed()
        } else {
            DAppNavigator.openNewTaskHomeActivity(mContext)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_share, menu)
        // Returns the base class's result after the share menu has been inflated.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the share item is handled here, and the base class's result is returned for every
        // item, share included.
        if (item.itemId == R.id.action_share) {
            viewModel.shareTransactionDetail(this, mTokenTransaction)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart is paired with unregistration in onStop. Because the subscriber
        // is sticky, the last posted event is delivered again on each start, and the views are
        // rebound each time.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the view updates in
     * bindTransactionDetail need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTransactionDetail(event: EventMessage<TokenTransaction>) {
        when (event.type) {
            // Only events of type 25 are used; all others are ignored.
            25 -> {
                mTokenTransaction = event.message as TokenTransaction
                bindTransactionDetail()
            }
            else -> {
            }
        }
    }

    private fun bindTransactionDetail() {

        // The gradient icon is built from the token address and shows as Picasso's placeholder
        // while the logo loads.
        val drawable = BitmapDrawable(
            gradientIconByAddress(mTokenAddress,
                R.drawable.ic_tab_icon_wallet
            )
        )

        Picasso.get().load(StringUtil.getTokenLogo(mTokenAddress)).placeholder(
            drawable
        )
            .into(findViewById<ImageView>(iconImageView))
        findViewById<TextView>(tokenNameTextView).text =
            mTokenName


        // Token amount and symbol
        val balance = StringUtil.formatAmount(
                TokenBalanceUtil.getTokenShowBalance(
                        mTokenTransaction.amount,
                        mTokenTransaction.tokenDecimal
                ).toPlainString()
        )
        // The formatted balance and the symbol are joined by one space, so "1.5" and "ABC" show as
        // "1.5 ABC".
        findViewById<TextView>(amountTextView).text = String.format(
                "%s %s",
                balance,
                mSymbol
        )

        // A status of 1 is shown as success; any other value is shown as a failure in the
        // secondaryLight colour.
        if (mTokenTransaction.status == 1) {
            findViewById<TextView>(status).text = getString(R.string.text_success)
            findViewById<TextView>(status).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.success
                )
            )
        } else {
            findViewById<TextView>(status).text = getString(R.string.text_fail)
            findViewById<TextView>(status).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.secondaryLight
                )
            )
        }

        // The addresses and transaction id go into EasyCopyTextView widgets.
        findViewById<EasyCopyTextView>(fromAddressTextView).text =
            mTokenTransaction.fromAddress
        findViewById<EasyCopyTextView>(toAddressTextView).text =
            mTokenTransaction.toAddress
        findViewById<EasyCopyTextView>(txidTextView).text =
            mTokenTransaction.transactionId


        // The transaction time is formatted by TimeUtils.getDateTime.
        findViewById<TextView>(timeTextView).text = TimeUtils.getDateTime(
            mTokenTransaction.time
        )

        // A new listener replaces the old one on each rebind, and it reads mTokenTransaction at
        // click time, so it always uses the latest event.
        findViewById<Button>(moreDetailButton).setOnClickListener {
            this.viewModel.showMoreDetails(mContext, mTokenTransaction)
        }
    }
}
