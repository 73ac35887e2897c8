/*
 * Shows the detail of one red pocket, chosen by the id and detail type passed in the intent, as a
 * paged list with pull-to-refresh, an animated card and a "send continue" button. initViewModel
 * asks the view model for the current wallet. onCurrentAddress converts that address and requests
 * the first page. Every result arrives in onPocketDetail, which clears the adapter for page 1 and
 * appends for later pages, passes the paging totals to the EndlessScrollListener and replays the
 * card animation. The continue button shows only while an unfinished, single-page detail of type 1
 * fits on screen; tapping it opens the share screen and posts a sticky share event.
 */
package org.ixribex.newpay.android.views.redpocket;

import app.adapter.PocketDetailAdapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import app.data.store.ProfileManager;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.SharePocketData;
import org.ixribex.newpay.android.data.entity.response.PocketDetail;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModel;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

import app.ui.widget.EndlessScrollListener;

public class PocketDetailActivity extends BaseImplActivity<RedPocketViewModel> implements CustomAdapt {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.sendContinueTextView)
    TextView sendContinueTextView;
    @BindView(R.id.cardView)
    CardView cardView;

    private PocketDetailAdapter detailAdapter;
    private LinearLayoutManager layoutManager;

    private PocketDetail pocketDetail;

    private String pocketId;
    /**
     * Only the value 1 turns on the continue-sending behaviour below; 2 is used when the intent
     * carries no type.
     */
    private int detailType = 2;
    /**
     * The page most recently requested, counted from 1. Page 1 means the next result replaces the
     * list instead of appending to it.
     */
    private int pageNumber = 1;

    @Inject
    RedPocketViewModelFactory viewModelFactory;
    ProfileInfo profileInfo;
    private String currentAddress;
    private EndlessScrollListener scrollListener;
    private boolean hasContinue = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_redpocket_detail;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_newpay_red_pocket;
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        pocketId = intent.getStringExtra("EXTRA_POCKET_ID");
        detailType = intent.getIntExtra("EXTRA_POCKET_DETAIL_TYPE", 2);
    }

    @Override
    protected void initViews() {

        // Makes the status bar transparent and tints it with the red pocket colour, keeping
        // content clear of the system bars.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(true).statusBarColor(R.color.redPocketMainColor).init();
        sendContinueTextView.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with no data. Its flag is true only for detail type 1.
        detailAdapter = new PocketDetailAdapter(null, detailType == 1);
        detailAdapter.setOnContinueSentListener(this::onContinueSent);
        detailAdapter.setDetailType(detailType);
        recyclerView.setAdapter(detailAdapter);

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadPage(int page) {
                // Stops duplicate requests. If repeated scroll callbacks ask for page 2 while page
                // 2 is already loading, pageNumber is already 2 and no second request is sent.
                if (pageNumber != page) {
                    pageNumber = page;
                    detailAdapter.showLoadingMore();
                    viewModel.getPocketDetail(pocketId, pageNumber, currentAddress, true);
                }
            }

            @Override
            protected void onListEnd() {
                detailAdapter.showEndView();
                setContinueVisible(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with dx and dy of 0 after a layout pass
                // changes the visible range, so a zero dy re-checks whether the whole list fits.
                if (dy ==0) {
                    updateContinueState();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void updateContinueState() {
        // Evaluated only on page 1 once data exists; otherwise the button keeps its current state.
        if (pageNumber == 1 && pocketDetail != null) {
            int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // Example: status 1, type 1, totalPage 1, 3 of 5 copies redeemed, first row fully
            // visible and the last visible row fully visible gives visible. If the last row is cut
            // off, lastCompletelyVisible is lower than lastVisible and the button hides.
            setContinueVisible(pocketDetail.pocketStatus == 1
                    && detailType == 1
                    && firstCompletelyVisibleItemPosition == 0
                    && pocketDetail.totalPage == 1
                    && lastCompletelyVisibleItemPosition == lastVisibleItemPosition
                    && pocketDetail.pocketRedeemedCopies < pocketDetail.totalCopies);
        }
    }

    private void onContinueSent() {
        if (pocketDetail != null) sharePocket();
    }

    /**
     * Going back to page 1 makes onPocketDetail clear the adapter before it adds the fresh result.
     */
    private void onRefresh() {
        pageNumber = 1;
        viewModel.getPocketDetail(pocketId, pageNumber, currentAddress, true);
    }

    @Override
    protected void initViewModel() {
        // The view model comes from the injected factory, so viewModelFactory must be injected by
        // injectDependencies before this runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RedPocketViewModel.class);
        profileInfo = ProfileManager.getInstance().profileInfo();

        viewModel.onPocketDetail().observe(this, this::onPocketDetail);
        viewModel.progress().observe(this, this::setRefreshing);
        viewModel.onCurrentAddress().observe(this, this::onCurrentAddress);
        viewModel.onCommonError().observe(this, this::onError);

        // Starts the load chain. Its result arrives in onCurrentAddress, which makes the first
        // detail request.
        viewModel.getCurrentWallet();
    }

    private void onCurrentAddress(String address) {
        // The converted address is used for requests, while the adapter is given the address as
        // received.
        currentAddress = AddressUtil.ethAddress2NewAddress(address);
        viewModel.getPocketDetail(pocketId, pageNumber, currentAddress, false);
        detailAdapter.setCurrentAddress(address);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    private void onPocketDetail(PocketDetail pocketDetail) {
        this.pocketDetail = pocketDetail;

        detailAdapter.setHasContent(detailType == 1 &&
                pocketDetail.pocketStatus == 1);
        // Gives the listener the current page and the total page count, so it can choose between
        // loadPage and onListEnd.
        scrollListener.setRequestResult(pageNumber, pocketDetail.totalPage);

        // Page 1 replaces the adapter's contents; later pages are appended to them.
        if (pageNumber == 1) detailAdapter.clear();
        detailAdapter.setDetail(pocketDetail);

        updateContinueState();
        playCardAnimation();
    }

    @Override
    protected void onError(Throwable error) {
        showMessage(error.getMessage());
    }

    private void setRefreshing(Boolean flag) {
        refreshLayout.setRefreshing(flag);
    }

    private void sharePocket() {
        if (pocketDetail != null) {
            viewModel.openSharePocket(context);

            // The token logo is looked up only when the token address is non-empty; otherwise it
            // is null. The share link is AppConstants.POCKET_SHARE with the pocket id appended.
            SharePocketData shareData = new SharePocketData(
                    TextUtils.isEmpty(pocketDetail.pocketTokenAddress) ? null :
                            StringUtil.getTokenLogo(pocketDetail.pocketTokenAddress),
                    pocketDetail.pocketTokenName, pocketDetail.pocketType,
                    pocketDetail.pocketMessage, AppConstants.POCKET_SHARE + pocketId, null,
                    pocketDetail.pocketType, pocketDetail.giverAddress,
                    pocketDetail.pocketTokenAddress);
            EventMessage<SharePocketData> shareEvent = new EventMessage<>(12, shareData);
            // Posted sticky so that a subscriber registering after the post, such as the share
            // screen opened just above, still receives the latest event of this type.
            EventBus.getDefault().postSticky(shareEvent);
        }
    }

    private void playCardAnimation() {
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.redpacket_anim_out);
        // The cast requires the animation resource to have a set at its root; any other root
        // throws ClassCastException.
        AnimationSet set = (AnimationSet) hyperspaceJumpAnimation;
        set.setInterpolator(new OvershootInterpolator());
        cardView.startAnimation(set);
        cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth returns false, AutoSize scales this screen against a design height
        // of 724 dp.
        return 724;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @OnClick(R.id.sendContinueTextView)
    public void onViewClicked() {
        sharePocket();
    }

    private void setContinueVisible(boolean visible) {
        if (visible) {
            hasContinue = true;
            sendContinueTextView.setVisibility(View.VISIBLE);
        } else {
            hasContinue = false;
            sendContinueTextView.setVisibility(View.GONE);
        }
    }
}
