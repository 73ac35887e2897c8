/*
 * Shows a node's partners with their stakes. readIntentExtras takes the node's id, name and rank
 * from the intent, and initViews shows the name and rank and sets up the list. initData picks up
 * the local NewID if there is one, then asks for page 1. Each reply goes through
 * onPartnerStakingList to showPartners, which updates the totals, passes the page and page total
 * to the scroll listener, and replaces or appends rows according to currentPage. The scroll
 * listener asks for later pages, and a pull asks for page 1 again.
 */
package org.ixribex.newpay.android.views.communitynode;

import app.adapter.PartnerStakingListAdapter;
import app.data.store.ProfileManager;
import listener.EndlessScrollListener;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.communitynode.PartnerStakingResponse;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

/**
 * The partners of a node and what each has staked, paged. The node comes in the extras that
 * CommunityNodeViewModel.openPartnersListAction puts; tapping a partner copies its address.
 */
public class PartnersListActivity extends BaseImplActivity<CommunityNodeViewModel> {

    /**
     * Filled by the injector before initViewModel builds the view model from it.
     */
    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.rankTextView)
    TextView rankTextView;
    @BindView(R.id.partnerNumTextView)
    TextView partnerNumTextView;
    @BindView(R.id.totalStakingTextView)
    TextView totalStakingTextView;
    @BindView(R.id.partnerRecyclerView)
    RecyclerView partnerRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private PartnerStakingListAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Null if the extra is missing; it is passed as it is to every request.
     */
    private String nodeId;
    private String nodeName;
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int nodeRank;
    /**
     * Null without a local profile; the list is then asked for without a NewID.
     */
    private String userId;
    /**
     * The page last asked for; showPartners clears the list only while it is 1.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partners_list;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sd_partners;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        nodeId = intent.getStringExtra("EXTRA_NODE_ID");
        nodeRank = intent.getIntExtra("EXTRA_NODE_RANK", 0);
        nodeName = intent.getStringExtra("EXTRA_NODE_NAME");
    }

    @Override
    protected void initViews() {
        // Relies on readIntentExtras having run before initViews; otherwise the name shows null
        // and the rank 0.
        nameTextView.setText(nodeName);
        // Uses the same rank template as the node screen: rank 5 fills the placeholder with "5".
        rankTextView.setText(String.format(StringUtil.getString(R.string.placeholder_rank), "" + nodeRank));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        partnerRecyclerView.setLayoutManager(layoutManager);
        adapter = new PartnerStakingListAdapter();
        partnerRecyclerView.setAdapter(adapter);
        // A tap on a row hands that row's address to copyContent and leaves the list unchanged.
        adapter.setOnItemClickListener(address -> StringUtil.copyContent(context, address));

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void onLoadMore(int pageIndex) {
                // The same page reported twice asks only once.
                if (currentPage != pageIndex) {
                    currentPage = pageIndex;
                    adapter.showLoadingMore();
                    // Paging keeps the same NewID and node id as the first request.
                    viewModel.getPartnerNodeStakingList(userId, nodeId, currentPage);
                }
            }

            @Override
            protected void onEndReached() {
                adapter.showEndView();
            }
        };
        partnerRecyclerView.addOnScrollListener(scrollListener);
        // Unlike the vote list, a pull sends no refresh flag; it only resets to page 1.
        refreshLayout.setOnRefreshListener(this::requestFirstPage);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityNodeViewModel.class);
        viewModel.progress().observe(this, refreshing -> refreshLayout.setRefreshing(refreshing));
        viewModel.onCommonError().observe(this, this::handleError);
        viewModel.onPartnerStakingList().observe(this, this::showPartners);
    }

    @Override
    protected void initData() {
        ProfileInfo profileInfo = ProfileManager.getInstance().profileInfo();
        if (profileInfo != null) {
            userId = profileInfo.newid;
        }
        requestFirstPage();
    }

    private void requestFirstPage() {
        // Resetting the page here makes the next reply replace the list in showPartners.
        currentPage = 1;
        viewModel.getPartnerNodeStakingList(userId, nodeId, currentPage);
    }

    private void showPartners(PartnerStakingResponse response) {
        // Unlike the vote list, the page total comes from the reply instead of being inferred from
        // the page size.
        scrollListener.setRequestResult(response.pageId, response.totalPage);

        // An empty or missing total is shown as 0 instead of failing in the BigInteger parse.
        String total = TextUtils.isEmpty(response.totalStakingTokens) ? "0" : response.totalStakingTokens;
        // The total goes through EthToWei, is parsed as a BigInteger and is turned into the shown
        // amount by weiToNEW; the parse needs EthToWei to return whole digits.
        String staking = TokenBalanceUtil.weiToNEW(new BigInteger(TokenBalanceUtil.EthToWei(total)));
        // Shown as the amount, a space and AB.
        totalStakingTextView.setText(String.format("%s %s", staking, "AB"));
        // The partner count is the reply's total, not the number of rows loaded so far.
        partnerNumTextView.setText(String.valueOf(response.totalPartners));

        // The first page replaces the list, later pages are appended.
        if (currentPage == 1) {
            adapter.clear();
        }
        // A null or empty page adds nothing, which leaves page 1 blank; this screen has no empty
        // text to show.
        if (response.data != null && response.data.size() > 0) {
            adapter.addData(response.data);
        }
    }
}
