/*
 * Shows one kind of locked balance (node, vote or pending, chosen by the EXTRA_LOCKED_TYPE
 * string), with its paged staking history and the buttons to add, reduce or quit the lock. Each
 * onStart asks the view model for the current address, and the results then pass through a chain
 * of observers. The address loads the local profile. The profile starts both the history request
 * and a nonce signature. The signature drives the asset and remote profile requests, whose replies
 * fill in the amount and the action buttons. The profileInfo, nonce and page fields are shared
 * between these callbacks, so each step relies on an earlier one having stored its value.
 */
package org.ixribex.newpay.android.views.account;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StakingHistoryAdapter;
import app.ui.widget.EndlessScrollListener;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.StakingHistory;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.BottomActionPopup;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

public class LockedDetailActivity extends BaseImplActivity<CommunityNodeViewModel> {

    @BindView(R.id.lockedAmountTextView)
    TextView lockedAmountTextView;
    @BindView(R.id.lockedHistoryRecyclerView)
    RecyclerView lockedHistoryRecyclerView;
    @BindView(R.id.emptyView)
    TextView emptyView;
    @BindView(R.id.addLockedTextView)
    TextView addLockedTextView;
    @BindView(R.id.reduceLockedTextView)
    TextView reduceLockedTextView;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.currentStatusTextView)
    TextView currentStatusTextView;
    @BindView(R.id.nodeIdTextView)
    TextView nodeIdTextView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.lockedTip)
    TextView lockedTip;
    @BindView(R.id.completeTime)
    TextView completeTimeTextView;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    /**
     * Set only by showProfile. The history loaders, onNonceSigned and the action popup read it,
     * and the loaders send nothing while it is null.
     */
    private ProfileInfo profileInfo;
    private StakingHistoryAdapter historyAdapter;

    /**
     * readIntent overwrites this with the intent extra. The code compares it against NODE, VOTE
     * and PENDING, and the title, amount and history branches treat any other non-empty value the
     * same as PENDING.
     */
    private String lockedType = "NODE";
    /**
     * One-based history page sent with every history request. A swipe refresh resets it to 1, and
     * on page 1 showStakingHistory clears the adapter before adding rows.
     */
    private int page = 1;
    /**
     * The nonce most recently passed for signing. onNonceSigned sends this same value with the
     * signature, so it has to stay unchanged between signNonce and the arrival of the signature.
     */
    private String nonce;
    /**
     * showActionPopup fills these three codes just before it builds the popup, so the popup's
     * listener uses the codes for the current lock type. They stay 0 when the type is neither NODE
     * nor VOTE.
     */
    private int quitType = 0;
    private int addLockedType = 0;
    private int reduceLockedType = 0;

    @Override
    protected int getTitleRes() {
        // A null or empty type falls through to the generic locked title. Otherwise NODE and VOTE
        // get their own titles and any other value gets the pending title.
        if (!TextUtils.isEmpty(lockedType)) {
            if (lockedType.equals("NODE")) {
                return R.string.title_node_locked;
            } else if (lockedType.equals("VOTE")) {
                return R.string.title_vote_locked;
            } else {
                return R.string.title_pending_locked_amount;
            }
        }
        return R.string.title_locked;
    }

    @Override
    protected void readIntent() {
        lockedType = getIntent().getStringExtra("EXTRA_LOCKED_TYPE");
    }

    @Override
    protected void setupViews() {
        historyAdapter = new StakingHistoryAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, RecyclerView.VERTICAL, false);
        lockedHistoryRecyclerView.setLayoutManager(layoutManager);
        lockedHistoryRecyclerView.setAdapter(historyAdapter);

        // Tapping the adapter's load-more footer reloads the current page without advancing page.
        historyAdapter.setOnLoadMoreClickListener(this::loadMore);

        // A page loads only when the listener reports a number different from the current page, so
        // repeated scroll callbacks for the same page send no duplicate request. For example, with
        // page 1 a report of 2 sets page to 2, shows the loading footer and fetches page 2, and a
        // second report of 2 does nothing.
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadPage(int pageNumber) {
                if(page != pageNumber){
                    page = pageNumber;
                    historyAdapter.showLoadingMore();
                    loadHistory(true);
                }
            }

            @Override
            protected void onListEnd() {
                historyAdapter.showEndView();
            }
        };
        lockedHistoryRecyclerView.addOnScrollListener(scrollListener);

        refreshLayout.setOnRefreshListener(this::refreshHistory);
        // In pending mode the status and node name rows are hidden, and the tip and time labels
        // switch to their pending texts.
        if (lockedType.equals("PENDING")) {
            currentStatusTextView.setVisibility(View.GONE);
            lockedTip.setText(R.string.text_big_pending_loked_amount);
            nodeIdTextView.setVisibility(View.GONE);
            completeTimeTextView.setText(R.string.estimate_time);
        }
    }

    private void loadMore() {
        loadHistory(true);
    }

    private void refreshHistory() {
        // page is reset before loading so that showStakingHistory replaces the old rows instead of
        // appending to them.
        page = 1;
        loadHistory(true);
    }

    @Override
    protected void observeViewModel() {
        // Every LiveData is observed with this activity as owner, so callbacks arrive only while
        // the activity is at least started and end when it is destroyed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityNodeViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.onCurrentAddress().observe(this, this::loadProfile);
        viewModel.onLocalProfile().observe(this, this::showProfile);
        viewModel.onStakingHistory().observe(this, this::showStakingHistory);
        viewModel.onCommonError().observe(this, throwable -> showError(this, throwable));
        viewModel.onSignNonceMessage().observe(this, this::onNonceSigned);
        viewModel.onAssetInfo().observe(this, this::updateLockedAmount);
        viewModel.noProfileError().observe(this, this::showNoProfileError);
        viewModel.onRemoteProfile().observe(this, this::updateStatusViews);
    }

    private void updateLockedAmount(AssetInfo assetInfo) {
        String nodeLocked = assetInfo.stakingTokens.node;
        String voteLocked = assetInfo.stakingTokens.vote;
        // Only the two pending values pass through EthToWei so they can be summed as BigInteger.
        // weiToNEWAccurate then converts the sum back for display. The node and vote strings are
        // shown exactly as received.
        String pendingNodeLocked = TokenBalanceUtil.EthToWei(assetInfo.stakingTokens.nodePending);
        String pendingVoteLocked = TokenBalanceUtil.EthToWei(assetInfo.stakingTokens.votePending);
        BigInteger pendingLocked = new BigInteger(pendingVoteLocked).
                                    add(new BigInteger(pendingNodeLocked));

        if (lockedType.equals("NODE")) {
            lockedAmountTextView.setText(String.format("%s %s", nodeLocked, "AB"));
        } else if (lockedType.equals("VOTE")) {
            lockedAmountTextView.setText(String.format("%s %s", voteLocked, "AB"));
        } else {
            lockedAmountTextView.setText(String.format("%s %s", TokenBalanceUtil.weiToNEWAccurate(pendingLocked), "AB"));
        }

    }

    private void loadProfile(String address) {
        viewModel.getProfile(address);
    }

    /**
     * A non-null profile starts both branches of the chain: it signs a fresh nonce, which later
     * fetches the asset and the remote profile, and it loads the current history page without the
     * refresh flag.
     */
    private void showProfile(ProfileInfo profileInfo) {
        if (profileInfo != null) {
            this.profileInfo = profileInfo;
            signNonce();
            loadHistory(false);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showNoProfileError(Throwable e) {
        emptyView.setVisibility(View.VISIBLE);
    }

    private void showProgress(Boolean progress) {
        refreshLayout.setRefreshing(progress);
    }

    private static void showError(LockedDetailActivity activity, Throwable throwable) {
        activity.showError(throwable);
    }

    /**
     * Receives the remote profile. For NODE or VOTE it sets the matching label. With no node id,
     * or a status of 3, both buttons stay visible but disabled and keep their current text.
     * Otherwise it shows the node name and enables both buttons only when the profile is not in
     * counting and the add flag is set. If not, add is hidden and reduce becomes a disabled label.
     * PENDING changes nothing here.
     */
    private void updateStatusViews(ProfileInfo profileInfo) {
        if (lockedType.equals("NODE")) {
            currentStatusTextView.setText(R.string.text_current_node);
            if (TextUtils.isEmpty(profileInfo.candidateNodeId) || profileInfo.candidateStatus == 3) {
                setActionButtonsEnabled(false);
                return;
            } else {
                nodeIdTextView.setText(profileInfo.candidateNodeName);
                if (!profileInfo.isInCounting) {
                    if(profileInfo.canCandidateAdd){
                        setActionButtonsEnabled(true);
                    }else{
                        addLockedTextView.setVisibility(View.GONE);
                        reduceLockedTextView.setEnabled(false);
                        reduceLockedTextView.setVisibility(View.VISIBLE);
                        reduceLockedTextView.setText(R.string.has_change_locked);
                    }
                } else {
                    addLockedTextView.setVisibility(View.GONE);
                    reduceLockedTextView.setEnabled(false);
                    reduceLockedTextView.setVisibility(View.VISIBLE);
                    reduceLockedTextView.setText(R.string.text_waiting);
                }
            }
        } else if (lockedType.equals("VOTE")) {
            currentStatusTextView.setText(R.string.text_current_vote);
            if (TextUtils.isEmpty(profileInfo.voteNodeId) || profileInfo.voteStatus == 3) {
                setActionButtonsEnabled(false);
                return;
            } else {
                nodeIdTextView.setText(profileInfo.voteNodeName);
                if (!profileInfo.isInCounting) {
                    if(profileInfo.canVoteAdd){
                        setActionButtonsEnabled(true);
                    } else {
                        addLockedTextView.setVisibility(View.GONE);
                        reduceLockedTextView.setEnabled(false);
                        reduceLockedTextView.setVisibility(View.VISIBLE);
                        reduceLockedTextView.setText(R.string.has_change_locked);
                    }
                } else {
                    addLockedTextView.setVisibility(View.GONE);
                    reduceLockedTextView.setEnabled(false);
                    reduceLockedTextView.setVisibility(View.VISIBLE);
                    reduceLockedTextView.setText(R.string.text_waiting);
                }
            }
        }
    }

    /**
     * Depends on profileInfo from showProfile and on the nonce stored by signNonce. Only the r and
     * s parts of the signature go into the request, as hex strings, and both requests share the
     * same request object.
     */
    private void onNonceSigned(Sign.SignatureData signature) {
        RequestNewidParams requestNewidParams = new RequestNewidParams(profileInfo.newid,
                Numeric.toHexString(signature.getR()),
                Numeric.toHexString(signature.getS()),
                nonce);
        viewModel.getAsset(requestNewidParams);
        viewModel.getRemoteProfile(profileInfo, requestNewidParams);
    }

    /**
     * A null or empty list shows the empty view on page 1 and leaves any existing rows in place. A non-empty
     * list hides the empty view, clears old rows only on page 1, and then hands the rows to
     * setDatas.
     */
    private void showStakingHistory(StakingHistory stakingHistory) {
        if (stakingHistory.datas != null && stakingHistory.datas.size() > 0) {
            if(page == 1){
                historyAdapter.clear();
            }
            emptyView.setVisibility(View.GONE);
            historyAdapter.setDatas(stakingHistory.datas);
        } else if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes by type to one of three loaders. Each loader skips the request until profileInfo
     * holds the id it needs: the candidate node id for NODE, and the newid for the other two.
     */
    private void loadHistory(boolean refresh) {
        if (lockedType.equals("NODE")) {
            loadNodeStakingHistory(refresh);
        } else if (lockedType.equals("VOTE")) {
            loadUserStakingHistory(refresh);
        } else {
            loadPendingStaking(refresh);
        }
    }

    private void loadNodeStakingHistory(boolean refresh) {
        if (profileInfo != null && !TextUtils.isEmpty(profileInfo.candidateNodeId)) {
            viewModel.getNodeStakingHistory(page, profileInfo.candidateNodeId, profileInfo.newid, refresh);
        }
    }

    private void signNonce() {
        // A new nonce is made on each call, so every profile delivery leads to a new signature and
        // a new asset and remote profile fetch.
        nonce = StringUtil.getNonce();
        viewModel.signMessageWithKey(nonce, profileInfo.accessKey);
    }

    private void loadPendingStaking(boolean refresh) {
        if (profileInfo != null && !TextUtils.isEmpty(profileInfo.newid)) {
            viewModel.getStakingPending(page, profileInfo.newid, refresh);
        }

    }

    private void loadUserStakingHistory(boolean refresh) {
        if (profileInfo != null && !TextUtils.isEmpty(profileInfo.newid)) {
            viewModel.getUserStakingHistory(page, profileInfo.newid, refresh);
        }
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void setStatusBarColor() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_locked_detail;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quit, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_menu_quit:
                showActionPopup();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        // The whole chain restarts on every start, so returning from the change or quit screens
        // reloads the amount, the status and the history.
        super.onStart();
        viewModel.getCurrentAddress();

    }

    @Override
    protected void onStop() {
        super.onStop();

        // Both buttons stay hidden while the activity is stopped. They reappear only when
        // updateStatusViews runs again after the next onStart.
        addLockedTextView.setVisibility(View.GONE);
        reduceLockedTextView.setVisibility(View.GONE);
    }

    // Action codes for the change-locked screen: node add 3, node reduce 4, vote add 1, vote reduce 2
    @OnClick({R.id.addLockedTextView, R.id.reduceLockedTextView})
    public void onViewClicked(View view) {
        // A null or empty type returns at once. PENDING matches neither branch, so its taps open
        // nothing.
        switch (view.getId()) {
            case R.id.addLockedTextView:
                if (TextUtils.isEmpty(lockedType)) {
                    return;
                } else if (lockedType.equals("NODE")) {
                    viewModel.openChangeLocked(context, 3);
                } else if (lockedType.equals("VOTE")) {
                    viewModel.openChangeLocked(context, 1);
                }
                break;
            case R.id.reduceLockedTextView:
                if (TextUtils.isEmpty(lockedType)) {
                    return;
                } else if (lockedType.equals("NODE")) {
                    viewModel.openChangeLocked(context, 4);
                } else if (lockedType.equals("VOTE")) {
                    viewModel.openChangeLocked(context, 2);
                }
                break;
        }
    }

    /**
     * Disabling keeps both buttons visible and leaves their text unchanged. Enabling also restores
     * the add and reduce labels that the other branches of updateStatusViews replace.
     */
    private void setActionButtonsEnabled(boolean enabled) {
        if (enabled) {
            addLockedTextView.setEnabled(true);
            reduceLockedTextView.setEnabled(true);
            addLockedTextView.setVisibility(View.VISIBLE);
            reduceLockedTextView.setVisibility(View.VISIBLE);
            addLockedTextView.setText(R.string.add_locked);
            reduceLockedTextView.setText(R.string.reduce_locked);
        } else {
            addLockedTextView.setEnabled(false);
            reduceLockedTextView.setEnabled(false);
            addLockedTextView.setVisibility(View.VISIBLE);
            reduceLockedTextView.setVisibility(View.VISIBLE);
        }
    }

    private void showActionPopup() {
        // A new popup is built on each tap of the quit menu item, after the codes for the current
        // type are stored.
        if (lockedType.equals("NODE")) {
            quitType = 2;
            addLockedType = 3;
            reduceLockedType = 4;
        } else if (lockedType.equals("VOTE")) {
            quitType = 1;
            addLockedType = 1;
            reduceLockedType = 2;
        }
        BottomActionPopup bottomActionPopup = new BottomActionPopup(context);
        bottomActionPopup.setOnBottomPopuwindow(new BottomActionPopup.OnVoteActionListener() {
            @Override
            public void onAddClick() {
                viewModel.openChangeLocked(context, addLockedType);
            }

            @Override
            public void onItemClick() {
                viewModel.openQuitVoteOrNode(context, quitType);
            }

            @Override
            public void onReduceClick() {
                viewModel.openChangeLocked(context, reduceLockedType);
            }
        });
        // Without a profile the popup is shown with its default click state and text. With a
        // profile, add and reduce are clickable only when isInCounting is false and the add flag
        // for the current type (canVoteAdd for VOTE, otherwise canCandidateAdd) is true. For a
        // partner node, the organizer's quit item is clickable only
        // when candidateRank is -1.
        if (profileInfo != null) {
            if (!profileInfo.isInCounting) {
                if (lockedType.equals("VOTE") ? profileInfo.canVoteAdd : profileInfo.canCandidateAdd) {
                    bottomActionPopup.setAddCanClick(true);
                    bottomActionPopup.setReduceCanClick(true);
                } else {
                    bottomActionPopup.setAddCanClick(false);
                    bottomActionPopup.setReduceCanClick(false);
                }
            } else {
                bottomActionPopup.setAddCanClick(false);
                bottomActionPopup.setReduceCanClick(false);
            }
            if (lockedType.equals("NODE")) {
                if (profileInfo.candidateIsPartnerNode) {
                    if (profileInfo.isOrganizer) {
                        bottomActionPopup.setActionTextView(getResources().getString(R.string.unlock_new_and_quit_partnership_node_over));
                        if (profileInfo.candidateRank == -1) {
                            bottomActionPopup.setItemCanClick(true);
                        } else {
                            bottomActionPopup.setItemCanClick(false);
                        }
                    } else {
                        bottomActionPopup.setActionTextView(getResources().getString(R.string.unlock_new_and_quit_partnership_node));
                    }
                } else {
                    bottomActionPopup.setActionTextView(getResources().getString(R.string.unlock_new_and_quit_community_node));
                }
            } else if (lockedType.equals("VOTE")) {
                bottomActionPopup.setActionTextView(getResources().getString(R.string.unlock_new_and_quit_vote));
            }
        }
        bottomActionPopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
