/*
 * Loads the mining figures of the profile held by ProfileManager and keeps a paged list of its
 * NewForce records in step with a line chart. loadData starts at page 1, both at launch and on
 * pull-to-refresh, and always asks for the global figures, but it asks for the summary and the
 * record history only when a profile exists. The endless scroll listener requests further pages as
 * the list nears its end. Each history response is merged into loaded, which then feeds both the
 * adapter and the chart. Taps on records or amount rows hand data to the next screen through
 * sticky EventBus messages.
 */
package org.ixribex.newpay.android.views.incentive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.RewardHistoryAdapter;
import app.data.store.ProfileManager;
import listener.EndlessScrollListener;

import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.response.GlobalNewForce;
import org.ixribex.newpay.android.data.entity.response.MiningSummary;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RewardNewForceHistory;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.viewmodels.MiningViewModel;
import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

/**
 * Mining rewards of the signed-in NewID: the reward summary, today's global NewForce, a chart of
 * the NewForce records loaded so far and their paged list. The two amount rows open the received
 * and pending reward histories.
 */
public class MiningDetailActivity extends BaseImplActivity<MiningViewModel> {

    @Inject
    MiningViewModelFactory viewModelFactory;

    TextView timeTextView;
    TextView timeRewardTextView;
    TextView timeNfTextView;
    LineChart miningHistoryLineChart;
    TextView totalAmountTextView;
    LinearLayout totalAmountLayout;
    TextView pendingAmountTextView;
    LinearLayout pendingAmountLayout;
    TextView todayNFTextView;
    TextView totalNFTextView;
    TextView globalReleaseTextView;
    RecyclerView newforceRecyclerView;
    SwipeRefreshLayout refreshLayout;

    private RewardHistoryAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Every record of the pages received so far, in the order the server sent them; the adapter
     * and the chart are both rebuilt from it.
     */
    private final ArrayList<RewardNewForceHistory.RewardNewForce> loaded = new ArrayList<>();
    /**
     * Page 1 replaces the list and the chart; later pages are appended to both.
     */
    private int currentPage = 1;
    /**
     * Null without a local profile: nothing is requested then but the global figures.
     */
    private ProfileInfo profile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mining_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sd_mining_detail;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        newforceRecyclerView.setLayoutManager(layoutManager);
        adapter = new RewardHistoryAdapter(new ArrayList<>());
        newforceRecyclerView.setAdapter(adapter);
        // The detail screen takes the record from a sticky event of type 7.
        adapter.setNewForceItemClickListener(newForce -> {
            EventBus.getDefault().postSticky(new EventMessage<>(7, newForce));
            viewModel.openNewForceDetail(context);
        });

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void onLoadMore(int pageIndex) {
                // The same page reported twice asks only once.
                if (currentPage != pageIndex && profile != null) {
                    currentPage = pageIndex;
                    // The footer shows loading before the next page is requested.
                    adapter.showLoadingMore();
                    viewModel.getRewardNewForceHistory(profile.newid, currentPage, false);
                }
            }

