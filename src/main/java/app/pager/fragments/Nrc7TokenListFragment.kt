/*
 * Shows a paged list of the wallet's token contracts. Swipe refresh, load-more, retry and wallet
 * changes all request through getTokenContractById with the shared page counter. Results arrive
 * through contractObserver in onContractsLoaded, which replaces or appends rows and advances the
 * page. The page counter also decides how an error is shown, and tapping a row opens a detail
 * screen and posts the chosen contract on the event bus.
 */
package app.pager.fragments

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.MyCollectionsAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.data.store.WalletManager
import javax.inject.Inject
import app.navigation.DAppNavigator
import org.ixribex.newpay.android.R as AppR
import org.ixribex.newpay.android.data.entity.common.EventName
import org.ixribex.newpay.android.data.entity.common.EventTokenNRC7
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.tokencontract.GetTokenContractByIdsQuery
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.EventBus
import org.ixribex.newpay.android.utils.toNewAddress
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseFragment
import org.ixribex.newpay.android.widget.MarginDecoration

class Nrc7TokenListFragment : BaseFragment<TokensViewModel>() {

    private val contractObserver =
        Observer<GetTokenContractByIdsQuery.Data> { onContractsLoaded(it) }
    private val walletObserver = Observer<Wallet> { onWalletChanged(it) }
    /**
     * Passed unchanged to every contract query and to the detail event; no code in this class sets
     * it.
     */
    private var ownedOnly = false
    @set:Inject
    lateinit var factory: TokensViewModelFactory
    private lateinit var tokenNrc7Adapter: MyCollectionsAdapter
    private var wallet: Wallet? = null
    /**
     * Next page to request, starting at 1: reloadContracts resets it and each delivered result
     * advances it, so after a failure it still names the failed page.
     */
    private var page = 1

    override fun getTitleRes(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_collection
    }

    override fun initData() {
        // Each emitted wallet replaces the current one and restarts loading at page 1.
        WalletManager.getInstance().observableWallet().observe(this, walletObserver)
        viewModel = ViewModelProviders.of(this, factory).get(TokensViewModel::class.java)
        viewModel.onCommonError().observe(this, Observer { onErrorReceived(it) })
        viewModel.onTokenContract().observe(this, contractObserver)
        viewModel.progress().observe(this, Observer { showProgress(it) })
    }

    override fun beforeInit() {
        wallet = WalletManager.getInstance().defaultWallet
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Expects a default wallet whose address converts, since either being null throws here.
        // The adapter keeps this address even after the wallet changes, and the lambda lets it
        // request a balance for a wallet and contract pair.
        tokenNrc7Adapter = MyCollectionsAdapter(
            wallet!!.address.toNewAddress()!!
        ) { walletAddress, contractAddress ->
            viewModel.getTokenBalance(walletAddress, contractAddress)
        }
        requireView().findViewById<RecyclerView>(AppR.id.recyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(AppR.id.recyclerView).adapter = tokenNrc7Adapter
        requireView().findViewById<RecyclerView>(AppR.id.recyclerView).addItemDecoration(
            MarginDecoration(context)
        )
        // The page counter already points past the last page shown, because onContractsLoaded
        // increments it.
        tokenNrc7Adapter.loadMoreModule.setOnLoadMoreListener {
            requestContracts()
        }
        tokenNrc7Adapter.setOnItemClickListener { adapter, view, position -> onContractClick(adapter, view, position) }
        requireView().findViewById<SwipeRefreshLayout>(AppR.id.swipeRefresh)
            .setOnRefreshListener { onRefresh() }
    }

    private fun requestContracts() {
        viewModel.getTokenContractById(wallet!!.address, ownedOnly, page)
    }

    private fun onContractClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The navigation call takes only a context, so the clicked contract and the ownedOnly flag
        // reach the detail screen through the event bus.
        DAppNavigator.openTokenNrc7DetailActivity(context)
        val token =
            tokenNrc7Adapter.getItem(position) as GetTokenContractByIdsQuery.OwnerPerTokenContract
        val eventData = EventTokenNRC7(token, ownedOnly)
        EventBus.with<EventTokenNRC7>(EventName.TOKEN_NRC7).postStickData(eventData)
    }

    private fun onRefresh() {
        // Load-more is paused while page 1 reloads, and the next result turns it back on.
        tokenNrc7Adapter.loadMoreModule.isEnableLoadMore = false
        reloadContracts()
    }

    private fun onContractsLoaded(dataObject: GetTokenContractByIdsQuery.Data) {
        tokenNrc7Adapter.loadMoreModule.isEnableLoadMore = true
        // Contracts without tokens are dropped: 50 server rows with 8 token-less contracts leave
        // 42 rows.
        val ownerPerTokenContractListNew =
            ArrayList(dataObject.ownerPerTokenContracts())
                .filter { it.contract().tokens().isNotEmpty() }
                .toMutableList()

        // An empty first page clears the list and shows the plain empty layout, while later pages
        // append only rows that passed the filter.
        if (page == 1) {
            if (ownerPerTokenContractListNew.size == 0) {
                tokenNrc7Adapter.setNewInstance(null)
                tokenNrc7Adapter.setEmptyView(R.layout.common_empty_layout)
            } else {
                tokenNrc7Adapter.setNewInstance(ownerPerTokenContractListNew)
            }
        } else {
            if (ownerPerTokenContractListNew.size > 0) {
                tokenNrc7Adapter.addData(ownerPerTokenContractListNew)
            }
        }
        // The size test runs on the server page before filtering, so a page thinned by the
        // filter does not end paging.
        if (dataObject.ownerPerTokenContracts().size < 50) {
            tokenNrc7Adapter.loadMoreModule.isEnableLoadMore = false
            tokenNrc7Adapter.loadMoreModule.loadMoreEnd()
        } else {
            tokenNrc7Adapter.loadMoreModule.loadMoreComplete()
        }
        // This also runs after page 1, so after a reload the next load-more requests page 2.
        page++
    }

    private fun onWalletChanged(newWallet: Wallet) {
        // Only the query address follows the new wallet.
        wallet = newWallet
        reloadContracts()
    }

    private fun onRetry(view: View) {
        // Requests the stored page again, which is the failed one because page advances only on
        // success.
        viewModel.getTokenContractById(wallet!!.address, ownedOnly, page)
    }

    private fun reloadContracts() {
        // With no wallet or no address, nothing is requested and page is left unchanged.
        wallet?.let {
            if (it.address != null) {
                page = 1
                viewModel.getTokenContractById(it.address, ownedOnly, page)
            }
        }
    }

    private fun onErrorReceived(throwable: Throwable?) {
        showError(throwable)
    }

    override fun showError(throwable: Throwable?) {
        super.showError(throwable)
        // page is 1 only until the first result after a reload, so that failure gets the retry
        // view and any later one fails the load-more.
        if (page == 1) {
            getEmptyDataView()?.let {
                tokenNrc7Adapter.setEmptyView(it)
            }
        } else {
            tokenNrc7Adapter.loadMoreModule.loadMoreFail()
        }
    }

    fun getEmptyDataView(): View? {
        // The view is inflated against the RecyclerView for its layout parameters but not
        // attached; the adapter shows it as the empty view.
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
