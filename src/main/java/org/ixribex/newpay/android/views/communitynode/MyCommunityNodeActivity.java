/*
 * Shows the node of the signed-in user and routes its management buttons. On start and on each
 * pull, loadNode reads the local profile and asks the view model for the node profile by candidate
 * node id and NewID. The reply arrives through onNodeProfile, and showNode fills the views and
 * keeps the profile in nodeProfile for the partner list and website taps. progress drives the pull
 * spinner and onCommonError goes to handleError. The views come from
 * MyCommunityNodeActivity_ViewBinding, and viewModel must be set in initViewModel before initData
 * calls loadNode.
 */
package org.ixribex.newpay.android.views.communitynode;

import app.data.store.ProfileManager;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.request.CommunityNodeProfileParams;
import org.ixribex.newpay.android.data.entity.response.NodeProfileResponse;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

/**
 * The node the signed-in NewID runs: its profile as the server has it, and the ways to manage it
 * (edit, partners, add or reduce the stake, quit). The node id is the profile's candidate node.
 */
public class MyCommunityNodeActivity extends BaseImplActivity<CommunityNodeViewModel> {

    /** Lock types of ChangeLockedActivity: 3 adds to the node's stake, 4 reduces it. */
    private static final int LOCK_ADD_NODE = 3;
    private static final int LOCK_REDUCE_NODE = 4;
    /** Quit types of UnLockConfirmActivity: 1 withdraws a vote, any other quits the node. */
    private static final int QUIT_NODE = 2;

    /**
     * Set by AndroidInjection through the generated injector; initViewModel needs it to build the
     * view model.
     */
    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @BindView(R.id.nodeNameTextView)
    TextView nodeNameTextView;
    @BindView(R.id.nodeIdTextView)
    TextView nodeIdTextView;
    @BindView(R.id.rankTextView)
    TextView rankTextView;
    @BindView(R.id.voteTextView)
    TextView voteTextView;
    @BindView(R.id.stakingTextView)
    TextView stakingTextView;
    @BindView(R.id.rewardTextView)
    TextView rewardTextView;
    @BindView(R.id.summaryTextView)
    TextView summaryTextView;
    @BindView(R.id.websiteTextView)
    TextView websiteTextView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * The profile as read by the latest loadNode; its address is handed on to the partner list.
     */
    private ProfileInfo profileInfo;
    /**
     * Null until the first reply arrives; onViewClicked checks it before using the node's id,
     * rank, name or url.
     */
    private NodeProfileResponse nodeProfile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_community_node;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sd_my_node;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViews() {
        // A pull reloads with refresh true; the first load from initData passes false.
        swipeRefresh.setOnRefreshListener(() -> loadNode(true));
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityNodeViewModel.class);
        // The pull spinner follows the view model's progress stream and is reset by hand only in
        // loadNode's early return.
        viewModel.progress().observe(this, refreshing -> swipeRefresh.setRefreshing(refreshing));
        viewModel.onCommonError().observe(this, this::handleError);
        viewModel.onNodeProfile().observe(this, this::showNode);
    }

    @Override
    protected void initData() {
        loadNode(false);
    }

    /**
     * The profile is read again on each load, so a node edited or quit meanwhile shows as it is now.
     */
    private void loadNode(boolean refresh) {
        profileInfo = ProfileManager.getInstance().profileInfo();
        // A missing profile and a profile without a candidate node both stop here, before any
        // request is made.
        if (profileInfo == null || profileInfo.candidateNodeId == null) {
            // No request is made, so nothing else would clear a spinner that a pull started; it is
            // turned off here.
            swipeRefresh.setRefreshing(false);
            showToast(R.string.not_null_nodeid);
            return;
        }
        viewModel.getNodeProfile(new CommunityNodeProfileParams(profileInfo.candidateNodeId, profileInfo.newid), refresh);
    }

    private void showNode(NodeProfileResponse profile) {
        nodeProfile = profile;
        nodeNameTextView.setText(profile.nodeName);
        nodeIdTextView.setText(profile.nodeId);
        // The rank is turned into a string and placed into the rank template; rank 5, for example,
        // fills the placeholder with "5".
        rankTextView.setText(String.format(StringUtil.getString(R.string.placeholder_rank), "" + profile.rank));
        voteTextView.setText(String.valueOf(profile.votes));
        // Both token amounts go through formatAmount and get the AB unit appended.
        stakingTextView.setText(StringUtil.formatAmount(profile.stakingTokens) + " AB");
        rewardTextView.setText(StringUtil.formatAmount(profile.totalRewardTokens) + " AB");
        summaryTextView.setText(profile.summary);
        websiteTextView.setText(profile.url);
    }

    @OnClick({R.id.editButton, R.id.partnersButton, R.id.addLockedButton, R.id.reduceLockedButton,
            R.id.quitButton, R.id.websiteTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editButton:
                viewModel.openEditNode(context);
                break;
            case R.id.partnersButton:
                // Nothing to list before the node has loaded.
                if (nodeProfile != null) {
                    viewModel.openPartnersListAction(context, nodeProfile.nodeId, nodeProfile.rank,
                            nodeProfile.nodeName, profileInfo.address);
                }
                break;
            case R.id.addLockedButton:
                // Both stake buttons open the same screen; only the lock type tells it to add (3)
                // or reduce (4).
                viewModel.openChangeLocked(context, LOCK_ADD_NODE);
                break;
            case R.id.reduceLockedButton:
                viewModel.openChangeLocked(context, LOCK_REDUCE_NODE);
                break;
            case R.id.quitButton:
                viewModel.openQuitVoteOrNode(context, QUIT_NODE);
                break;
            case R.id.websiteTextView:
                // A missing or empty url is ignored, so tapping the website does nothing before
                // the node loads or when it has no website.
                if (nodeProfile != null && nodeProfile.url != null && !nodeProfile.url.isEmpty()) {
                    viewModel.openUrl(context, nodeProfile.url);
                }
                break;
        }
    }
}
