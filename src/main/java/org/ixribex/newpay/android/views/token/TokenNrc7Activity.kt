/*
 * Lists the tokens that the default wallet holds in one NRC7 contract, loaded page by page into a
 * scrolling list. The contract arrives through an EventBus event; setupContent then fills the
 * header, builds the adapter and requests page 1. Each result reaches tokensObserver, which
 * replaces or extends the list, decides whether more pages may follow and advances pageIndex.
 * Load-more and pull-to-refresh both request pageIndex, with refresh first resetting it to 1.
 */
package org.ixribex.newpay.android.views.token

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.TokenNrc7ItemAdapter
import app.data.store.WalletManager
import app.navigation.DAppNavigator
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.ixribex.newpay.android.R.id
import org.ixribex.newpay.android.data.entity.common.EventName
import org.ixribex.newpay.android.data.entity.common.EventTokenNRC7
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.tokencontract.GetTokenContractByIdsQuery.OwnerPerTokenContract
import org.ixribex.newpay.android.tokencontract.GetUserContractTokensQuery
import org.ixribex.newpay.android.utils.EventBus
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseImplActivity
import org.ixribex.newpay.android.widget.EasyCopyTextView
import org.ixribex.newpay.android.widget.MarginDecoration

class TokenNrc7Activity :
        BaseImplActivity<TokensViewModel>() {

    /**
     * Assigned only from the EventBus event; reading it before that throws.
     */
    lateinit var mTokenNrc7: OwnerPerTokenContract

    /**
     * The 1-based page to request next.
     */
    private var pageIndex: Int = 1

    /**
     * Taken from the event and passed unchanged to every token request.
     */
    private var isEvt = false

    val defaultWallet: Wallet =
        WalletManager.getInstance().getDefaultWallet()

    @set:Inject lateinit var factory: TokensViewModelFactory

    override fun getLayoutId(): Int {
        return R.layout.activity_token_nrc7_detail
    }

    override fun getTitleRes(): Int {
        return R.string.title_activity_token_nrc7
    }

    /**
     * Created in setupContent; tokensObserver uses it, so results must not arrive before
     * setupContent has run.
     */
    private lateinit var nrc7ItemAdapter: TokenNrc7ItemAdapter

    /**
     * Example: a first page of 50 items replaces the list, keeps load-more open and sets pageIndex
     * to 2; a next page of 12 is appended, ends loading and sets pageIndex to 3. A null token list
     * changes nothing except re-enabling load-more.
     */
    private val tokensObserver = Observer<GetUserContractTokensQuery.Data> {
        nrc7ItemAdapter.loadMoreModule.isEnableLoadMore = true

        val tokens = it.owner()?.tokens()?.toMutableList()
        if (tokens != null) {
            if (pageIndex == 1) {
                // The empty view is set only when page 1 has no items.
                if (tokens.size == 0) {
                    nrc7ItemAdapter.setEmptyView(R.layout.common_empty_layout)
                }
                nrc7ItemAdapter.setNewInstance(tokens)
            } else {
                if (tokens.size > 0) {
                    nrc7ItemAdapter.addData(tokens)
                }
            }
            // A page shorter than 50 items is the last one.
            if (tokens.size < 50) {
                nrc7ItemAdapter.loadMoreModule.isEnableLoadMore = false
                nrc7ItemAdapter.loadMoreModule.loadMoreEnd()
            } else {
                nrc7ItemAdapter.loadMoreModule.loadMoreComplete()
            }
            // Advanced only after a non-null result, so a failed page is asked for again with the
            // same index.
            pageIndex++
        }
    }

    override fun initObservers() {
        mViewModel = ViewModelProviders.of(this, factory).get(TokensViewModel::class.java)

        mViewModel.onCommonError().observe(this) { this.handleError(it) }
        mViewModel.onUserContractToken().observe(this, tokensObserver)
        // The view model's progress flag drives the refresh spinner.
        mViewModel.progress().observe(this) {
            findViewById<SwipeRefreshLayout>(id.refreshLayout).isRefreshing = it
        }

        EventBus
                .with<EventTokenNRC7>(EventName.TOKEN_NRC7)
                .observeStick(this, {
                    // setupContent runs again on every delivered event and builds a new adapter
                    // each time.
                    mTokenNrc7 = it.contract
                    isEvt = it.isEvt
                    setupContent()
                })


    }

    private fun setupContent() {
        setTitleText(mTokenNrc7.contract().name())

        val address = mTokenNrc7.contract().id()
        findViewById<EasyCopyTextView>(id.tokenAddress).text = address
        findViewById<TextView>(id.tokenName).text = mTokenNrc7.contract().name()
        findViewById<TextView>(id.tokenSymbol).text = mTokenNrc7.contract().symbol()

        // The adapter receives the default wallet address.
        nrc7ItemAdapter = TokenNrc7ItemAdapter(defaultWallet.address)
        findViewById<RecyclerView>(id.recyclerView).adapter = nrc7ItemAdapter
        findViewById<RecyclerView>(id.recyclerView).layoutManager =
            LinearLayoutManager(mContext)
        findViewById<RecyclerView>(id.recyclerView).addItemDecoration(MarginDecoration(mContext))

        nrc7ItemAdapter.setOnItemClickListener { _, _, position ->
            val contractAddr = mTokenNrc7.contract().id()
            // The clicked item's token ID is combined with the contract ID into the NFT view URL
            // opened in the DApp web view.
            val tokenId = nrc7ItemAdapter.getItem(position).tokenID()

            DAppNavigator
                    .openDAppWebView(mContext, StringUtil.getNFTViewUrl(contractAddr, tokenId),
                        "", "", false)
        }

        // pageIndex already points past the last loaded page, since tokensObserver advanced it.
        nrc7ItemAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getUserContractToken(defaultWallet.address, mTokenNrc7.contract().id(), isEvt, pageIndex)
        }

        // Loads the first page; pageIndex is 1 here unless a refresh has run.
        mViewModel.getUserContractToken(defaultWallet.address, mTokenNrc7.contract().id(), isEvt, pageIndex)

        findViewById<SwipeRefreshLayout>(id.refreshLayout).setOnRefreshListener {
            // Resetting to 1 makes tokensObserver replace the list instead of appending.
            pageIndex = 1
            mViewModel.getUserContractToken(defaultWallet.address, mTokenNrc7.contract().id(), isEvt, pageIndex)
        }
    }

    /**
     * Must run before initObservers so that factory is set.
     */
    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }
}
