/*
 * Lists the red pockets sent from the current wallet, one page at a time, with pull-to-refresh and
 * endless scrolling. initData subscribes to the view model and requests the current wallet. Once a
 * non-empty address arrives, the page held in currentPage is loaded, and later pages are requested
 * as the list scrolls. Each result reaches showRecords, which replaces the list for page 1 and
 * appends otherwise. It also reports the page size to the scroll listener so the end of the list
 * can be detected. Tapping a record opens its detail page.
 */
package org.ixribex.newpay.android.views.redpocket;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.PocketGiveAdapter;
import app.data.store.ProfileManager;
import app.ui.widget.EndlessScrollListener;

import butterknife.BindView;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.response.GiftSummary;
import org.ixribex.newpay.android.data.entity.response.PocketGiveRecords;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModel;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseFragment;
import org.ixribex.newpay.android.widget.ListDividerDecoration;

public class SendFragment extends BaseFragment<RedPocketViewModel> {

    @Inject
    RedPocketViewModelFactory viewModelFactory;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private PocketGiveAdapter recordsAdapter;
    /**
     * The 1-based page last requested. It is shared by refresh, scrolling and showRecords, which
     * reads it to choose between replacing and appending.
     */
    private int currentPage = 1;
    private ProfileInfo profileInfo;
    private EndlessScrollListener loadMoreListener;
    private String walletAddress;

    @Override
    protected int getTitleRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_pocket;
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RedPocketViewModel.class);
        viewModel.progress().observe(this, this::showRefreshing);
        viewModel.onCommonError().observe(this, throwable -> forwardError(this, throwable));
        viewModel.onPocketGiveRecords().observe(this, this::showRecords);
        viewModel.onCurrentAddress().observe(this, this::onWalletAddressChanged);
        viewModel.getCurrentWallet();
    }

    @Override
    protected void beforeInit() {
        profileInfo = ProfileManager.getInstance().profileInfo();

        recordsAdapter = new PocketGiveAdapter(null);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recordsAdapter);
        recordsAdapter.setOnItemClickListener(summary ->
                openRecordDetail(summary));
        // Requests the next page once the list is scrolled to a page not yet loaded
        loadMoreListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadPage(int page) {
                // This check drops repeat callbacks for the page already being requested, for
                // example two scroll events both asking for page 3 before it returns.
                if (currentPage != page) {
                    currentPage = page;
                    recordsAdapter.showLoadingMore();
                    // Passes true, unlike the first load in onWalletAddressChanged, which passes
                    // false.
                    viewModel.getPocketGiveRecords(walletAddress, currentPage, true);
                }
            }
            @Override
            protected void onListEnd() {
                recordsAdapter.showEndView();
            }
        };

        recyclerView.addOnScrollListener(loadMoreListener);
        recyclerView.addItemDecoration(new ListDividerDecoration(context));

        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void openRecordDetail(GiftSummary summary) {
        viewModel.openRedPocketDetail(context, summary.pocketId, 1);
    }

    private void onRefresh() {
        // Resetting to 1 makes showRecords clear the adapter before adding the fresh result. For
        // example, after scrolling to page 3, a refresh replaces all three pages with page 1.
        currentPage = 1;
        viewModel.getPocketGiveRecords(walletAddress, currentPage, true);
    }

    private void onWalletAddressChanged(String newAddress) {
        walletAddress = newAddress;
        // An empty address is stored, but nothing is requested.
        if (!TextUtils.isEmpty(newAddress)) {
            viewModel.getPocketGiveRecords(walletAddress, currentPage, false);
        }
    }

    private void showRefreshing(Boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    private void showRecords(PocketGiveRecords records) {
        // Called before the null check, so the listener learns of every result, even one whose
        // datas is null.
        loadMoreListener.setRequestResult(currentPage, records.pageSize);
        if (records.datas != null) {
            // Page 1 means a first load or a refresh, so old rows are removed before the new ones
            // are set.
            if (currentPage == 1) {
                recordsAdapter.clear();
            }
            recordsAdapter.setDatas(records);
        }
    }

    private static void forwardError(SendFragment host, Throwable throwable) {
        host.showError(throwable);
    }
}
