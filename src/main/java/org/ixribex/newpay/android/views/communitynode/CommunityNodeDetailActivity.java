/*
 * Shows one community node's detail screen and lets the signed-in user vote for it or stake on it.
 * It starts when a sticky EventBus message of type 10 delivers the node id; it then asks the view
 * model for the round info, the node profile and the rank history, and the results come back
 * through the LiveData observers wired in observeViewModel. A cached local profile is checked by
 * signing a fresh nonce with the user's access key and fetching the remote profile. The fields
 * nodeProfile, profileInfo and countDownActive are shared state: every change to them reruns
 * updateActionButtons, which sets leftActionState and rightActionState for the two bottom buttons.
 * onViewClicked reads those two values to choose the next screen.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import app.navigation.BrowserLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.components.CountryCodeLookup;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.request.CommunityNodeProfileParams;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.LatestExchangeRate;
import org.ixribex.newpay.android.data.entity.response.NodeProfileResponse;
import org.ixribex.newpay.android.data.entity.response.NodeRankHistory;
import org.ixribex.newpay.android.data.entity.response.NodeRankInfo;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RoundInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.CommonDialog;
import org.ixribex.newpay.android.widget.CountDownLayout;
import org.ixribex.newpay.android.widget.NodeDetailMarkerView;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import app.data.store.ProfileManager;

/**
 * Implements OnChartValueSelectedListener so that taps on the rank history chart reach
 * onValueSelected once drawRankChart registers this activity on the chart.
 */
public class CommunityNodeDetailActivity extends BaseImplActivity<CommunityNodeViewModel> implements OnChartValueSelectedListener {

    /**
     * Factory passed to ViewModelProviders in observeViewModel; it is filled by AndroidInjection
     * in injectDependencies.
     */
    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @BindView(R.id.leftInfoIcon)
    ImageView leftInfoIcon;

    @BindView(R.id.rightInfoIcon)
    ImageView rightInfoIcon;