            @Override
            protected void onEndReached() {
                adapter.showEndView();
            }
        };
        newforceRecyclerView.addOnScrollListener(scrollListener);
        refreshLayout.setOnRefreshListener(() -> loadData(true));
        // Reads as loading until the first history arrives; showChart swaps this text for the
        // empty message when no records come back.
        miningHistoryLineChart.setNoDataText(getString(R.string.action_loading));
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MiningViewModel.class);
        // The view model's progress drives the pull spinner, so the spinner stops when the
        // requests finish.
        viewModel.progress().observe(this, refreshing -> refreshLayout.setRefreshing(refreshing));
        viewModel.onCommonError().observe(this, this::handleError);
        viewModel.onMiningSummary().observe(this, this::showSummary);
        viewModel.onGlobalNewForce().observe(this, this::showGlobalNewForce);
        viewModel.onRewardNewForceHistory().observe(this, this::showNewForceHistory);
    }

    @Override
    protected void initData() {
        // Read once here; a later refresh reuses the same profile.
        profile = ProfileManager.getInstance().profileInfo();
        loadData(false);
    }

    private void loadData(boolean refresh) {
        // Resetting to page 1 makes the next history response clear the list: after scrolling to
        // page 3, a refresh sets 1, and the response drops all three pages and starts over.
        currentPage = 1;
        viewModel.getGlobalNewForce(refresh);
        if (profile != null) {
            viewModel.getMiningSummary(profile.newid, refresh);
            viewModel.getRewardNewForceHistory(profile.newid, currentPage, refresh);
        } else {
            // Without a profile only the global request goes out, so the pull spinner is stopped
            // here at once.
            refreshLayout.setRefreshing(false);
        }
    }

    private void showSummary(MiningSummary summary) {
        // Reward amounts go through formatAmount with a fixed " AB" suffix; the NF values are
        // shown as the strings received.
        totalAmountTextView.setText(StringUtil.formatAmount(summary.totalReward) + " AB");
        pendingAmountTextView.setText(StringUtil.formatAmount(summary.pendingReward) + " AB");
        timeRewardTextView.setText(StringUtil.formatAmount(summary.latestReward) + " AB");
        timeNfTextView.setText(summary.latestNf);
        totalNFTextView.setText(summary.totalNf);
    }

    private void showGlobalNewForce(GlobalNewForce globalNewForce) {
        todayNFTextView.setText(globalNewForce.todayGNF);
        globalReleaseTextView.setText(StringUtil.formatAmount(globalNewForce.todayRewardTokens) + " AB");
    }

    private void showNewForceHistory(RewardNewForceHistory history) {
        scrollListener.setRequestResult(history.pageId, history.totalPage);
        // The decision rests on currentPage, not on the page number in the response.
        if (currentPage == 1) {
            loaded.clear();
        }
        // A page without data adds nothing, but the list and chart are still redrawn.
        if (history.datas != null) {
            loaded.addAll(history.datas);
        }
        // A copy is handed over, so clearing or appending to loaded later leaves the list already
        // given to the adapter unchanged.
        adapter.setNewForceInfos(new ArrayList<>(loaded));
        if (!loaded.isEmpty()) {
            // The first record is the newest, so the time shown is that of the latest record.
            timeTextView.setText(TimeUtils.getDateShortTime(loaded.get(0).createdAt));
        }
        showChart();
    }

    /**
     * One point per record, oldest on the left; the list comes newest first.
     */
    private void showChart() {
        if (loaded.isEmpty()) {
            miningHistoryLineChart.setNoDataText(getString(R.string.no_transactions_yet));
            return;
        }
        List<Entry> entries = new ArrayList<>();
        // With loaded = [newest, middle, oldest], i runs 2, 1, 0 while x runs 0, 1, 2, so the
        // oldest record is at x = 0 and the newest at x = 2.
        for (int i = loaded.size() - 1, x = 0; i >= 0; i--, x++) {
            entries.add(new Entry(x, parseFloat(loaded.get(i).rewardNf)));
        }
        LineDataSet dataSet = new LineDataSet(entries, "NF");
        dataSet.setColor(getResources().getColor(R.color.accentNode));
        miningHistoryLineChart.setData(new LineData(dataSet));
        miningHistoryLineChart.invalidate();
    }

    /**
     * "12.5" gives 12.5f; null or text that isn't a number gives 0f, so one bad record draws a
     * zero point instead of stopping the chart.
     */
    private static float parseFloat(String value) {
        try {
            return value == null ? 0f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @OnClick({R.id.totalAmountLayout, R.id.pendingAmountLayout})
    public void onViewClicked(View view) {
        // The history screen takes the NewID to list from a sticky profile event of type 3.
        if (profile != null) {
            EventBus.getDefault().postSticky(new EventMessage<>(3, profile));
        }
        // Both rows open the same history screen and differ only in the "received" or "pending"
        // argument; without a profile the screen still opens, but no profile event is posted.
        switch (view.getId()) {
            case R.id.totalAmountLayout:
                viewModel.openRecordNewHistory(context, "received");
                break;
            case R.id.pendingAmountLayout:
                viewModel.openRecordNewHistory(context, "pending");
                break;
        }
    }
}
