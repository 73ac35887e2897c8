/*
 * Drives the community node voting screen: a paged list of nodes, the current round with its
 * countdown, APY figures and two staking cards for the account. Each start asks the view model for
 * the current address, and each address delivered reloads the list, round, balance, exchange rate
 * and profile. With a stored profile, a nonce is signed with its access key and the signature
 * fetches the remote profile and asset info, which rebuild the cards. Without one, the view model
 * checks whether the address has a new id. Nonces are kept in fields so signature results can be
 * paired with the nonce that was signed.
 */
package org.ixribex.newpay.android.views.communitynode;

import app.adapter.CommunityNodePagerAdapter;
import app.adapter.SupernodeAdapter;
import app.navigation.BrowserLauncher;
import app.data.store.ProfileManager;
import listener.EndlessScrollListener;
import app.ui.widget.PasswordCompleteListener;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.NodeCard;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.Checkid;
import org.ixribex.newpay.android.data.entity.response.LatestExchangeRate;
import org.ixribex.newpay.android.data.entity.response.NodeCondition;
import org.ixribex.newpay.android.data.entity.response.NodeListResponse;
import org.ixribex.newpay.android.data.entity.response.NodeSummary;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RoundInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.CountDownLayout;
import org.ixribex.newpay.android.widget.SignPasswordPopup;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

public class CommunityNodeListActivity extends BaseImplActivity<CommunityNodeViewModel> implements SupernodeAdapter.NodeClickListener, PasswordCompleteListener {

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @BindView(R.id.rootView)
    LinearLayout rootView;

    @BindView(R.id.roundInfoTextView)
    TextView roundInfoTextView;
    @BindView(R.id.communityApyTextView)
    TextView communityApyTextView;
    @BindView(R.id.voteApyTextView)
    TextView voteApyTextView;
    @BindView(R.id.apyImageView)
    ImageView apyImageView;

