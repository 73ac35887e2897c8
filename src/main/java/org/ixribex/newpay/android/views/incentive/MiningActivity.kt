/*
 * Shows mining figures: today's global reward and staking totals, plus a list of mining types.
 * observeViewModel creates the view model, subscribes to progress, errors, the type list and the
 * daily release, then fires both requests. Pull-to-refresh reruns the same requests, and the
 * progress stream drives the refresh spinner. The latest release is kept so the guide button can
 * open its document link in a web view; until a release arrives, the button does nothing.
 */
package org.ixribex.newpay.android.views.incentive

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_mining.*
import app.navigation.DAppNavigator
import org.ixribex.newpay.android.data.entity.common.MiningTypeItem
import org.ixribex.newpay.android.data.entity.common.TokenTodayRelease
import org.ixribex.newpay.android.data.entity.response.PaginationList
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.StringUtil
import org.ixribex.newpay.android.viewmodels.MiningViewModel
import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory
import org.ixribex.newpay.android.views.base.BaseImplActivity
import app.mining.MiningTypeItemAdapter

class MiningActivity : BaseImplActivity<MiningViewModel>() {

    @set:Inject
    lateinit var factory: MiningViewModelFactory

    /**
     * Null until the first release arrives, and onGuideClick ignores clicks while it is null.
     */
    private var todayRelease: TokenTodayRelease? = null
    /**
     * Built at construction so initViews can add the footer before any data arrives.
     */
    private val miningAdapter = MiningTypeItemAdapter()

    private val miningTypeObserver = Observer<PaginationList<MiningTypeItem>> { list ->
        handleMiningTypeList(list)
    }
    private val tokenReleaseObserver = Observer<TokenTodayRelease> { release ->
        handleTokenTodayRelease(release)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mining
    }

    override fun getTitleResId(): Int {
        return R.string.home_mining
    }

    override fun initViews() {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The end footer is attached once here, so it stays below every list the adapter later
        // receives.
        miningAdapter.addFooterView(createFooterView(), 0)
        recyclerView.adapter = miningAdapter
        swipeRefresh.setOnRefreshListener {
            refreshData()
        }
        miningGuide.setOnClickListener(::onGuideClick)
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun observeViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(MiningViewModel::class.java)
        viewModel.also {
            // The same progress flag drives the spinner for the first load and for
            // pull-to-refresh.
            it.progress().observe(this) { loading ->
                onRefreshChanged(loading)
            }
            it.onCommonError().observe(this) { error ->
                handleCommonError(error)
            }

            it.onMiningTypeList().observe(this, miningTypeObserver)
            it.onTokenTodayRelease().observe(this, tokenReleaseObserver)

            // Requests start only once the view model exists and every observer is attached.
            loadData()
        }
    }

    private fun loadData() {
        viewModel.getTokenTodayRelease()
        viewModel.getMiningTypeList()
    }

    private fun onRefreshChanged(loading: Boolean) {
        swipeRefresh.isRefreshing = loading
    }

    private fun createFooterView(): View {
        return layoutInflater.inflate(R.layout.item_footer_end_view, recyclerView, false)
    }

    private fun handleCommonError(error: Throwable) {
        showError(error)
    }

    private fun handleMiningTypeList(list: PaginationList<MiningTypeItem>) {
        // Replaces the adapter's items with this page's data; a null data field is passed on as
        // null.
        miningAdapter.setNewInstance(list.data?.toMutableList())
    }

    private fun handleTokenTodayRelease(release: TokenTodayRelease) {
        globalReleaseTextView.text = StringUtil.formatAmount(release.totalReward) + " AB"
        globalStakingTextView.text = StringUtil.formatAmount(release.totalStaking) + " AB"
        // Stored after the labels are set, so the guide button uses the same release the header
        // shows.
        todayRelease = release
    }

    private fun onGuideClick(view: View) {
        todayRelease?.let {
            // A null or empty document URL leaves the click with no effect.
            if (!TextUtils.isEmpty(it.documentUrl)) {
                DAppNavigator.openDAppWebView(mContext, it.documentUrl,
                    getString(R.string.text_mining_guide), null, false)
            }
        }
    }

    /**
     * A refresh repeats the initial load; the spinner stops when the view model reports progress
     * as false.
     */
    private fun refreshData() {
        loadData()
    }
}
