/*
 * Runs a keyword search for tokens and shows the results as a paged list. A submitted keyword is
 * stored, and loadTokens then asks the view model for the page held in currentPage. Each page
 * comes back through the onTokenInfo LiveData into onTokensPageLoaded, which fills the adapter,
 * sets the load-more state and moves currentPage forward. The load-more callback and the try-again
 * button both call loadTokens again with the stored keyword. The viewModel is assigned in
 * observeViewModel, so every load depends on that method having run first.
 */
package org.ixribex.newpay.android.views.token

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import dagger.android.AndroidInjection

import javax.inject.Inject

import app.adapter.TokenInfoAdapter
import app.navigation.DAppNavigator

import com.chad.library.adapter.base.BaseQuickAdapter

import org.ixribex.newpay.android.R.id.searchRecyclerView
import org.ixribex.newpay.android.R.id.searchView
import org.ixribex.newpay.android.data.entity.common.TokenInfo
import org.ixribex.newpay.android.data.entity.response.PaginationList
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.KeyboardUtils
import org.ixribex.newpay.android.utils.ToastUtil
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory
import org.ixribex.newpay.android.views.base.BaseImplActivity
import org.ixribex.newpay.android.widget.CommonSearchView

class TokenSearchActivity : BaseImplActivity<TokensViewModel>() {

    @set:Inject
    lateinit var factory: TokensViewModelFactory

    /**
     * Set only in onSearchSubmitted, and read by every loadTokens call, so a load must come after
     * a search has been submitted.
     */
    lateinit var keyword: String
    /**
     * The page number the next request asks for; it starts at 1, goes up by one after each page
     * is delivered and goes back to 1 for each new search.
     */
    private var currentPage = 1


    /**
     * Reads and writes currentPage directly, with no separate storage of its own.
     */
    var loadMorePage: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }

    var adapter = TokenInfoAdapter()

    private fun createEmptyView(): View {
        // Passing the RecyclerView as the parent with attachToRoot false lets the view take the
        // parent's layout params without being added to it.
        val emptyView: View = layoutInflater.inflate(
            R.layout.common_empty_with_button_layout,
            findViewById<RecyclerView>(
                searchRecyclerView
            ),
            false
        )
        // The try-again text repeats the last request, using the same keyword and page.
        emptyView.findViewById<TextView>(R.id.tryAgainTextView).setOnClickListener { onTryAgainClick(it) }
        return emptyView
    }

    private fun onTryAgainClick(view: View) {
        loadTokens()
    }

    override fun bindListeners() {
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        // Fires when the list scrolls to its end while load-more is enabled, and asks for the page
        // held in currentPage.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        findViewById<RecyclerView>(searchRecyclerView).adapter = adapter
        findViewById<CommonSearchView>(searchView).setOnSearchButtonClickListener { onSearchSubmitted(it) }

        // Opens the keyboard on the search field at once, so the user can type without tapping it
        // first.
        KeyboardUtils.showKeyboard(findViewById<CommonSearchView>(searchView).searchEditText)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item in the adapter's data is a TokenInfo, which holds because
        // only PaginationList data is put into it.
        val token = adapter.data[position] as TokenInfo
        DAppNavigator.openTokenDetailActivity(mContext, token)
    }

    private fun onLoadMore() {
        loadTokens()
    }

    private fun onSearchSubmitted(keyword: String) {
        this.keyword = keyword
        // An empty or null keyword is still stored, but it shows a toast and sends no request.
        if (TextUtils.isEmpty(this.keyword)) {
            ToastUtil.showNormalToast(mContext, R.string.text_please_input_seatch)
            return
        }
        // A new search starts from the first page of its own results.
        currentPage = 1
        loadTokens()
    }

    private fun onProgressChanged(inProgress: Boolean) {
        showProgress(inProgress)
    }

    private fun onCommonError5(throwable: Throwable) {
        showError(throwable)
    }

    private var tokenInfoObserver =
        Observer<PaginationList<TokenInfo>> { data: PaginationList<TokenInfo> -> onTokensPageLoaded(data) }

    private fun onTokensPageLoaded(data: PaginationList<TokenInfo>) {
        // Load-more is switched back on before each page, and the size checks below may then turn
        // it off again.
        adapter.loadMoreModule.isEnableLoadMore = true
        // The first page replaces the list, and shows the plain empty layout if it has no items,
        // while later pages are appended.
        if (data.currentPage == 1) {
            if (data.data.size == 0) {
                adapter.setEmptyView(R.layout.common_empty_layout)
            }
            adapter.setNewInstance(data.data)
        } else {
            adapter.addData(data.data)
        }

        // A page with fewer than 50 items is the last one
        if (data.data.size < 50) {
            // For example, a first page of 50 items calls loadMoreComplete and leaves currentPage
            // at 2. A second page of 12 items is then appended and calls loadMoreEnd. A short
            // first page turns load-more off entirely.
            if (data.currentPage == 1) {
                adapter.loadMoreModule.isEnableLoadMore = false
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }

        // This runs for every delivered page, including an empty one.
        currentPage++

    }

    private fun loadTokens() {
        viewModel.getAllTokens(this.keyword, loadMorePage)
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_token_search
    }

    override fun getTitleResId(): Int {
        return R.string.text_search
    }

    override fun observeViewModel() {
        // The factory is set by AndroidInjection in injectDependencies, so injection must come
        // before this call.
        this.viewModel = ViewModelProviders.of(this, factory).get(TokensViewModel::class.java)
        this.viewModel.progress().observe(this) { onProgressChanged(it) }
        this.viewModel.onCommonError().observe(this) { onCommonError5(it) }

        this.viewModel.onTokenInfo().observe(this, tokenInfoObserver)
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // The retry empty view appears only while currentPage is still 1, so a failed load-more
        // keeps the rows already shown.
        if (currentPage == 1) {
            val emptyView = createEmptyView()
            adapter.setEmptyView(emptyView)
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

}
