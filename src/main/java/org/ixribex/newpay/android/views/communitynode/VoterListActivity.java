/*
 * Paged list of the voters staking for one node, with the node's rank, name, locked type, total
 * votes and total staking shown above it. initViews reads the extras and sets up the recycler, the
 * adapter, an endless-scroll listener and pull-to-refresh. initData creates the view model and
 * observes the voter list and progress, then requests page 1. currentPage is shared by the scroll
 * listener, the refresh action and showVoterList. It decides which page is fetched next and
 * whether a response replaces the list or is appended to it.
 */
package org.ixribex.newpay.android.views.communitynode;

import app.adapter.VoterListAdapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import app.data.store.ProfileManager;

import org.ixribex.newpay.android.data.entity.communitynode.VoterListResponse;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

import listener.EndlessScrollListener;

public class VoterListActivity extends BaseImplActivity<CommunityNodeViewModel> {

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.voteNumTextView)
    TextView voteNumTextView;
    @BindView(R.id.totalRewardTextView)
    TextView totalRewardTextView;
    @BindView(R.id.nodeStakingRecycler)
    RecyclerView nodeStakingRecycler;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rankTextView)
    TextView rankTextView;
    @BindView(R.id.nodeTypeNameTextView)
    TextView nodeTypeNameTextView;

    private EndlessScrollListener scrollListener;
    private VoterListAdapter adapter;
    private String nodeId;
    private String nodeName;
    private int nodeRank;
    private String lockedType;

    /**
     * The page most recently requested, not the one last received. showVoterList reads it to
     * decide between clearing the list and appending to it.
     */
    private int currentPage = 1;
    /**
     * Stays null when no profile is stored; it is passed to getVoterList as null in that case.
     */
    private String userId = null;
    private ProfileInfo profileInfo;

    /**
     * Empty on purpose in effect: overriding without calling super means the base class's status
     * bar colouring does not run for this screen.
     */
    @Override
    protected void setStatusBarColor() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voter_list;
    }

    @Override
    protected int getTitleRes() {
        return R.string.staking_for_vote_details;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        nodeId = intent.getStringExtra("EXTRA_NODE_ID");
        nodeRank = intent.getIntExtra("EXTRA_NODE_RANK", 0);
        nodeName = intent.getStringExtra("EXTRA_NODE_NAME");
        lockedType = intent.getStringExtra("EXTRA_LOCKED_TYPE");

        // The rank is turned into a string by concatenation. A missing extra shows rank 0.
        rankTextView.setText(String.format(StringUtil.getString(R.string.placeholder_rank), ""+nodeRank));
        nameTextView.setText(nodeName);
        nodeTypeNameTextView.setText(lockedType);


        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        nodeStakingRecycler.setLayoutManager(layoutManager);
        adapter = new VoterListAdapter();
        nodeStakingRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new VoterListAdapter.OnVoterItemClickListener() {
            @Override
            public void onItemClick(String address) {
                // Tapping a voter copies that voter's address.
                StringUtil.copyContent(context, address);
            }
        });

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void onLoadMore(int pageIndex) {
                // Skips a repeated notice for a page already requested. With currentPage 2, a
                // second onLoadMore(2) does nothing, while onLoadMore(3) sets currentPage to 3 and
                // fetches page 3.
                if (currentPage != pageIndex) {
                    currentPage = pageIndex;
                    adapter.showLoadingMore();
                    viewModel.getVoterList(nodeId, userId, currentPage);
                }
            }

            @Override
            protected void onEndReached() {
                // Called by the listener once no more pages remain, based on the values given to
                // setRequestResult.
                adapter.showEndView();
            }
        };
        nodeStakingRecycler.addOnScrollListener(scrollListener);

        // Refreshing resets to page 1, so the next non-empty response clears the adapter before
        // adding rows.
        refreshLayout.setOnRefreshListener(this::requestFirstPage);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CommunityNodeViewModel.class);

        // The profile comes from the shared ProfileManager store and not from the view model, so
        // it can be null when nothing is stored.
        profileInfo = ProfileManager.getInstance().profileInfo();

        if (profileInfo != null)
            userId = profileInfo.newid;

        viewModel.onVoterList().observe(this, this::showVoterList);
        viewModel.progress().observe(this, this::showRefreshing);

        // Runs after the observers are registered, so the first result is delivered to
        // showVoterList.
        requestFirstPage();
    }


    private void requestFirstPage() {
        currentPage = 1;
        // Does not touch the scroll listener. That listener is brought up to date by
        // setRequestResult when the response arrives.
        viewModel.getVoterList(nodeId, userId, currentPage);
    }

    private void showRefreshing(Boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    private void showVoterList(VoterListResponse response) {
        Log.i(tag, response.toString());

        // Tells the scroll listener which page came back and how many pages exist, so it knows
        // when to request more or signal the end.
        scrollListener.setRequestResult(response.pageId, response.totalPage);

        // An empty or null total is shown as 0 instead of being passed to the BigInteger
        // conversion.
        String tvote = TextUtils.isEmpty(response.totalStakingTokens) ? "0" : response.totalStakingTokens;
        BigInteger totalActiveB = new BigInteger(TokenBalanceUtil.EthToWei(tvote));
        String active = TokenBalanceUtil.weiToNEW(totalActiveB);
        totalRewardTextView.setText(String.format("%s %s", active, "AB"));
        voteNumTextView.setText(response.totalVotes + "");

        // The first page replaces the list, later pages are appended.
        if (response.data != null && response.data.size() > 0) {
            // A response with null or empty data leaves the adapter as it is, whatever the page.
            if (currentPage == 1)
                adapter.clear();
            adapter.addData(response.data);
        }
    }

}
