/*
 * Lists the red pockets received by the current wallet address as a paged list with
 * pull-to-refresh and divider lines. beforeInit builds the adapter, layout manager and
 * EndlessScrollListener. initData gets the view model, subscribes to its streams and asks for the
 * current wallet. The address triggers the first page request, and each PocketReceiveRecords
 * result goes to showRecords, which clears for page 1 and appends for later pages. showRecords
 * uses the scroll listener, so beforeInit must have run before any result arrives.
 */
package org.ixribex.newpay.android.views.redpocket;

import app.adapter.PocketReceiveAdapter;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import javax.inject.Inject;

import app.data.store.ProfileManager;

import org.ixribex.newpay.android.data.entity.response.GiftSummary;
import org.ixribex.newpay.android.data.entity.response.PocketReceiveRecords;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModel;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseFragment;
import org.ixribex.newpay.android.widget.ListDividerDecoration;

import app.ui.widget.EndlessScrollListener;

public class ReceivedFragment extends BaseFragment<RedPocketViewModel> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @Inject
    RedPocketViewModelFactory viewModelFactory;
    private ProfileInfo profileInfo;
    private PocketReceiveAdapter recordsAdapter;
    private int pageNumber = 1;
    private String currentAddress;

    private EndlessScrollListener scrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_received_pocket;
    }

    @Override
    protected int getTitleRes() {
        return 0;
    }

    @Override
    protected void initData() {

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RedPocketViewModel.class);

        // Held in a local so the lambda can pass this fragment to the static onError.
        ReceivedFragment fragment = this;
        viewModel.progress().observe(this, this::setRefreshing);
        viewModel.onCommonError().observe(this, error -> onError(fragment, error));
        viewModel.onCurrentAddress().observe(this, this::onCurrentAddress);
        viewModel.onPocketReceiveRecords().observe(this, this::showRecords);

        viewModel.getCurrentWallet();


    }

    private void onCurrentAddress(String address) {
        this.currentAddress = address;
        // A null or empty address sends no request, and the list stays empty until a refresh.
        if(!TextUtils.isEmpty(this.currentAddress)) {
            viewModel.getPocketReceivedRecords(currentAddress, pageNumber, false);
        }
    }

    private void showRecords(PocketReceiveRecords records) {

        // Reports the current page and the record's pageSize to the listener, which uses them to
        // decide between loading more and signalling the end.
        scrollListener.setRequestResult(pageNumber, records.pageSize);
        // When datas is null the adapter is left untouched, so a page 1 result with no data keeps
        // the rows already shown.
        if (records.datas != null) {
            if (pageNumber == 1) {
                recordsAdapter.clear();
            }
            recordsAdapter.setDatas(records);
        }
    }

    private void setRefreshing(Boolean flag) {
        refreshLayout.setRefreshing(flag);
    }

    @Override
    protected void beforeInit() {
        profileInfo = ProfileManager.getInstance().profileInfo();

        recordsAdapter = new PocketReceiveAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recordsAdapter);
        recordsAdapter.setOnItemClickListener(this::openPocketDetail);

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadPage(int page) {

                // Same guard against duplicate requests: a page already requested is not requested
                // again.
                if (pageNumber != page) {
                    pageNumber = page;
                    recordsAdapter.showLoadingMore();
                    viewModel.getPocketReceivedRecords(currentAddress, pageNumber, true);
                }
            }

            @Override
            protected void onListEnd() {
                recordsAdapter.showEndView();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addItemDecoration(new ListDividerDecoration(context));

        refreshLayout.setOnRefreshListener(this::refresh);
    }

    private static void onError(ReceivedFragment fragment, Throwable error) {
        fragment.showError(error);
    }

    private void refresh() {

        pageNumber = 1;
        viewModel.getPocketReceivedRecords(currentAddress, pageNumber, true);
    }

    private void openPocketDetail(GiftSummary giftSummary) {
        // Opens the detail with type 2, the same value PocketDetailActivity falls back to when no
        // type is given.
        viewModel.openRedPocketDetail(context, giftSummary.pocketId, 2);
    }
}