    @BindView(R.id.startTimeTextView)
    TextView startTimeTextView;
    @BindView(R.id.endTimeTextView)
    TextView endTimeTextView;

    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.supernodeRecyclerView)
    RecyclerView supernodeRecyclerView;
    @BindView(R.id.countDownLayout)
    CountDownLayout countDownLayout;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.communityNodeViewPager)
    ViewPager communityNodeViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private SupernodeAdapter nodeListAdapter;
    private CommunityNodePagerAdapter cardPagerAdapter;
    private AssetInfo assetInfo;
    private ProfileInfo profileInfo;
    private NodeCondition nodeCondition;

    private EndlessScrollListener scrollListener;
    /**
     * One-based page of the node list; reset to 1 on address change and on pull-to-refresh, and
     * also used to skip repeated load-more calls for the same page.
     */
    private int currentPage = 1;
    private SignPasswordPopup passwordPopup;
    private String currentAddress;
    /**
     * Nonce signed with the password during recovery; it must be stored before the signature
     * arrives, because restoreProfileFromKeys sends it with r and s.
     */
    private String passwordNonce;
    /**
     * Nonce signed with the profile access key; onSignedNonce sends it together with the resulting
     * r and s.
     */
    private String signNonce;
    /**
     * Balance as a string; stays null until onCacheBalanceLoaded runs, and checkNewIdFee treats
     * that the same as a balance too low for the fee.
     */
    private String cacheBalance;
    /**
     * Starts true and is set back to true whenever a local profile loads; only a Checkid result
     * can make it false.
     */
    private boolean hasNewId = true;

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityNodeViewModel.class);
        // The address observer starts the loading chain, and the other observers handle its
        // results, so registration must finish before onStart calls getCurrentAddress.
        viewModel.onCurrentAddress().observe(this, this::onAddressChanged);
        viewModel.onLocalProfile().observe(this, this::onLocalProfileLoaded);
        viewModel.onNodeSummaries().observe(this, this::onNodeListLoaded);
        viewModel.onRoundInfo().observe(this, this::showRoundInfo);
        viewModel.onSignNonceMessage().observe(this, this::onSignedNonce);
        viewModel.onRemoteProfile().observe(this, this::onRemoteProfileLoaded);
        viewModel.noProfileError().observe(this, this::onNoProfileError);
        viewModel.onCheckNewId().observe(this, this::onCheckNewIdResult);
        viewModel.onCommonError().observe(this, this::showError);
        viewModel.onSignForPublicKey().observe(this, this::restoreProfileFromKeys);
        viewModel.onCacheBalance().observe(this, this::onCacheBalanceLoaded);
        viewModel.onNewIDFee().observe(this, this::checkNewIdFee);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.onAssetInfo().observe(this, this::onAssetInfoLoaded);
        viewModel.onNodeCondition().observe(this, this::onNodeConditionLoaded);

        viewModel.onLatestExchangeRate().observe(this, this::showExchangeRate);
    }

    @Override
    protected void initView() {
        nodeListAdapter = new SupernodeAdapter(this);
        refreshLayout.setOnRefreshListener(this::loadCommunityNodeList);
        supernodeRecyclerView.setAdapter(nodeListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        supernodeRecyclerView.setLayoutManager(layoutManager);
        // onLoadMore records the new page, shows a loading footer and requests that page.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void onLoadMore(int pageNum) {
                // The guard drops repeated callbacks for a page already requested; for example, a
                // second onLoadMore(2) while currentPage is 2 sends no request.
                if (currentPage != pageNum) {
                    currentPage = pageNum;
                    nodeListAdapter.showLoadingMore();
                    viewModel.getCommunityNodeList(currentPage, false);
                }
            }

            @Override
            protected void onLoadEnd() {
                nodeListAdapter.showEndView();
            }
        };
        supernodeRecyclerView.addOnScrollListener(scrollListener);

        cardPagerAdapter = new CommunityNodePagerAdapter();
        cardPagerAdapter.setOnItemClickListener(new CommunityNodePagerAdapter.OnNodeCardActionListener() {
            @Override
            public void onCreateNewIdClicked() {
                requestNewIdFee();
            }

            @Override
            public void onRecoverNewIdClicked() {
                showRecoverPopup();
            }

            @Override
            public void onVotedDetailClicked(NodeCard nodeCard) {
                viewModel.openVotedNode(context);
            }

            @Override
            public void quitVote() {
                viewModel.openQuitVoteOrNode(context, 1);
            }

            @Override
            public void onNodeDetailClicked(NodeCard nodeCard) {
                viewModel.openMyNode(context);
            }

            @Override
            public void onReapplyNodeClicked(NodeCard nodeCard) {
                viewModel.openReapplyCommunityNode(context, nodeCard.profileInfo.candidateNodeId);
            }

            @Override
            public void onApplyNodeClicked(NodeCard nodeCard) {
                viewModel.openApplyCommunityNode(context);
            }
        });
        communityNodeViewPager.setAdapter(cardPagerAdapter);

        countDownLayout.setOnCountDownEmptyListener(new CountDownLayout.CountDownStateListener() {
            @Override
            public void countDownEmpty() {
                // When the countdown runs out, the round info is requested again so the next round
                // can replace the finished one.
                viewModel.getNodeRoundInfo(true);
            }

            @Override
            public void statusChanged(boolean isRunning) {

            }
        });

        tabLayout.setupWithViewPager(communityNodeViewPager);

    }


    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_node_list;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_community_node_vote;
    }

    @Override
    protected void showError(Throwable throwable) {
        showMessage(throwable.getMessage());
        refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNodeItemClick(NodeSummary node) {
        viewModel.openNode(context);
        // The event is posted sticky, so a subscriber that registers after openNode still receives
        // the node id.
        EventMessage eventMessage = new EventMessage<>(10, node.nodeId);
        EventBus.getDefault().postSticky(eventMessage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            case R.id.action_info:
                // The document link exists only after onNodeConditionLoaded, so the item does
                // nothing until the condition has loaded and carries a non-empty URL.
                if (nodeCondition != null && !TextUtils.isEmpty(nodeCondition.documentUrl)) {
                    BrowserLauncher browserLauncher = new BrowserLauncher();
                    browserLauncher.openWebView(context, null, nodeCondition.documentUrl);
                }
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPasswordComplete(String pwd) {
        // A fresh nonce for each password entry; it is kept in passwordNonce so the later restore
        // request sends the same nonce that was signed.
        passwordNonce = StringUtil.getNonce();
        viewModel.signMessageAndGetPublicKey(currentAddress, passwordNonce, pwd);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.getCurrentAddress();
    }

    /**
     * Each address delivery triggers list, round, balance and rate fetches plus a profile load. It
     * resets currentPage and requests page 1.
     */
    private void onAddressChanged(String address) {
        currentAddress = address;
        currentPage = 1;
        viewModel.getCommunityNodeList(currentPage,false);
        viewModel.getNodeRoundInfo(false);
        viewModel.getCacheBalance(address);
        viewModel.getLatestExchangeRate();
        loadProfile();
    }

    /**
     * Used both for the stored profile and as the next step after loadProfile; it reads
     * profileInfo.newid and accessKey, so it expects a non-null profile.
     */
    private void onLocalProfileLoaded(ProfileInfo profileInfo) {
        CommunityNodeListActivity.this.profileInfo = profileInfo;
        hasNewId = true;
        viewModel.getNodeCondition(profileInfo.newid);
        refreshCards();
        signNonceWithAccessKey();
    }

    /**
     * A remote profile is merged into the local one when there is one, so fields that only the
     * local copy holds stay in place.
     */
    private void onRemoteProfileLoaded(ProfileInfo newProfileInfo) {
        if (profileInfo != null) {
            profileInfo.updateNewIdProfile(newProfileInfo);
        } else {
            profileInfo = newProfileInfo;
        }
        refreshCards();
    }

    private void onNodeListLoaded(NodeListResponse response) {
        refreshLayout.setRefreshing(false);

        // Page 1 clears old rows before adding, while later pages append. The scroll listener gets
        // pageId and totalPage so it can tell when to call onLoadEnd. Null or empty data only
        // shows emptyView and leaves the rows as they are.
        if (response.data != null && response.data.size() > 0) {
            if (currentPage == 1) {
                nodeListAdapter.clear();
            }
            scrollListener.setRequestResult(response.pageId, response.totalPage);
            nodeListAdapter.addData(response.data);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no profile, the field is cleared and the view model checks whether the address already
     * owns a new id; the result sets hasNewId through onCheckNewIdResult.
     */
    private void onNoProfileError(Throwable throwable) {
        profileInfo = null;
        viewModel.checkHasNewId(currentAddress, false);

    }

    private void showRoundInfo(RoundInfo roundInfo) {
        startTimeTextView.setText(String.format("%s %s", getString(R.string.text_start), TimeUtils.getDateTimeMinute(roundInfo.startTime)));
        endTimeTextView.setText(String.format("%s %s", getString(R.string.text_end), TimeUtils.getDateTimeMinute(roundInfo.endTime)));
        // Adding an empty string turns roundId into text for the format pattern.
        roundInfoTextView.setText(String.format(getString(R.string.text_round_index), roundInfo.roundId + ""));
        countDownLayout.setRoundInfo(roundInfo);
    }

    private void showRecoverPopup() {
        passwordPopup = new SignPasswordPopup(context, this);
        passwordPopup.showAsDropDown(toolbar, 0, 0, Gravity.BOTTOM);
        // The keyboard is hidden when the popup closes, using the popup's content view; that view
        // exists once passwordPopup is set on the line above.
        passwordPopup.setOnDismissListener(this::hideKeyboard);
    }

    /**
     * Reads the public key and the r and s parts from the map the view model sends after signing
     * with the password. The new id is derived from the public key, and the restore request
     * carries the id, the signature and passwordNonce.
     */
    private void restoreProfileFromKeys(HashMap result) {
        String publicKey = (String) result.get("PUBLIC_KEY");
        String r = (String) result.get("SIGN_R");
        String s = (String) result.get("SIGN_S");

        String newId = AddressUtil.generateNewId(publicKey);
        RequestNewidParams params = new RequestNewidParams(newId, r, s, passwordNonce);
        viewModel.restoreProfile(currentAddress, params);
    }

    /**
     * r and s are hex-encoded. Together with profileInfo.newid and the stored signNonce they form
     * the request used for both the remote profile and the asset fetch.
     */
    private void onSignedNonce(Sign.SignatureData sign) {
        String r = Numeric.toHexString(sign.getR());
        String s = Numeric.toHexString(sign.getS());
        RequestNewidParams requestParams = new RequestNewidParams(profileInfo.newid, r, s, signNonce);

        viewModel.getRemoteProfile(profileInfo, requestParams);
        viewModel.getAsset(requestParams);
    }


    /**
     * Called on pull-to-refresh. It resets to page 1 so the list reloads from the start.
     */
    private void loadCommunityNodeList() {
        currentPage = 1;
        viewModel.getCommunityNodeList(currentPage,true);
    }

    private void loadProfile() {
        // The stored profile also replaces the field before any branch, so a missing profile
        // clears the old one and sends the address to the new-id check.
        ProfileInfo info = ProfileManager.getInstance().profileInfo();
        this.profileInfo = info;

        if (info != null) {
            onLocalProfileLoaded(info);
        } else {
            viewModel.checkHasNewId(currentAddress, false);
        }
    }

    private void showProgress(Boolean show) {
        refreshLayout.setRefreshing(show);
    }

    private void signNonceWithAccessKey() {
        signNonce = StringUtil.getNonce();
        viewModel.signMessageWithKey(signNonce, profileInfo.accessKey);
    }

    /**
     * Until asset info arrives, the cards show "0" for both stakes so they can be drawn with the
     * profile and hasNewId alone.
     */
    private void refreshCards() {
        if (assetInfo != null) {
            AssetInfo.StakingTokens stakingTokens = this.assetInfo.stakingTokens;
            showStakingCards(stakingTokens.vote, stakingTokens.candidateStakingTokens);
        } else {
            showStakingCards("0", "0");
        }
    }

    private void onAssetInfoLoaded(AssetInfo assetInfo) {
        LogUtil.e(assetInfo.toString());
        this.assetInfo = assetInfo;
        AssetInfo.StakingTokens stakingTokens = assetInfo.stakingTokens;
        showStakingCards(stakingTokens.vote, stakingTokens.candidateStakingTokens);
    }

    private void showStakingCards(String vote, String candidateStakingTokens) {
        // The adapter is cleared before new data is set, so repeated refreshes replace the cards
        // and never stack them. The voting card (flag false) comes first and the node card (flag
        // true) second.
        cardPagerAdapter.clear();
        ArrayList<NodeCard> datas = new ArrayList<>();
        NodeCard votingCard = new NodeCard(false, hasNewId, profileInfo, vote);
        NodeCard nodeCard = new NodeCard(true, hasNewId, profileInfo, candidateStakingTokens);
        datas.add(votingCard);
        datas.add(nodeCard);
        cardPagerAdapter.setDatas(datas);
    }

    private void onNodeConditionLoaded(NodeCondition nodeCondition) {
        this.nodeCondition = nodeCondition;
    }

    private void requestNewIdFee() {
        viewModel.getNewIDFee();
    }

    private void checkNewIdFee(String newIdFee) {

        // Fee and balance are compared as floats; for example, a fee of "10" with balance "5"
        // shows the limit toast, and with "12" opens the create screen. A fee string that isn't a
        // number makes Float.valueOf throw NumberFormatException.
        Float applyValue = Float.valueOf(newIdFee);
        if (TextUtils.isEmpty(cacheBalance)) {
            Toast.makeText(context, String.format(getString(R.string.text_create_newid_limit), newIdFee),
                    Toast.LENGTH_SHORT).show();
        } else {
            Float balance = Float.valueOf(cacheBalance);
            if (balance < applyValue) {
                Toast.makeText(context, String.format(getString(R.string.text_create_newid_limit), newIdFee),
                        Toast.LENGTH_SHORT).show();
            } else {
                viewModel.openCreateNewid(context);

            }
        }
    }

    private void onCacheBalanceLoaded(String balance) {
        cacheBalance = balance;
    }

    private void onCheckNewIdResult(Checkid checkid) {
        hasNewId = checkid.isExist;
        refreshCards();
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(passwordPopup.getContentView());
    }

    private void showExchangeRate(LatestExchangeRate rate) {

        // The exchange rate is scaled by 365 and divided by 100; for example, 0.05 gives 0.05 ×
        // 365 / 100 = 0.1825. That value goes to the vote APY view, and it multiplied by the node
        // rate goes to the community APY view.
        float nodeROI = rate.getExchangeRate() * 1f * 365 / 100;
        float normalROI = rate.getNodeNfRate() * nodeROI;

        communityApyTextView.setText(String.format("%s %%", StringUtil.formatAmount(String.valueOf(normalROI))));
        voteApyTextView.setText(String.format("%s %%", StringUtil.formatAmount(String.valueOf(nodeROI))));

        // A new click listener replaces the old one on each rate update, so the icon always opens
        // the latest document URL, and only when that URL is non-empty.
        apyImageView.setOnClickListener(view -> {
            if (rate != null && !TextUtils.isEmpty(rate.getDocumentUrl())) {
                BrowserLauncher browserLauncher = new BrowserLauncher();
                browserLauncher.openWebView(context, null, rate.getDocumentUrl());
            }
        });
    }
}
