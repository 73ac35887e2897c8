/*
 * Shows one token's card and transaction history for the default wallet, and opens the send,
 * receive, token-detail and per-transaction screens. Nothing is bound until a sticky EventBus
 * event of type 24 supplies tokenInfo. That handler fills the card, builds the adapter and
 * requests the first page. Results come back through the TokensViewModel LiveData, and the
 * progress LiveData drives the refresh spinner. Because the event is sticky and registration
 * happens in onStart, each return to the foreground delivers it again and rebuilds the views.
 */
package org.ixribex.newpay.android.views.token

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.picasso.Picasso

import dagger.android.AndroidInjection

import javax.inject.Inject

import app.data.store.AppPreferences
import app.data.store.WalletManager

import app.navigation.DAppNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.ixribex.newpay.android.data.entity.common.EventMessage
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.data.entity.response.PaginationList
import org.ixribex.newpay.android.data.entity.response.TokenTransaction
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.utils.TokenBalanceUtil
import org.ixribex.newpay.android.utils.gradientIconByAddress
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseImplActivity
import org.ixribex.newpay.android.widget.walletcard.CoinCard

import app.adapter2.TokenTransactionAdapter

class TokenTransactionsActivity : BaseImplActivity<TokensViewModel>() {

    /**
     * Read once when the activity object is created. Every transaction request and the wallet-name
     * lookup use this wallet's address.
     */
    val wallet: Wallet = WalletManager.getInstance().defaultWallet

    /**
     * Page number passed to getTokenTransactionInfo. Only ever set to 1 here: at start and on each
     * pull-to-refresh.
     */
    var loadMorePage = 1
    /**
     * Assigned in bindViews. The transactions observer writes into it, which works only because
     * transactions are first requested after this assignment.
     */
    lateinit var adapter: TokenTransactionAdapter

    @set:Inject
    lateinit var factory: TokensViewModelFactory
    /**
     * Set only by onTokenInfoEvent. bindViews, the refresh listener and the send listener all read
     * it.
     */
    lateinit var tokenInfo: TokenInfo

    override fun getLayoutId(): Int {
        return R.layout.activity_token_transaction
    }

    override fun getTitleResId(): Int {
        return R.string.title_token_transaction
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun bindListeners() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            loadMorePage = 1
            // This refresh asks the view model for the first page of the transaction list that
            // the observer on onTokenTransactionInfo receives.
            viewModel.getTokenTransactionInfo(tokenInfo.address, wallet.address, loadMorePage)
        }

        findViewById<Button>(R.id.send).setOnClickListener(sendClickListener)
        findViewById<Button>(R.id.receive).setOnClickListener(receiveClickListener)
    }

    override fun bindViewModel() {
        // Built through the injected factory, so injectDependencies must already have run.
        viewModel = ViewModelProviders.of(this, factory).get(TokensViewModel::class.java)
        viewModel.progress().observe(this, Observer<Boolean> { refreshing ->
            val layout = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            // The spinner follows the view model's progress flag, so it also shows during the
            // first load, not only after a pull.
            layout.isRefreshing = refreshing
        })
        viewModel.onCommonError().observe(
            this, Observer<Throwable> { handleError(it) }
        )

        viewModel.onTokenTransactionInfo().observe(this, tokenTransactionsObserver)
    }

    private fun bindViews() {
        findViewById<CoinCard>(R.id.coinCard).setTokenName(tokenInfo.name)
        val hiddenWalletLogoStr = tokenInfo.address
        val defaultIcon = gradientIconByAddress(hiddenWalletLogoStr, R.drawable.ic_tab_icon_wallet
        )
        // The gradient icon derived from the token address serves as the placeholder while Picasso
        // loads the token's remote logo.
        val bitmapDrawable = BitmapDrawable(defaultIcon)
        Picasso.get().load(StringUtil.getTokenLogo(tokenInfo.address)).placeholder(bitmapDrawable)
            .into(findViewById<CoinCard>(R.id.coinCard).getTokenLogoImageView())
        // Card text is "<balance> <symbol>". If getTokenShowBalance returns null, the safe call
        // makes %s print "null".
        findViewById<CoinCard>(R.id.coinCard).setWalletBalance(
            String.format(
                "%s %s",
                TokenBalanceUtil.getTokenShowBalance(
                    tokenInfo.balance,
                    tokenInfo.decimals
                )?.toPlainString(),
                tokenInfo.symbol
            )
        )
        findViewById<CoinCard>(R.id.coinCard).setWalletName(
            AppPreferences.getInstance().getWalletName(wallet.address)
        )

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        adapter = TokenTransactionAdapter(tokenInfo)

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The clicked row's item is cast to TokenTransaction and passed to the detail screen along
        // with the token's name, symbol and address.
        adapter.setOnItemClickListener { adapter, view, position ->
            DAppNavigator.openTokenTransactionDetailActivity(
                context, tokenInfo.name, tokenInfo.symbol, tokenInfo.address,
                adapter.getItem(position) as TokenTransaction
            )
        }
        // This is the first request. It is placed after the adapter is created so the observer
        // never sees an unassigned adapter.
        viewModel.getTokenTransactionInfo(tokenInfo.address, wallet.address, loadMorePage)
        findViewById<CoinCard>(R.id.coinCard).setOnClickListener {
            DAppNavigator.openTokenDetailActivity(context, tokenInfo)
        }
    }


    override fun onStart() {
        super.onStart()
        // Registering delivers the last sticky token event right away, which is what triggers
        // bindViews.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTokenInfoEvent(event: EventMessage<TokenInfo>) {
        // type 24 carries the token whose transactions are shown
        if (event.type == 24) {
            tokenInfo = event.message
            bindViews()
        }
    }

    /**
     * Page 1 replaces the list and other pages are appended. For example, a refresh returning page
     * 1 with 10 items clears the old rows and shows those 10.
     */
    private val tokenTransactionsObserver = Observer<PaginationList<TokenTransaction>> { data ->
        if (data.currentPage == 1)
            adapter.setNewInstance(data.data)
        else
            adapter.addData(data.data)
    }

    private val sendClickListener : View.OnClickListener =
        View.OnClickListener {
            DAppNavigator.openSendTokenActivity(context, tokenInfo, 1)
        }
    private val receiveClickListener : View.OnClickListener =
        View.OnClickListener {
            DAppNavigator.openReceive(context, wallet)
        }


}
