/*
 * Shows the transfers of one token for the default wallet as a paged list that grows on scroll and
 * starts over on pull-to-refresh. beforeInit sets up the adapter, list layout, row clicks and the
 * refresh and load-more listeners. initData shares the passed-in TokensViewModel, observes its
 * progress, error and transaction-page streams, and asks for the first page. Every request sends
 * the token address, the wallet address and currentPage. handleTransfersPage replaces or appends
 * rows and moves currentPage on for the next request. Tapping a row opens the detail screen for
 * that transfer.
 */
package app.inject.token

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter2.TokenTransferAdapter
import app.data.store.WalletManager
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import app.navigation.DAppNavigator
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.data.entity.response.PaginationList
import org.ixribex.newpay.android.data.entity.response.TokenTransaction
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseFragment

/**
 * tokenInfo stays fixed for the fragment's lifetime and supplies both the contract address for
 * requests and the labels for the detail screen.
 */
class TokenTransfersFragment(val tokensViewModel: TokensViewModel, private val tokenInfo: TokenInfo) : BaseFragment<TokensViewModel>() {

    @set:Inject
    lateinit var factory: TokensViewModelFactory

    private lateinit var adapter: TokenTransferAdapter

    /**
     * Number of the next page to request. It starts at 1, goes up by one for each page received,
     * and reloadFromStart sets it back to 1. showError also reads it.
     */
    private var currentPage = 1

    /**
     * Read once, at construction, from WalletManager's default wallet. Its address is sent with
     * every transfer request.
     */
    val wallet: Wallet = WalletManager.getInstance().defaultWallet

    private val transfersObserver: Observer<PaginationList<TokenTransaction>> = Observer {
        handleTransfersPage(it!!)
    }

    /**
     * Load-more is switched back on first, undoing reloadFromStart. An empty first page clears the
     * rows and then shows the plain empty layout. Any other first page replaces the rows, and
     * later pages append.
     */
    private fun handleTransfersPage(tokenTransactions: PaginationList<TokenTransaction>) {
        adapter.loadMoreModule.isEnableLoadMore = true
        if (tokenTransactions.currentPage == 1 && tokenTransactions.data.isEmpty()) {
            adapter.setNewInstance(tokenTransactions.data)
            adapter.setEmptyView(R.layout.common_empty_layout)
        } else {
            if (tokenTransactions.currentPage == 1) {
                adapter.setNewInstance(tokenTransactions.data)
            } else {
                adapter.addData(tokenTransactions.data)
            }
        }

        // A page with fewer than 50 entries is the last one
        if (tokenTransactions.data.size < 50) {
            // A short first page turns load-more off entirely, and a short later page marks the
            // end with loadMoreEnd(false). For example, 50, 50 and then 7 rows give
            // loadMoreComplete, loadMoreComplete and then loadMoreEnd.
            if (tokenTransactions.currentPage == 1) {
                adapter.loadMoreModule.isEnableLoadMore = false
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }

        // Counts received pages: after page 1 arrives, the next load-more or retry asks for page
        // 2.
        currentPage++
    }

    /**
     * Builds the error view for a failed first load. It is inflated against transfersRecyclerView
     * without being attached, and its tryAgainTextView calls onRetryClick.
     */
    private fun getEmptyDataView(): View {
        val emptyView = layoutInflater.inflate(R.layout.common_empty_with_button_layout,
                requireView().findViewById(R.id.transfersRecyclerView), false)
        val imageAndTextView = emptyView.findViewById(R.id.tryAgainTextView) as TextView
        imageAndTextView.setOnClickListener(View.OnClickListener { view: View -> onRetryClick(view) })
        return emptyView
    }

    /**
     * Asks again for currentPage with the same token and wallet. After a failed first load this is
     * still 1.
     */
    private fun onRetryClick(view: View) {
        (super.viewModel as TokensViewModel).getTokenTransactionInfo(tokenInfo.address, wallet.address, currentPage)
    }

    private fun showRefreshing(refreshing: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = refreshing
    }

    private fun onErrorReceived(t: Throwable) {
        showError(t)
    }

    /**
     * The adapter parameter hides the field of the same name. The clicked row is cast to
     * TokenTransaction, which matches what handleTransfersPage puts into the adapter, and is
     * passed with the token's name, symbol and contract address.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onTransferItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val name = tokenInfo.name
        val symbol = tokenInfo.symbol
        val contractAddress = tokenInfo.address
        val tokenTransaction = adapter.getItem(position) as TokenTransaction
        DAppNavigator.openTokenTransactionDetailActivity(context, name, symbol, contractAddress, tokenTransaction)
    }

    /**
     * Load-more is switched off while page 1 is requested again, so scrolling cannot ask for an
     * old page number. handleTransfersPage switches it back on.
     */
    private fun reloadFromStart() {
        adapter.loadMoreModule.isEnableLoadMore = false
        currentPage = 1
        (super.viewModel as TokensViewModel).getTokenTransactionInfo(tokenInfo.address, wallet.address, currentPage)
    }

    override fun getTitleRes() = 0

    override fun getLayoutId() = org.ixribex.newpay.android.release.R.layout.fragment_transfers

    /**
     * Sets viewModel before casting and observing it. The observers follow this fragment's
     * lifecycle, and the last call asks for page currentPage, which is 1 at this point.
     */
    override fun initData() {

        // 初始化 ViewModel
        super.viewModel = tokensViewModel

        (super.viewModel as TokensViewModel).progress().observe(this, Observer { bool: Boolean? ->
            showRefreshing(
                    bool!!
            )
        })
        (super.viewModel as TokensViewModel).onCommonError().observe(this, Observer { t: Throwable? ->
            onErrorReceived(
                    t!!
            )
        })
        (super.viewModel as TokensViewModel).onTokenTransactionInfo().observe(this, transfersObserver)

        (super.viewModel as TokensViewModel).getTokenTransactionInfo(tokenInfo.address, wallet.address, currentPage)
    }

    /**
     * Runs the base class's setup first, then builds the adapter for this token. requireView needs
     * the fragment's view to exist. Load-more calls tokensViewModel directly, which is the same
     * instance initData stores in super.viewModel.
     */
    override fun beforeInit() {
        super.beforeInit()

        adapter = TokenTransferAdapter(tokenInfo)

        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onTransferItemClick(
                    baseQuickAdapter,
                    view,
                    i
            )
        }

        val transferLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.transfersRecyclerView).layoutManager = transferLayoutManager
        requireView().findViewById<RecyclerView>(R.id.transfersRecyclerView).adapter = adapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { reloadFromStart() }
        adapter.loadMoreModule.setOnLoadMoreListener {
            tokensViewModel.getTokenTransactionInfo(tokenInfo.address, wallet.address, currentPage)
        }
    }

    /**
     * Keeps the base error handling. The retry view replaces the empty view only while currentPage
     * is 1, meaning no page has arrived yet. Errors on later pages leave the loaded rows as they
     * are.
     */
    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        if (currentPage == 1) {
            adapter.setEmptyView(getEmptyDataView())
        }
    }
}
