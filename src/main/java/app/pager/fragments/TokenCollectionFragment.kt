/*
 * Shows the NRC7 token contracts owned by the current wallet as a paged list with pull-to-refresh
 * and load-more. The wallet comes from WalletManager, first as the default wallet and later
 * through its observable. loadTokensForWallet restarts at page 1, and the load-more listener
 * requests whatever page pageIndex holds. Results come back through the view model's LiveData to
 * onTokenContractsLoaded, which replaces or appends the adapter data, decides whether more pages
 * exist and advances pageIndex. Errors go to showError, which uses pageIndex to tell a failed
 * first page from a failed later page.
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
import app.data.store.WalletManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.navigation.DAppNavigator
import org.ixribex.newpay.android.R
import org.ixribex.newpay.android.data.entity.common.EventName
import org.ixribex.newpay.android.data.entity.common.EventTokenNRC7
import org.ixribex.newpay.android.data.entity.common.Wallet
import org.ixribex.newpay.android.tokencontract.GetTokenContractByIdsQuery
import org.ixribex.newpay.android.utils.EventBus
import org.ixribex.newpay.android.utils.toNewAddress
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseFragment
import org.ixribex.newpay.android.widget.MarginDecoration
import javax.inject.Inject

class TokenCollectionFragment : BaseFragment<TokensViewModel>() {

    /**
     * Set by injection and read in initData to build the TokensViewModel.
     */
    @set:Inject
    lateinit var factory: TokensViewModelFactory


    /**
     * The page the next request asks for. It is reset to 1 by every fresh load and raised only
     * after a page arrives, so after page 1 is shown it holds 2.
     */
    private var pageIndex = 1
    private var currentWallet: Wallet? = null

    /**
     * Sent with every query and carried in the detail event.
     */
    private val onlyOwned = true // show only owner

    private val tokenContractObserver = Observer<GetTokenContractByIdsQuery.Data> {
        onTokenContractsLoaded(it)
    }

    private val walletObserver = Observer<Wallet> {
        onWalletChanged(it)
    }

    private lateinit var tokenNrc7Adapter: MyCollectionsAdapter

    /**
     * Load-more path: unlike loadTokensForWallet it keeps pageIndex, so it continues from the last
     * page received.
     */
    private fun reloadTokenContracts() {
        viewModel.getTokenContractById(currentWallet!!.address, onlyOwned, pageIndex)
    }

    /**
     * openTokenNrc7DetailActivity takes only a context, so the tapped contract reaches the detail
     * screen only through the posted event.
     */
    private fun onTokenItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        DAppNavigator.openTokenNrc7DetailActivity(context)
        val tokenContract =
            tokenNrc7Adapter.getItem(position) as GetTokenContractByIdsQuery.OwnerPerTokenContract
        EventBus.with<EventTokenNRC7>(EventName.TOKEN_NRC7)
            .postStickData(EventTokenNRC7(tokenContract, onlyOwned))
    }

    /**
     * Load-more stays off while page 1 reloads, so reaching the list end cannot request an old
     * page in the meantime; onTokenContractsLoaded turns it back on.
     */
    private fun onRefresh() {
        tokenNrc7Adapter.loadMoreModule.isEnableLoadMore = false
        loadTokensForWallet()
    }

    private fun onCommonError(throwable: Throwable?) {
        showError(throwable)
    }

    private fun onTokenContractsLoaded(data: GetTokenContractByIdsQuery.Data) {
        tokenNrc7Adapter.loadMoreModule.isEnableLoadMore = true

        val tokenContractOwner = data.ownerPerTokenContracts()

        // keep only contracts that hold at least one token
        val ownerPerTokenContracts = tokenContractOwner.filter {
            // Contracts with an empty token list are dropped, but they still count toward the
            // page-size check below.
            it?.contract()?.tokens()!!.isNotEmpty()
        }.toMutableList<GetTokenContractByIdsQuery.OwnerPerTokenContract>()

        // On the first page the list is replaced, and an empty result shows the plain empty
        // layout. Later pages are appended only when something is left after filtering.
        if (pageIndex == 1) {
            if (ownerPerTokenContracts!!.isEmpty()) {
                tokenNrc7Adapter.setNewInstance(null)
                tokenNrc7Adapter.setEmptyView(org.ixribex.newpay.android.release.R.layout.common_empty_layout)

            } else {
                tokenNrc7Adapter.setNewInstance(ownerPerTokenContracts)
            }

        } else {
            if (ownerPerTokenContracts.size > 0) {
                tokenNrc7Adapter.addData(ownerPerTokenContracts)
            }
        }

        // a page with fewer than 50 items is the last one
        if (tokenContractOwner.size < 50) {
            tokenNrc7Adapter.loadMoreModule.isEnableLoadMore = false

            tokenNrc7Adapter.loadMoreModule.loadMoreEnd()

        } else {
            tokenNrc7Adapter.loadMoreModule.loadMoreComplete()
        }

        // Advanced only after a successful page, which lets showError check pageIndex to see
        // whether the first page failed.
        pageIndex++
    }

    /**
     * A wallet change restarts paging at page 1 for the new wallet.
     */
    private fun onWalletChanged(wallet: Wallet?) {
        currentWallet = wallet
        loadTokensForWallet()
    }

    override fun getTitleRes(): Int {
        return -1
    }

    /**
     * Empty view with a "try again" button, shown when the first page fails to load.
     */
    val emptyDataView: View?
        get() {
            // The RecyclerView is passed for layout params only; attachToRoot is false, so the
            // adapter attaches the view when it is set as the empty view.
            val noDataView: View = layoutInflater.inflate(
                org.ixribex.newpay.android.release.R.layout.common_empty_with_button_layout,
                requireView().findViewById<RecyclerView>(R.id.recyclerView),
                false
            )


            noDataView.findViewById<TextView>(org.ixribex.newpay.android.release.R.id.tryAgainTextView)
                .setOnClickListener { onTryAgainClick(it) }

            return noDataView
        }
    private fun onTryAgainClick(view: View?) {
        // Reloads the contract list from page 1.
        loadTokensForWallet()
    }

    /**
     * Does nothing while no wallet or address is known. Otherwise it restarts at page 1.
     */
    private fun loadTokensForWallet() {
        if (currentWallet != null && currentWallet!!.address != null) {
            pageIndex = 1
            viewModel.getTokenContractById(currentWallet!!.address, onlyOwned, pageIndex)
        }
    }

    /**
     * Every observer uses the fragment as its lifecycle owner. The progress stream drives the
     * swipe-refresh spinner.
     */
    override fun initData() {
        viewModel = ViewModelProviders.of(this, factory).get(TokensViewModel::class.java)
        viewModel.onCommonError().observe(this, Observer {
            onCommonError(it)
        })
        viewModel.onTokenContract().observe(this, tokenContractObserver)
        WalletManager.getInstance().observableWallet().observe(this, walletObserver)
        viewModel.progress().observe(this, Observer {
            showRefreshing(it)
        })

    }

    /**
     * The adapter receives the default wallet's address through toNewAddress, plus a callback that
     * asks the view model for a balance for each wallet and contract pair.
     */
    override fun beforeInit() {
        currentWallet = WalletManager.getInstance().defaultWallet;


        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        tokenNrc7Adapter = MyCollectionsAdapter(
            currentWallet!!.address.toNewAddress()!!, { walletAddress, contractAddress ->
                viewModel.getTokenBalance(walletAddress, contractAddress)
            })

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = tokenNrc7Adapter

        val decoration = MarginDecoration(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(decoration)

        tokenNrc7Adapter!!.loadMoreModule.setOnLoadMoreListener { reloadTokenContracts() }
        tokenNrc7Adapter!!.setOnItemClickListener { adapter, view, position ->
            onTokenItemClick(
                adapter,
                view,
                position
            )
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener { onRefresh() }

    }

    private fun showRefreshing(show: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setRefreshing(show)
    }

    override fun getLayoutId(): Int {
        return org.ixribex.newpay.android.release.R.layout.fragment_my_collection
    }


    /**
     * A pageIndex of 1 means no page has loaded since the last reset, so the retry view replaces
     * the list. Otherwise only the load-more footer is marked as failed.
     */
    override fun showError(throwable: Throwable?) {
        super.showError(throwable)
        if (pageIndex == 1) {
            val emptyDataView = emptyDataView
            emptyDataView?.let { tokenNrc7Adapter!!.setEmptyView(it) }
        } else {
            tokenNrc7Adapter.loadMoreModule.loadMoreFail()
        }
    }
}