    @BindView(R.id.bottomLayout)
    ConstraintLayout bottomLayout;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.actionNodeTextView)
    TextView leftActionTextView;

    @BindView(R.id.actionVoteTextView)
    TextView rightActionTextView;

    @BindView(R.id.nodeNameTextView)
    TextView nodeNameTextView;

    @BindView(R.id.nodeIdTextView)
    TextView nodeIdTextView;

    @BindView(R.id.nodeInfoTextView)
    TextView nodeInfoTextView;

    /**
     * Id of the node on screen, taken from the sticky EventBus message; while it is null,
     * loadNodeData skips the profile and rank-history requests.
     */
    private String nodeId;

    @BindView(R.id.nodeTypeNameTextView)
    TextView nodeTypeNameTextView;

    @BindView(R.id.founderLockedTextView)
    TextView founderLockedTextView;

    @BindView(R.id.founderManagementRateLockedTextView)
    TextView founderManagementRateLockedTextView;

    @BindView(R.id.founderVoteLockedTextView)
    TextView founderVoteLockedTextView;

    @BindView(R.id.countDownLayout)
    CountDownLayout countDownLayout;

    @BindView(R.id.roundTextView)
    TextView roundTextView;

    @BindView(R.id.voteTextView)
    TextView voteTextView;

    @BindView(R.id.locationTextView)
    TextView locationTextView;

    @BindView(R.id.totalRoundsTextView)
    TextView totalRoundsTextView;

    @BindView(R.id.electedTextView)
    TextView electedTextView;

    @BindView(R.id.startTimeTextView)
    TextView startTimeTextView;

    @BindView(R.id.notElectedTextView)
    TextView notElectedTextView;

    @BindView(R.id.websiteTextView)
    TextView websiteTextView;

    @BindView(R.id.rankTextView)
    TextView rankTextView;

    @BindView(R.id.rankImageView)
    ImageView rankImageView;

    @BindView(R.id.apyImageView)
    ImageView apyImageView;

    @BindView(R.id.iconDesc)
    ImageView iconDesc;

    @BindView(R.id.iconLocation)
    ImageView iconLocation;

    @BindView(R.id.iconUrl)
    ImageView iconUrl;

    @BindView(R.id.iconLock)
    ImageView iconLock;

    @BindView(R.id.iconVoteLock)
    ImageView iconVoteLock;

    @BindView(R.id.iconManagementRateLock)
    ImageView iconManagementRateLock;

    @BindView(R.id.iconAlarm)
    ImageView iconAlarm;

    @BindView(R.id.rank)
    TextView rank;

    @BindView(R.id.rankHistoryLineChart)
    LineChart rankHistoryLineChart;

    @BindView(R.id.ownerStakingApy)
    TextView ownerStakingApy;

    @BindView(R.id.voteStakingApy)
    TextView voteStakingApy;

    @BindView(R.id.partnerNodeNameTextView)
    TextView partnerNodeNameTextView;

    @BindView(R.id.partnerStakingTextView)
    TextView partnerStakingTextView;

    @BindView(R.id.partnerStakingApy)
    TextView partnerStakingApy;

    @BindView(R.id.nodeStakingArrow)
    ImageView nodeStakingArrow;

    /**
     * Subscription for the country-name lookup started in populateNodeDetails; onDestroy hands it
     * to the view model's disposableSelf.
     */
    private Disposable profileDisposable;
    /**
     * Last node profile received; click handlers, updateActionButtons and showExchangeRate all
     * read it and return or branch while it is null.
     */
    private NodeProfileResponse nodeProfile;
    /**
     * User's profile, first from ProfileManager's cache, then replaced by the remote profile; null
     * means no profile, and both action buttons are then hidden.
     */
    private ProfileInfo profileInfo;

    /**
     * Chooses what the left button does: 1 first vote, 2 change vote, 5 add vote lock. Only the
     * branches that make the button clickable assign it; disabled branches leave the previous
     * value.
     */
    private int leftActionState = 1;
    /**
     * Chooses what the right button does: 1 first vote, 2 change vote, 3 join partner, 4 add node
     * lock; like the left state, only clickable branches assign it.
     */
    private int rightActionState = 1;
    /**
     * Mirrors CountDownLayout's statusChanged flag; while it is false the right button shows the
     * waiting text and the left button is hidden.
     */
    private boolean countDownActive = true;
    /**
     * Records which action the pending signature belongs to; requestRemoteProfile acts only when
     * it is 4.
     */
    private int signAction = 1;
    /**
     * Nonce signed by the most recent requestSignature call; it is sent together with the r and s
     * values so the remote profile request can be checked against it.
     */
    private String nonce;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supernode_detail;
    }

    /**
     * Fed by the view model's progress LiveData, so the pull-to-refresh spinner follows the view
     * model's loading state.
     */
    protected void showRefreshing(Boolean shouldShowProgress) {
        swipeRefresh.setRefreshing(shouldShowProgress);
    }

    @Override
    protected int getMenuId() {
        return 0;
    }

    @Override
    protected void bindListeners() {

        // The countdown drives the round cycle: when it runs out, the round info is fetched again,
        // and its mining flag gates the action buttons.
        countDownLayout.setOnCountDownEmptyListener(new CountDownLayout.CountDownStateListener() {
            @Override
            public void countDownEmpty() {
                // Passing true marks this as a refresh, so a new round is loaded after the old one
                // ends.
                viewModel.getNodeRoundInfo(true);
            }

            @Override
            public void statusChanged(boolean isMining) {
                // Stores the flag before recomputing the buttons, because updateActionButtons
                // reads countDownActive.
                countDownActive = isMining;
                updateActionButtons();
            }
        });

        bottomLayout.setBackground(ButtonUtil.getBlurBackground("#FFFFFF"));

        // A pull-to-refresh reloads everything with isRefresh true; the user profile is not signed
        // again on this path.
        swipeRefresh.setOnRefreshListener(this::reloadNodeData);
    }

    @Override
    protected void observeViewModel() {

        // The view model is assigned here; every observer below, as well as onNodeId and
        // loadNodeData, needs it to exist.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityNodeViewModel.class);

        // Each result type has its own LiveData, so node data and profile data can arrive in any
        // order; handlers that depend on both return early until both are present.
        viewModel.progress().observe(this, this::showRefreshing);
        viewModel.onCurrentAddress().observe(this, this::loadProfile);
        viewModel.onLocalProfile().observe(this, this::onLocalProfileLoaded);
        viewModel.onNodeProfile().observe(this, this::onNodeProfileLoaded);
        viewModel.onNodeRankHistory().observe(this, this::showRankHistory);
        // The signature requested in requestSignature comes back here and feeds
        // requestRemoteProfile, whose result arrives on onRemoteProfile below.
        viewModel.onSignNonceMessage().observe(this, this::requestRemoteProfile);
        // The static helper is used in place of calling onError directly; it simply forwards the
        // throwable to the activity's onError.
        viewModel.onCommonError().observe(this, throwable -> handleCommonError(this, throwable));
        viewModel.noProfileError().observe(this, this::onNoProfileError);
        viewModel.onRoundInfo().observe(this, this::showRoundInfo);
        viewModel.onRemoteProfile().observe(this, this::onRemoteProfileLoaded);
        viewModel.onLatestExchangeRate().observe(this, this::showExchangeRate);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases only the most recent country lookup
        // subscription.
        viewModel.disposableSelf(profileDisposable);
    }

    /**
     * Being sticky, this handler also receives a message posted before registration, as soon as
     * onStart registers the activity on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNodeId(EventMessage<String> message) {

        // Events of other types on this bus are ignored here.
        if (message.type == 10) {

            nodeId = message.message;

            // The cached profile must be read before loadNodeData, because the profile request
            // sends profileInfo.newid along with the node id.
            this.profileInfo = ProfileManager.getInstance().profileInfo();

            // Passing false marks this as the first load rather than a pull-to-refresh.
            loadNodeData(false);

            // With a cached profile, the signature and remote profile flow starts; without one,
            // profileInfo is cleared so the buttons are hidden once the node profile arrives.
            if (this.profileInfo != null) {
                onLocalProfileLoaded(this.profileInfo);
            } else {
                onNoProfileError(null);
            }
        }
    }

    /**
     * Starts the three loads for the screen; the results return asynchronously through the
     * observers, not through this method.
     */
    private void loadNodeData(boolean isRefresh) {
        // Round info does not depend on the node, so it is requested even when nodeId is still
        // null.
        viewModel.getNodeRoundInfo(isRefresh);

        String newId = null;
        if (this.profileInfo != null) {
            newId = this.profileInfo.newid;
        }

        // The profile request carries the user's newid, or null when no profile is cached, so the
        // reply can reflect the user's own relation to the node.
        if (nodeId != null) {

            CommunityNodeProfileParams params = new CommunityNodeProfileParams(nodeId, newId);
            viewModel.getNodeProfile(params, isRefresh);

            //Rank data
            rankHistoryLineChart.setNoDataTextColor(getResources().getColor(R.color.accentNode));
            // Shows the loading text on the empty chart until showRankHistory either draws it or
            // switches to the no-data text.
            rankHistoryLineChart.setNoDataText(getString(R.string.action_loading));

            viewModel.getNodeRankHistory(1, nodeId, null, isRefresh);
        }
    }

    private void reloadNodeData() {
        loadNodeData(true);
    }

    /**
     * Static forwarder used by the onCommonError observer; the error handling itself is the base
     * class's onError.
     */
    private static void handleCommonError(CommunityNodeDetailActivity activity, Throwable throwable) {
        activity.onError(throwable);
    }

    /**
     * Registration is paired with the unregister in onStop, so EventBus events reach the activity
     * only while it is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // If the sticky node-id event is still held by EventBus, each registration delivers it
        // again and reloads the node.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Used both for the view model's no-profile error and when no profile is cached; the throwable
     * is ignored.
     */
    private void onNoProfileError(Throwable throwable) {

        // A null profile makes updateActionButtons hide both buttons, as long as nodeProfile is
        // already loaded.
        profileInfo = null;

        updateActionButtons();
    }

    /**
     * Called with the current account address from the view model; the profile it fetches is
     * expected back on onLocalProfile.
     */
    private void loadProfile(String address) {
        viewModel.getProfile(address);
    }

    /**
     * Every entry carries a NodeRankInfo as its data, added in drawRankChart, so tapping a point
     * shows that round's index and vote count.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The cast holds because drawRankChart is the only place that builds entries for this
        // chart.
        NodeRankInfo rankInfo = (NodeRankInfo) e.getData();
        roundTextView.setText(String.format(getString(R.string.text_round_index), "" + rankInfo.roundId));
        voteTextView.setText(String.format(getString(R.string.text_vote_count), String.valueOf(rankInfo.votes)));
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Butter Knife routes all these ids here; founderLockedTextView and nodeStakingArrow are made
     * inactive for non-partner nodes in populateNodeDetails.
     */
    @OnClick({R.id.founderLockedTextView, R.id.leftInfoIcon, R.id.rightInfoIcon, R.id.actionNodeTextView, R.id.actionVoteTextView, R.id.websiteTextView, R.id.founderVoteLockedTextView, R.id.voteStakingArrow, R.id.nodeStakingArrow})
    public void onViewClicked(View view) {

        // Each action below needs the node profile and returns quietly while it has not loaded
        // yet.
        switch (view.getId()) {
            case R.id.leftInfoIcon:
            case R.id.rightInfoIcon:
                showGovernanceRules();
                break;
            // Node staking text and its arrow both open the partner list; the label from
            // getNodeTypeLabel is passed along for that screen.
            case R.id.founderLockedTextView:
            case R.id.nodeStakingArrow:
                if (nodeProfile == null) {
                    return;
                }
                viewModel.openPartnersListAction(context, nodeProfile.nodeId, nodeProfile.rank, nodeProfile.nodeName, getNodeTypeLabel());
                break;
            case R.id.founderVoteLockedTextView:
            case R.id.voteStakingArrow:
                if (nodeProfile == null) {
                    return;
                }
                viewModel.openVoterListAction(context, nodeProfile.nodeId, nodeProfile.rank, nodeProfile.nodeName, getNodeTypeLabel());
                break;
            // The link is taken from the text on screen, which populateNodeDetails fills with
            // nodeProfile.url; an empty or blank URL does nothing.
            case R.id.websiteTextView: {
                String url = websiteTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(url)) {
                    viewModel.openUrl(context, url);
                }
                break;
            }
            case R.id.actionNodeTextView: {

                if (nodeProfile == null) {
                    return;
                }

                // leftActionState was set by the last pass of updateActionButtons; any value other
                // than 1, 2 or 5 makes the tap do nothing.
                if (leftActionState == 2) {
                    //change vote
                    viewModel.openChangeVoteAction(context, nodeProfile.nodeId, nodeProfile.nodeName, nodeProfile.nodeType);
                } else if (leftActionState == 5) {
                    // State 5 comes from applyFullActionState when the user already voted for this
                    // node and may add to the vote lock.
                    viewModel.openChangeLocked(context, 1);
                } else if (leftActionState == 1) {
                    //can vote first time
                    viewModel.openVotedAction(context, nodeProfile.nodeId, nodeProfile.nodeType, nodeProfile.nodeName);
                }

                break;
            }
            case R.id.actionVoteTextView: {

                if (nodeProfile == null) {
                    return;
                }

                // rightActionState 1 and 2 come from applyRightActionState, while 3 and 4 come
                // only from applyFullActionState.
                if (rightActionState == 1) {
                    viewModel.openVotedAction(context, nodeProfile.nodeId, nodeProfile.nodeType, nodeProfile.nodeName);
                } else if (rightActionState == 2) {
                    viewModel.openChangeVoteAction(context, nodeProfile.nodeId, nodeProfile.nodeName, nodeProfile.nodeType);
                } else if (rightActionState == 4) {
                    // State 4 means the user's candidate node is this node and more node stake may
                    // be locked.
                    viewModel.openChangeLocked(context, 3);
                } else if (rightActionState == 3) {
                    // State 3 means the user may join this node as a partner, either having no
                    // candidate node or having one with candidate status 3.
                    viewModel.joinPartnerNode(context, 5, nodeProfile.nodeId, nodeProfile.nodeType);
                }

                break;
            }
        }
    }

    /**
     * Replaces the loading text set in loadNodeData: a null or empty list shows the no-data text,
     * and any other list draws the chart.
     */
    private void showRankHistory(NodeRankHistory rankHistory) {
        if (rankHistory.data != null && rankHistory.data.size() > 0) {
            LogUtil.e(tag, "" + rankHistory.data.size());
            drawRankChart(rankHistory.data);
        } else {
            // invalidate is needed so that the empty chart redraws with the new text.
            rankHistoryLineChart.setNoDataText(getString(R.string.text_no_data));
            rankHistoryLineChart.invalidate();
        }
    }

    /**
     * Keeps the cached profile and starts signing with action 4; the buttons are recomputed only
     * after the remote profile returns.
     */
    private void onLocalProfileLoaded(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        requestSignature(4);
    }

    /**
     * The remote profile replaces the cached one and supplies the vote and candidate fields the
     * button rules read.
     */
    private void onRemoteProfileLoaded(ProfileInfo profileInfo) {

        this.profileInfo = profileInfo;
        updateActionButtons();
    }

    private void showRoundInfo(RoundInfo roundInfo) {

        // Giving the round to the countdown restarts its timer; when the timer runs out,
        // countDownEmpty fetches the next round.
        countDownLayout.setRoundInfo(roundInfo);

        String roundIndex = String.format(getString(R.string.text_round_index), "" + roundInfo.roundId);
        roundTextView.setText(roundIndex);
    }

    /**
     * Receives the signature of the nonce from requestSignature; only r and s are sent, as hex
     * strings from Numeric.toHexString.
     */
    private void requestRemoteProfile(Sign.SignatureData data) {
        String r = Numeric.toHexString(data.getR());
        String s = Numeric.toHexString(data.getS());

        // Signature results for any other action are dropped; profileInfo must still be non-null
        // here to read newid.
        if (signAction == 4) {
            RequestNewidParams BaseReqeustParams = new RequestNewidParams(profileInfo.newid, r, s, nonce);
            viewModel.getRemoteProfile(this.profileInfo, BaseReqeustParams);
        }
    }

    /**
     * Stores the profile before asking for the exchange rate, because showExchangeRate reads
     * nodeProfile when the rate arrives.
     */
    private void onNodeProfileLoaded(NodeProfileResponse nodeProfile) {

        this.nodeProfile = nodeProfile;

        //Get exchange rate to estimate staking APY
        viewModel.getLatestExchangeRate();

        populateNodeDetails();
    }

    /**
     * Example: an exchange rate of 0.05 gives a vote yearly value of 0.05 × 365 / 100 = 0.1825;
     * with a node rate of 2, the owner value is 0.365. Both are shown as formatted amounts
     * followed by " %".
     */
    private void showExchangeRate(LatestExchangeRate latestExchangeRate) {

        float voteMonthRate = latestExchangeRate.getExchangeRate() * 1.0f;
        float voteYearRate = 1.0f * voteMonthRate * 365f / 100f;
        float ownerYearRate = voteYearRate * latestExchangeRate.getNodeNfRate();

        String voteStakingValue = String.format("%s %%", StringUtil.formatAmount(String.valueOf(voteYearRate)));
        String ownerStakingValue = String.format("%s %%", StringUtil.formatAmount(String.valueOf(ownerYearRate)));

        ownerStakingApy.setText(ownerStakingValue);
        voteStakingApy.setText(voteStakingValue);

        // Partner nodes also show a partner figure: the owner value times one minus the management
        // ratio. For example, 0.365 × (1 − 0.2) = 0.292.
        if (nodeProfile.isPartnerNode) {
            // Float.parseFloat throws if the ratio string is null or not a number.
            float ownerManageYearRate = 1 - Float.parseFloat(nodeProfile.getManagementRatio());
            float partnerStakingValue = ownerYearRate * ownerManageYearRate;
            String partnerStaking = String.format("%s %%", StringUtil.formatAmount(String.valueOf(partnerStakingValue)));

            partnerStakingTextView.setVisibility(View.VISIBLE);
            partnerStakingApy.setVisibility(View.VISIBLE);
            partnerStakingApy.setText(partnerStaking);
        } else {
            partnerStakingTextView.setVisibility(View.GONE);
            partnerStakingApy.setVisibility(View.GONE);
        }

        // The listener is replaced on every new rate, so the icon always opens the document URL of
        // the latest rate; it does nothing when that URL is empty.
        apyImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (latestExchangeRate != null && !TextUtils.isEmpty(latestExchangeRate.getDocumentUrl())) {
                    new BrowserLauncher().openWebView(context, null, latestExchangeRate.getDocumentUrl());
                }
            }
        });

    }

    /**
     * Fills all node fields from nodeProfile and ends by recomputing the buttons; it is a no-op
     * before the profile has loaded.
     */
    private void populateNodeDetails() {

        if (nodeProfile == null) {
            return;
        }

        nodeNameTextView.setText(nodeProfile.nodeName);
        nodeIdTextView.setText(String.format(getString(R.string.placeholder_node_id), nodeProfile.nodeId));

        nodeInfoTextView.setText(nodeProfile.summary);

        String nodeStaking = getResources().getString(R.string.staking_for_node);
        // Token amounts are converted for display by TokenBalanceUtil, and the four-part format
        // gives "label : amount AB".
        String nodeStakingPlaceholder = TokenBalanceUtil.getStandardNewForShow(nodeProfile.candidateStakingTokens);
        String candidateStakingTokens = String.format("%s %s %s %s", nodeStaking, ":", nodeStakingPlaceholder, "AB");
        founderLockedTextView.setText(candidateStakingTokens);

        String voteStaking = getResources().getString(R.string.staking_for_vote);
        String votePlaceholder = TokenBalanceUtil.getStandardNewForShow(nodeProfile.voteStakingTokens);
        String voteStakingTokens = String.format("%s %s %s %s", voteStaking, ":", votePlaceholder, "AB");
        founderVoteLockedTextView.setText(voteStakingTokens);

        // Only partner nodes show the management rate and the partner name, and only they keep the
        // node staking text clickable with its arrow for the partner list.
        if (nodeProfile.isPartnerNode) {
            String manageRate = getResources().getString(R.string.management_rate);
            String rate = nodeProfile.getManagementRatioText();
            String managementRatioTokens = String.format("%s %s %s", manageRate, rate, "%");

            founderManagementRateLockedTextView.setText(managementRatioTokens);
            iconManagementRateLock.setVisibility(View.VISIBLE);
            founderManagementRateLockedTextView.setVisibility(View.VISIBLE);
            partnerNodeNameTextView.setVisibility(View.VISIBLE);
            founderLockedTextView.setClickable(true);
            nodeStakingArrow.setVisibility(View.VISIBLE);
        } else {
            nodeStakingArrow.setVisibility(View.GONE);
            founderLockedTextView.setClickable(false);
            iconManagementRateLock.setVisibility(View.GONE);
            founderManagementRateLockedTextView.setVisibility(View.GONE);
            partnerNodeNameTextView.setVisibility(View.GONE);
        }

        // The country-name lookup runs on an IO thread and posts its result to the main thread; if
        // the lookup has no result, RxJava 2 turns the null onNext into an error, which lands in
        // showCountryFallback.
        profileDisposable = Observable.create(this::emitStateCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCountry, this::showCountryFallback);

        // This raw value is shown at once, and the lookup result replaces it afterwards, since
        // observeOn delivers on a later main-thread turn.
        locationTextView.setText(nodeProfile.country);

        // Rank views stay hidden here whatever the profile holds.
        rankImageView.setVisibility(View.GONE);
        rankTextView.setVisibility(View.GONE);
        rank.setVisibility(View.GONE);

        voteTextView.setText(String.format(getString(R.string.text_vote_count), String.valueOf(nodeProfile.votes)));

        websiteTextView.setText(nodeProfile.url);

        // The creation time is formatted by TimeUtils as a short date.
        String createTime = TimeUtils.getDateShortTime(nodeProfile.createdAt);
        startTimeTextView.setText(createTime);

        String totalPlaceholder = String.valueOf(nodeProfile.totalRounds);
        totalRoundsTextView.setText(String.format(getString(R.string.text_total_rounds_placeholder), totalPlaceholder));

        electedTextView.setText(nodeProfile.getElectedPercent());

        notElectedTextView.setText(nodeProfile.getCandidatePercent());

        nodeTypeNameTextView.setText(StringUtil.getNodeTypeName(nodeProfile.nodeType));

        //由node_type 控制样式
        int bg = ButtonUtil.getNodeTypeBg(nodeProfile.nodeType);
        // The badge background and text color are looked up by node type in ButtonUtil.
        nodeTypeNameTextView.setBackground(getResources().getDrawable(bg));
        nodeTypeNameTextView.setTextColor(getResources().getColor(ButtonUtil.getNodeTypeTextColor(nodeProfile.nodeType)));

        updateActionButtons();
    }

    /**
     * Emits one value and never completes; the key is looked up under "STATE_CODE" by the node's
     * country value.
     */
    private void emitStateCode(ObservableEmitter<Object> emitter) {
        CountryCodeLookup lookup = new CountryCodeLookup(this);
        emitter.onNext(lookup.getKeyByValue("STATE_CODE", nodeProfile.country));
    }

    private void showCountry(Object country) {
        locationTextView.setText(country.toString());
    }

    /**
     * On any lookup error, the country is shown as the profile gave it.
     */
    private void showCountryFallback(Throwable throwable) {
        locationTextView.setText(nodeProfile.country);
    }

    /**
     * profileInfo must be non-null, since its accessKey is read here; the action and nonce are
     * saved first so requestRemoteProfile can match the signature that returns.
     */
    private void requestSignature(int action) {
        signAction = action;
        // A new nonce is made for each request, and the one sent with the signature is whatever
        // this call stored.
        nonce = StringUtil.getNonce();
        viewModel.signMessageWithKey(nonce, profileInfo.accessKey);
    }

    /**
     * Builds the vote history line from the rank list; it expects every element to be a
     * NodeRankInfo.
     */
    private void drawRankChart(ArrayList list) {

        ArrayList<Entry> values = new ArrayList<>();

        // The axis top starts at 10 and is raised to 1.5 times a point's votes whenever a point
        // exceeds it, so every point stays below the top. Example: votes 8, 20, 15 give 10, then
        // 30, then still 30.
        float maxVote = 10;

        // entries are added oldest first, so the list is read from its end
        for (int i = 0; i < list.size(); i++) {

            NodeRankInfo data = (NodeRankInfo) list.get(list.size() - i - 1);

            if (data.votes > maxVote) {
                maxVote = 1.5f * data.votes;
            }

            // x is the position after reversal, and the NodeRankInfo rides along as entry data for
            // onValueSelected.
            values.add(new Entry(i, data.votes, data));
        }

        rankHistoryLineChart.getAxisRight().setEnabled(false);

        YAxis leftAxis = rankHistoryLineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // The y axis is pinned from 0 to maxVote with whole-number steps, so labels from
        // IntegerValueFormatter never repeat fractions.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(maxVote);
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(getResources().getColor(R.color.normalTipColor));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent_color));
        leftAxis.setLabelCount(2);
        // This later call is the one in effect, so dashed grid lines are drawn on the left axis.
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 10f}, 1f));
        leftAxis.setSpaceTop(0.2f);
        leftAxis.setValueFormatter(new IntegerValueFormatter());
        leftAxis.setEnabled(true);

        XAxis bottomAxis = rankHistoryLineChart.getXAxis();
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomAxis.setDrawGridLines(false);
        bottomAxis.setValueFormatter(new IntegerValueFormatter());
        // The x axis only holds positions, so it is hidden.
        bottomAxis.setEnabled(false);

        Legend legend = rankHistoryLineChart.getLegend();
        legend.setEnabled(false);

        Description description = new Description();
        description.setEnabled(false);

        // A null label is used because the legend is disabled above.
        LineDataSet set = new LineDataSet(values, null);

        NodeDetailMarkerView marker = new NodeDetailMarkerView(this, R.layout.node_markerview);
        marker.setChartView(rankHistoryLineChart);

        // Fill alpha ranges from 0 to 255; 180 leaves the fade drawable partly see-through.
        set.setFillAlpha(180);

        set.setFillDrawable(getDrawable(R.drawable.fade_node));
        set.setColor(getResources().getColor(R.color.accentNode));
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawFilled(true);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setHighLightColor(getResources().getColor(R.color.accentNode));
        set.setDrawHorizontalHighlightIndicator(false);

        LineData data = new LineData(set);

        rankHistoryLineChart.setDescription(description);
        rankHistoryLineChart.setData(data);
        // Registers this activity so that chart taps reach onValueSelected and update the round
        // and vote labels.
        rankHistoryLineChart.setOnChartValueSelectedListener(CommunityNodeDetailActivity.this);

        // Zoom and scale are turned off, so taps only select points.
        rankHistoryLineChart.setPinchZoom(false);
        rankHistoryLineChart.setDoubleTapToZoomEnabled(false);
        rankHistoryLineChart.setScaleEnabled(false);
        rankHistoryLineChart.invalidate();

    }

    /**
     * Axis labels show whole numbers: the float is cut toward zero, so 2.7 becomes "2".
     */
    private class IntegerValueFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return String.valueOf(((Float) value).intValue());
        }
    }

    /**
     * Used only where partnerNodeRule decides whether the left button appears.
     */
    private void setLeftActionVisible(boolean vis) {
        if (vis) {
            leftActionTextView.setVisibility(View.VISIBLE);
        } else {
            leftActionTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Shown by both info icons, which become visible when a button is disabled because a vote or
     * stake cannot be changed.
     */
    private void showGovernanceRules() {
        new CommonDialog(this,
                getResources().getString(R.string.community_governance_change_rules_title),
                getResources().getString(R.string.community_governance_change_rules),
                getResources().getString(R.string.text_got_it),
                null).show();
    }

    /**
     * Decides between one button and two; it is called whenever the node profile, the user profile
     * or the countdown state changes, so every branch must be repeatable.
     */
    private void updateActionButtons() {

        // Either profile may arrive first; until the node profile exists nothing is drawn, and the
        // next call after it loads applies the rules.
        if (nodeProfile == null) {
            return;
        }

        // No profile means a visitor with no actions, so both buttons are hidden.
        if (this.profileInfo == null) {
            rightActionTextView.setVisibility(View.GONE);
            leftActionTextView.setVisibility(View.GONE);
            return;
        }

        // Logs the whole profile through LogUtil on every recompute.
        LogUtil.e("profile: " + this.profileInfo.toString());

        rightActionTextView.setVisibility(View.VISIBLE);

        // While the countdown reports no mining, actions are frozen: only a disabled waiting
        // button shows.
        if (!countDownActive) {
            leftActionTextView.setVisibility(View.GONE);
            ButtonUtil.buttonToggle(rightActionTextView, false, R.string.text_waiting);
        } else {
            // partnerHasProfile: partner node and the user has no candidate node.
            // candidateDiffers: the user's candidate node is another node. candidateQuit: the user
            // has a candidate with status 3 and this is a partner node.
            boolean partnerHasProfile = nodeProfile.isPartnerNode && TextUtils.isEmpty(profileInfo.candidateNodeId);
            boolean candidateDiffers = !TextUtils.isEmpty(profileInfo.candidateNodeId) && !TextUtils.equals(profileInfo.candidateNodeId, nodeProfile.nodeId);
            boolean candidateQuit = !TextUtils.isEmpty(profileInfo.candidateNodeId) &&
                    profileInfo.candidateStatus == 3 && nodeProfile.isPartnerNode;

            // A user with no candidate node looking at a non-partner node can only vote, so one
            // button is enough.
            if (TextUtils.isEmpty(profileInfo.candidateNodeId) && !nodeProfile.isPartnerNode) {
                // no need to show 2 buttons.
                applyRightActionState();

            } else if (!partnerHasProfile && candidateDiffers && !candidateQuit) {

                // Example: the user's candidate is N2 and N1 is on screen with candidate status 1,
                // so candidateDiffers is true and candidateQuit is false, and only the vote button
                // is shown.
                applyRightActionState();
            } else {
                // Every other case, such as a partner node with no user candidate or the user's
                // own candidate node, gets both the vote button and the stake button.
                applyFullActionState();
            }
        }
    }

    /**
     * Label for the partner and voter list screens; "" before the profile loads.
     */
    private String getNodeTypeLabel() {
        if (nodeProfile != null) {
            int nodeType = nodeProfile.nodeType;

            // Type 1 partner nodes get "type name / partnership label"; all others get just the
            // type name.
            if (nodeType == 1 && nodeProfile.isPartnerNode) {
                return String.format("%s %s %s",
                        StringUtil.getNodeTypeName(nodeType),
                        "/",
                        getResources().getString(R.string.partnership_node));

            } else {
                return StringUtil.getNodeTypeName(nodeType);
            }
        } else {
            return "";
        }
    }

    /**
     * Single-button mode: the left button is hidden and the right button handles voting. The
     * checks run in order, and the first match wins.
     */
    private void applyRightActionState() {
        leftActionTextView.setVisibility(View.GONE);
        String canNodeVote = profileInfo.voteNodeId;
        String nodeId = nodeProfile.nodeId;

        // Status -2 means a pending vote, and the button is only disabled with the pending text.
        if (profileInfo.voteStatus == -2) {
            rightActionTextView.setEnabled(false);
            rightActionTextView.setText(R.string.text_status_pending);

        } else if (nodeProfile.isPartnerNode && nodeProfile.rank == -1) {
            // On a partner node with rank -1, voting is not offered at all.
            rightActionTextView.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(canNodeVote)) {

            // Not voted yet: offer a vote change or a first vote.
            if (profileInfo.voteStatus == -3) {
                // Status -3 with no voted node offers a vote change rather than a first vote.
                rightActionState = 2;
                ButtonUtil.buttonToggle(rightActionTextView, true, R.string.text_change_vote);
                updateRightActionStatus(true);

            } else {
                rightActionState = 1;
                ButtonUtil.buttonToggle(rightActionTextView, true, R.string.text_vote);
                updateRightActionStatus(true);
            }

        } else if (TextUtils.equals(canNodeVote, nodeId)) {

            // Already voted for this node: the button is disabled, and the info icon opens the
            // rules.
            ButtonUtil.buttonToggle(rightActionTextView, false, R.string.text_voted);
            rightInfoIcon.setVisibility(View.VISIBLE);
            updateRightActionStatus(false);

        } else if (profileInfo.canVoteChange) {
            // Voted for another node and a change is allowed, so state 2 opens the change-vote
            // flow.
            rightActionState = 2;
            ButtonUtil.buttonToggle(rightActionTextView, true, R.string.text_change_vote);
            updateRightActionStatus(true);
        } else {

            // Voted elsewhere and no change is allowed: disabled, with the info icon shown.
            ButtonUtil.buttonToggle(rightActionTextView, false, R.string.text_can_not_vote_change);
            rightInfoIcon.setVisibility(View.VISIBLE);
            updateRightActionStatus(false);
        }
    }

    /**
     * Two-button mode: left is voting, right is node staking. The rules are separate ifs, not an
     * else chain, and within this method the right button's rules do not overlap, so each button
     * gets a single outcome.
     */
    private void applyFullActionState() {
        leftActionTextView.setVisibility(View.VISIBLE);
        String canNodeVote = profileInfo.voteNodeId;
        String nodeId = nodeProfile.nodeId;
        String candidateNodeId = profileInfo.candidateNodeId;

        // On partner nodes with rank -1, the left vote and change buttons are hidden, matching the
        // hide rule in applyRightActionState.
        final boolean partnerNodeRule = !nodeProfile.isPartnerNode || nodeProfile.rank != -1;

        // Left button with no vote yet: status -3 offers a change, -2 is pending, and anything
        // else offers a first vote.
        if (TextUtils.isEmpty(canNodeVote)) {
            LogUtil.e("left 1, not vote");

            if (profileInfo.voteStatus == -3) {
                LogUtil.e("left 11, can change vote");
                leftActionState = 2;
                ButtonUtil.buttonToggle(leftActionTextView, true, R.string.text_change_vote);
                updateLeftActionStatus(true);
                setLeftActionVisible(partnerNodeRule);

            } else if (profileInfo.voteStatus == -2) {
                LogUtil.e("left 12, pending vote");
                ButtonUtil.buttonToggle(leftActionTextView, false, R.string.text_status_pending);
                updateLeftActionStatus(false);
                // This early return skips every rule below, so the right button keeps its previous
                // text and state in this pass.
                return;
            } else {
                leftActionState = 1;
                LogUtil.e("left 12, can vote");
                ButtonUtil.buttonToggle(leftActionTextView, true, R.string.text_vote);
                updateLeftActionStatus(true);
                setLeftActionVisible(partnerNodeRule);
            }
        }

        // No candidate node: candidate status -1 allows joining as a partner, and any other status
        // shows a pending, disabled button.
        if (TextUtils.isEmpty(candidateNodeId)) {
            LogUtil.e("right 1, not candidateNodeId");
            if (profileInfo.candidateStatus == -1) {
                rightActionState = 3;
                LogUtil.e("NOT ELECTED AND CAN JOIN ");
                ButtonUtil.buttonToggle(rightActionTextView, true, R.string.text_join_partner);
                updateRightActionStatus(true);
            } else {
                ButtonUtil.buttonToggle(rightActionTextView, false, R.string.text_status_pending);
                rightInfoIcon.setVisibility(View.VISIBLE);
                updateRightActionStatus(false);
            }
        }

        // A candidate with status 3 may join again; this is the only rule here for a candidate on
        // another node, which is the only case that reaches two-button mode.
        if (!TextUtils.isEmpty(candidateNodeId) && profileInfo.candidateStatus == 3) {
            rightActionState = 3;

            LogUtil.e("Has candiate but quit ");
            ButtonUtil.buttonToggle(rightActionTextView, true, R.string.text_join_partner);
            updateRightActionStatus(true);

        }

        // Voted for this node: more can be added to the vote lock if canVoteAdd is set, otherwise
        // the button is disabled with the info icon.
        if (!TextUtils.isEmpty(canNodeVote) && TextUtils.equals(canNodeVote, nodeId)) {
            LogUtil.e("left 2, not vote and equal");
            if (profileInfo.canVoteAdd) {
                LogUtil.e("left 21, canVoteAdd");
                leftActionState = 5;
                ButtonUtil.buttonToggle(leftActionTextView, true, R.string.text_add_vote_locked);
                updateLeftActionStatus(true);
            } else {
                LogUtil.e("left 22, can not VoteAdd");
                ButtonUtil.buttonToggle(leftActionTextView, false, R.string.has_change_locked);
                leftInfoIcon.setVisibility(View.VISIBLE);
                updateLeftActionStatus(false);
            }
        }

        // The user's candidate is this node: more stake can be added if canCandidateAdd is set,
        // otherwise the button is disabled with the info icon.
        if (!TextUtils.isEmpty(candidateNodeId) && TextUtils.equals(candidateNodeId, nodeId)) {
            LogUtil.e("right 2, node and equal");
            if (profileInfo.canCandidateAdd) {
                LogUtil.e("right 21, canCandidateAdd");
                rightActionState = 4;
                ButtonUtil.buttonToggle(rightActionTextView, true, R.string.text_add_node_locked);
                updateRightActionStatus(true);
            } else {
                LogUtil.e("right 22, can not CandidateAdd");
                ButtonUtil.buttonToggle(rightActionTextView, false, R.string.has_change_locked);
                rightInfoIcon.setVisibility(View.VISIBLE);
                updateRightActionStatus(false);
            }
        }

        // Voted for another node: the vote may be changed when canVoteChange is set, and is
        // otherwise disabled.
        if (!TextUtils.isEmpty(canNodeVote) && !TextUtils.equals(canNodeVote, nodeId)) {
            LogUtil.e("left 3, vote and not equal");
            if (profileInfo.canVoteChange) {
                LogUtil.e("left 31, can changed vote");
                leftActionState = 2;
                ButtonUtil.buttonToggle(leftActionTextView, true, R.string.text_change_vote);
                updateLeftActionStatus(true);
                setLeftActionVisible(partnerNodeRule);
            } else {
                LogUtil.e("left 31, can not changed vote");
                ButtonUtil.buttonToggle(leftActionTextView, false, R.string.text_can_not_vote_change);
                leftInfoIcon.setVisibility(View.VISIBLE);
                updateLeftActionStatus(false);
            }
        }

    }

    /**
     * Only styles the button: clickable gets the accent background with white text, otherwise no
     * background and accent text; what a tap does still depends on leftActionState.
     */
    public void updateLeftActionStatus(boolean canClick) {
        leftActionTextView.setBackground(canClick ? getDrawable(R.drawable.response_accent_node_button_bg) : null);
        leftActionTextView.setTextColor(canClick ? Color.WHITE : getResources().getColor(R.color.accentNode));
    }

    /**
     * Same styling as updateLeftActionStatus, for the right button, and it logs the flag as well.
     */
    public void updateRightActionStatus(boolean canClick) {
        LogUtil.e("update right:" + canClick);
        rightActionTextView.setBackground(canClick ? getDrawable(R.drawable.response_accent_node_button_bg) : null);
        rightActionTextView.setTextColor(canClick ? Color.WHITE : getResources().getColor(R.color.accentNode));
    }
}
