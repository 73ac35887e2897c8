/*
 * Shows a paged list of the wallet's tokens, requested from TokensViewModel by address and page
 * and delivered through tokensObserver to onTokensLoaded. Swipe refresh and wallet changes restart
 * at page 1, retry repeats the current page, load-more asks for the next one, and a tap opens that
 * token's transaction screen. The response's currentPage decides whether rows are replaced or
 * appended, while the local page counter picks the next request and the way an error is shown.
 */
package app.pager.fragments

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.MyTokenAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import app.navigation.DAppNavigator
import org.ixribex.newpay.android.R as AppR
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.data.entity.response.PaginationList
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.toNewAddress
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseFragment
import org.ixribex.newpay.android.widget.MarginDecoration
import app.data.store.WalletManager

class TokenListFragment : BaseFragment<TokensViewModel>() {

    private val walletObserver = Observer<Wallet> { onWalletChanged(it) }
    private val tokensObserver = Observer<PaginationList<TokenInfo>> { onTokensLoaded(it) }
    @set:Inject
    lateinit var factory: TokensViewModelFactory
    private lateinit var tokenAdapter: MyTokenAdapter
    private var wallet: Wallet? = null
    /**
     * Next page to request: reloadTokens resets it to 1 and each delivered result increments it,
     * but an error never does.
     */
    private var page = 1

    override fun getTitleRes(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_collection
    }

    override fun initData() {
        viewModel = ViewModelProviders.of(this, factory).get(TokensViewModel::class.java)
        viewModel.onCommonError().observe(this, Observer { onErrorReceived(it) })
        viewModel.onTokenInfo().observe(this, tokensObserver)
        viewModel.progress().observe(this, Observer { showProgress(it) })
    }

    override fun beforeInit() {
        wallet = WalletManager.getInstance().defaultWallet
        // If the LiveData holds a wallet, it is delivered once the fragment starts, and each
        // emission reloads from page 1.
        WalletManager.getInstance().observableWallet().observe(this, walletObserver)
        // Expects a default wallet whose address converts, and the adapter keeps that address when
        // the wallet later changes.
        tokenAdapter = MyTokenAdapter(
            wallet!!.address.toNewAddress()!!, true
        )
        tokenAdapter.setOnItemClickListener { adapter, view, position -> onTokenClick(adapter, view, position) }
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(AppR.id.recyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(AppR.id.recyclerView).adapter = tokenAdapter
        requireView().findViewById<RecyclerView>(AppR.id.recyclerView).addItemDecoration(
            MarginDecoration(context)
        )
        tokenAdapter.loadMoreModule.setOnLoadMoreListener {
            requestTokens()
        }
        requireView().findViewById<SwipeRefreshLayout>(AppR.id.swipeRefresh)
            .setOnRefreshListener { onRefresh() }
    }

    private fun onTokenClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = tokenAdapter.data[position]
        DAppNavigator.openTokenTransactionActivity(context, item)
    }

    private fun requestTokens() {
        viewModel.getTokenByAddress(wallet!!.address, page)
    }

    private fun onRefresh() {
        // Load-more is paused while page 1 reloads, and onTokensLoaded re-enables it.
        tokenAdapter.loadMoreModule.isEnableLoadMore = false
        reloadTokens()
    }

    private fun onTokensLoaded(dataObject: PaginationList<TokenInfo>) {
        tokenAdapter.loadMoreModule.isEnableLoadMore = true
        // An empty first page sets the empty layout and then installs the empty list.
        if (dataObject.currentPage == 1) {
            if (dataObject.data.size == 0) {
                tokenAdapter.setEmptyView(R.layout.common_empty_layout)
            }
            tokenAdapter.setNewInstance(dataObject.data)
        } else {
            tokenAdapter.addData(dataObject.data)
        }
        // A short page ends paging. A page 1 of 12 tokens just switches load-more off, while a
        // page 3 of 12 tokens is appended and load-more is marked as ended.
        if (dataObject.data.size < 50) {
            if (dataObject.currentPage == 1) {
                tokenAdapter.loadMoreModule.isEnableLoadMore = false
            } else {
                tokenAdapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            tokenAdapter.loadMoreModule.loadMoreComplete()
        }
        // This advances whatever currentPage reported, so the next load-more asks for the local
        // page plus one.
        page++
    }

    private fun onWalletChanged(newWallet: Wallet) {
        wallet = newWallet
        reloadTokens()
    }

    private fun onRetry(view: View) {
        // Repeats the stored page, which is still the failed one.
        viewModel.getTokenByAddress(wallet!!.address, page)
    }

    private fun reloadTokens() {
        // With no wallet or no address, nothing is requested and page is not reset.
        wallet?.let {
            if (it.address != null) {
                page = 1
                viewModel.getTokenByAddress(it.address, page)
            }
        }
    }

    private fun onErrorReceived(throwable: Throwable?) {
        showError(throwable)
    }

    override fun showError(throwable: Throwable?) {
        super.showError(throwable)
        // page stays 1 until the first result after a reload, so that failure gets the retry view
        // and any later one fails the load-more instead.
        if (page == 1) {
            getEmptyDataView()?.let {
                tokenAdapter.setEmptyView(it)
            }
        } else {
            tokenAdapter.loadMoreModule.loadMoreFail()
        }
    }

    fun getEmptyDataView(): View? {
        val emptyDataView = layoutInflater.inflate(
            R.layout.common_empty_with_button_layout,
            requireView().findViewById<RecyclerView>(AppR.id.recyclerView),
            false
        )
        emptyDataView.findViewById<TextView>(R.id.tryAgainTextView)
            .setOnClickListener { onRetry(it) }
        return emptyDataView
    }


    private fun showProgress(show: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(AppR.id.swipeRefresh).isRefreshing = show
    }
}
