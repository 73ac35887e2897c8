/*
 * Shows the holders of one token as a paged list that grows as the user scrolls and starts over on
 * pull-to-refresh. beforeInit sets up the adapter, list layout and the refresh and load-more
 * listeners. initData shares the passed-in TokensViewModel, observes its error, progress and
 * holder-page streams, and asks for the first page. Each page that arrives goes through
 * handleHoldersPage, which replaces or appends rows and moves currentPage on, so the next
 * load-more or retry asks for the page after the last one received.
 */
package app.inject.token

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter2.TokenHolderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.response.PaginationList
import org.ixribex.newpay.android.data.entity.response.TokenHolderInfo
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseFragment

/**
 * The view model and token come from the constructor, and mTokenInfo.address is the key for every
 * holder request.
 */
class TokenHoldersFragment(val tokensViewModel: TokensViewModel, val mTokenInfo: TokenInfo) : BaseFragment<TokensViewModel>() {

    @set:Inject
    lateinit var factory: TokensViewModelFactory

    private lateinit var holderAdapter: TokenHolderAdapter

    /**
     * Number of the next page to request. It starts at 1, goes up by one for each page received,
     * and reloadFromStart sets it back to 1. showError reads it to tell whether any page has
     * arrived yet.
     */
    private var currentPage: Int = 1

    /**
     * Kept as a field so that initData registers this exact observer. It expects a non-null page,
     * because !! throws on null.
     */
    private val holderObserver: Observer<PaginationList<TokenHolderInfo>> = Observer {
        handleHoldersPage(it!!)
    }

    private fun handleHoldersPage(tokenHolders: PaginationList<TokenHolderInfo>) {
        // Load-more is switched back on for every page, because reloadFromStart switches it off
        // while page 1 is pending. The size check below may switch it off again.
        holderAdapter.loadMoreModule.isEnableLoadMore = true
        // Page 1 replaces the adapter's rows and later pages append to them, so a refresh throws
        // away everything loaded before.
        if (tokenHolders.currentPage == 1) {
            if (tokenHolders.data.size == 0) {
                // An empty first page clears the old rows and shows the plain empty layout.
                holderAdapter.setEmptyView(R.layout.common_empty_layout)
                holderAdapter.setNewInstance(tokenHolders.data)
            } else {
                holderAdapter.setNewInstance(tokenHolders.data)
            }
        } else {
            holderAdapter.addData(tokenHolders.data)
        }
        // A page with fewer than 50 entries is the last one
        if (tokenHolders.data.size < 50) {
            // A short first page turns load-more off entirely. A short later page calls
            // loadMoreEnd(false) to mark the list finished instead. For example, 50 rows on page 1
            // and then 12 on page 2 gives loadMoreComplete after page 1 and loadMoreEnd after page
            // 2.
            if (tokenHolders.currentPage == 1) {
                holderAdapter.loadMoreModule.isEnableLoadMore = false
            } else {
                holderAdapter.loadMoreModule.loadMoreEnd(false)
            }
        } else {
            holderAdapter.loadMoreModule.loadMoreComplete()
        }

        // This runs for every page whatever its number. So once page 2 arrives, currentPage
        // becomes 3 and the next load-more asks for page 3.
        currentPage++
    }


    /**
     * Builds the error view for a failed first load. It is inflated against holdersRecyclerView
     * without being attached, and tapping its tryAgainTextView calls onRetryClick.
     */
    private fun getEmptyDataView(): View {
        val emptyView = layoutInflater.inflate(R.layout.common_empty_with_button_layout,
                requireView().findViewById(R.id.holdersRecyclerView), false)
        val imageAndTextView = emptyView.findViewById(R.id.tryAgainTextView) as TextView
        imageAndTextView.setOnClickListener(View.OnClickListener { view: View -> onRetryClick(view) })
        return emptyView
    }


    /**
     * Asks again for currentPage. After a failed first load this is still 1, because currentPage
     * only moves when a page is received.
     */
    private fun onRetryClick(view: View) {
        (super.viewModel as TokensViewModel).getTokenHolderInfo(mTokenInfo.address, currentPage)
    }

    private fun onErrorReceived(t: Throwable) {
        showError(t)
    }

    private fun showRefreshing(refreshing: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = refreshing
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onHolderItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

    }

    /**
     * Load-more is switched off before page 1 is requested, so scrolling cannot ask for a page
     * under the old numbering while the list restarts. handleHoldersPage switches it back on.
     */
    private fun reloadFromStart() {
        holderAdapter.loadMoreModule.isEnableLoadMore = false
        currentPage = 1
        (super.viewModel as TokensViewModel).getTokenHolderInfo(mTokenInfo.address, currentPage)
    }

    override fun getTitleRes() = 0

    override fun getLayoutId() = org.ixribex.newpay.android.release.R.layout.fragment_holders

    /**
     * Points the base class's viewModel at the shared instance before anything else, because every
     * later call casts super.viewModel. The observers follow this fragment's lifecycle, and the
     * last call asks for page currentPage, which is 1 at this point.
     */
    override fun initData() {

        // 初始化 ViewModel
        super.viewModel = tokensViewModel

        (super.viewModel as TokensViewModel).onCommonError().observe(this, Observer { t: Throwable? ->
            onErrorReceived(
                    t!!
            )
        })
        (super.viewModel as TokensViewModel).progress().observe(this, Observer { bool: Boolean? ->
            showRefreshing(
                    bool!!
            )
        })
        (super.viewModel as TokensViewModel).onTokenHolderInfo().observe(this, holderObserver)

        (super.viewModel as TokensViewModel).getTokenHolderInfo(mTokenInfo.address, currentPage)
    }

    /**
     * Needs the fragment's view to exist already, because requireView throws if it does not.
     * Load-more calls tokensViewModel directly, which is the same instance that initData stores in
     * super.viewModel.
     */
    override fun beforeInit() {
        holderAdapter = TokenHolderAdapter(mTokenInfo)

        holderAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onHolderItemClick(
                    baseQuickAdapter,
                    view,
                    i
            )
        }

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.holdersRecyclerView).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.holdersRecyclerView).adapter = holderAdapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { reloadFromStart() }
        holderAdapter.loadMoreModule.setOnLoadMoreListener {
            tokensViewModel.getTokenHolderInfo(mTokenInfo.address, currentPage)
        }
    }


    /**
     * Keeps the base error handling. It swaps in the retry view only while currentPage is 1,
     * meaning no page has been received since the last start. Errors on later pages leave the
     * loaded rows alone.
     */
    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        if (currentPage == 1) {
            holderAdapter.setEmptyView(getEmptyDataView())
        }
    }
}
