/*
 * Shows a paged, refreshable list of reward token history for the category given in the intent
 * extra, titled for "received" or "pending". Nothing loads until a sticky profile event supplies
 * the newid used in every request. Page 1 then comes from that event, from swipe-to-refresh, or
 * from the scroll listener asking for later pages. All results come back through the view model to
 * showHistory. currentPage ties requests to results: when it is 1, the list is replaced;
 * otherwise, results are appended.
 */
package org.ixribex.newpay.android.views.incentive;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ReceivedNewAdapter;

import butterknife.BindView;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RewardTokenHistory;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.MiningViewModel;
import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

import app.ui.widget.EndlessScrollListener;

public class ReceivedNewHistoryActivity extends BaseImplActivity<MiningViewModel> {

    @Inject
    MiningViewModelFactory viewModelFactory;
    @BindView(R.id.receivedNewRecyclerView)
    RecyclerView receivedNewRecyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.emptyView)
    View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_received_new_history;
    }

    /**
     * Set by onProfileEvent; every history request reads its newid.
     */
    private ProfileInfo profile;
    private ReceivedNewAdapter adapter;
    /**
     * Page most recently requested; showHistory clears the adapter only while this is 1.
     */
    private int currentPage = 1;
    private EndlessScrollListener scrollListener;
    /**
     * Read once from the intent; it picks the title, is passed to the adapter, and is sent with
     * every request.
     */
    private String category;

    @Override
    protected int getTitleRes() {
        return R.string.title_received_new;
    }

    private void refreshHistory() {
        // Resetting currentPage first makes the coming result replace the list instead of
        // appending to it.
        currentPage = 1;
        viewModel.getRewardTokenHistory(profile.newid, category, 1, true);
    }

    private void loadNextPage() {
        // Requests currentPage again without advancing it, so a load-more click repeats the page
        // that was last asked for.
        viewModel.getRewardTokenHistory(profile.newid, category, currentPage, true);
    }

    private static void showError(ReceivedNewHistoryActivity activity, Throwable error) {
        activity.onError(error);
    }

    private void showHistory(RewardTokenHistory history) {
        // The refresh spinner stops for every result, including an empty one.
        swipeRefreshLayout.setRefreshing(false);
        // A null history, null datas or an empty list all count as no data; the adapter is left
        // untouched and only the empty view is shown.
        if (history != null && history.datas != null && history.datas.size() > 0) {
            // Hands the returned page number and page count to the scroll listener, which works
            // out later requests from them.
            scrollListener.setRequestResult(history.pageId, history.totalPage);
            // A first page replaces whatever was listed before
            if (currentPage == 1) {
                adapter.clear();
            }
            adapter.setData(history.datas);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showProgress(Boolean shown) {
        onProgress(shown, null);
    }

    @Override
    protected void initViews() {

        // The title is set only for "received" or "pending"; any other category keeps the title
        // from getTitleRes().
        category = getIntent().getStringExtra("EXTRA_REWARD_CATEGORY");
        if (category.equals("received")) {
            setToolbarTitle(R.string.title_received_new);
        } else if (category.equals("pending")) {
            setToolbarTitle(R.string.title_pending_new);
        }

        adapter = new ReceivedNewAdapter(category);
        receivedNewRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        receivedNewRecyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(this::refreshHistory);

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadPage(int pageId) {
                // The guard drops repeated requests for the same page. For example, with
                // currentPage at 2, a second loadPage(2) does nothing, while loadPage(3) sets
                // currentPage to 3, shows the loading footer and requests page 3.
                if (currentPage != pageId) {
                    currentPage = pageId;
                    adapter.showLoadingMore();
                    viewModel.getRewardTokenHistory(profile.newid, category, currentPage, true);
                }
            }

            @Override
            protected void onListEnd() {
                adapter.showEndView();
            }

        };
        receivedNewRecyclerView.addOnScrollListener(scrollListener);
        // The adapter's load-more control retries the current page through loadNextPage.
        adapter.setOnLoadMoreClickListener(this::loadNextPage);
    }

    @Override
    protected void observeViewModel() {
        // Progress, error and history results all arrive through these observers instead of as
        // return values.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MiningViewModel.class);
        viewModel.onRewardProgress().observe(this, this::showProgress);
        viewModel.onRewardError().observe(this, error -> showError(this, error));
        viewModel.onRewardTokenHistory().observe(this, rewardTokenHistory -> showHistory(rewardTokenHistory));
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    // The first page is loaded once the profile is known
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProfileEvent(EventMessage<ProfileInfo> event) {
        // Only type 3 events are handled; storing the profile makes it available for the later
        // refresh and paging requests.
        if (event.type == 3) {
            profile = event.message;
            currentPage = 1;
            viewModel.getRewardTokenHistory(profile.newid, category, 1, false);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering triggers delivery of the sticky profile event, so page 1 is requested again
        // each time the activity restarts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
