/*
 * Shows a two-tab pager of received and sent red pocket records. When started with a pocket id and
 * the redeem flag, it also opens a dialog for redeeming that pocket. bindViewModel subscribes to
 * the view model and asks for the current wallet. The address that comes back triggers a
 * pocket-detail request, and the detail opens the redeem dialog. Redeeming sends the password and
 * share code through the view model. A later detail delivery dismisses the dialog, and the
 * dismissal opens the detail page and clears the pocket state. Tab clicks and page swipes both
 * update currentTab and recolor the tab headers.
 */
package org.ixribex.newpay.android.views.redpocket;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TitledFragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.request.RedeemParams;
import org.ixribex.newpay.android.data.entity.response.PocketDetail;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModel;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.RedPocketDialog;

public class RedPocketRecordsActivity extends BaseImplActivity<RedPocketViewModel> implements ViewPager.OnPageChangeListener {

    @Inject
    RedPocketViewModelFactory viewModelFactory;

    @BindView(R.id.receiveTextView)
    TextView receiveTextView;
    @BindView(R.id.receiveBottom)
    View receiveBottom;
    @BindView(R.id.sendTextView)
    TextView sendTextView;
    @BindView(R.id.sendBottom)
    View sendBottom;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * These values serve as pager positions and as the switch cases in updateTabColors, so they
     * must match the order in which pages are added in setupViewPager.
     */
    private final int receiveTab = 0;
    private final int sendTab = 1;
    private int currentTab = 0;
    /**
     * A raw list of title/fragment Pairs, handed as is to TitledFragmentPagerAdapter.
     */
    private List tabPages = new ArrayList<>();

    private String walletAddress;
    private String pocketId;
    /**
     * Taken from the intent and cleared once a redeem is sent or the detail page opens. A new
     * dialog is created only while this is true.
     */
    private boolean needRedeem = false;
    /**
     * Non-null while a redeem dialog exists. showPocketDialog uses it to decide whether to open a
     * dialog or close the current one.
     */
    private RedPocketDialog pocketDialog;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redpocket_records;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_red_pocket_records;
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        pocketId = intent.getStringExtra("EXTRA_POCKET_ID");
        needRedeem = intent.getBooleanExtra("EXTRA_IS_NEED_REDEEM", false);
    }

    @Override
    protected void setupViewPager() {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(true)
                .statusBarColor(R.color.redPocketMainColor).init();
        ReceivedFragment receivedFragment = new ReceivedFragment();
        SendFragment sendFragment = new SendFragment();

        tabPages.add(0, new Pair<>(getString(R.string.received), receivedFragment));
        tabPages.add(1, new Pair<>(getString(R.string.have_send), sendFragment));

        viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), tabPages));
        viewPager.addOnPageChangeListener(this);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void bindViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RedPocketViewModel.class);
        viewModel.onCurrentAddress().observe(this, this::onAddressChanged);
        viewModel.onPocketDetail().observe(this, this::showPocketDialog);
        viewModel.onCommonError().observe(this, this::showError);
        viewModel.progress().observe(this, (show) -> updateProgress(this, (boolean) show));
        // Called after the observers are attached, because the address it produces starts the
        // redeem flow in onAddressChanged.
        viewModel.getCurrentWallet();
    }

    private static void updateProgress(RedPocketRecordsActivity activity, boolean show) {
        activity.showProgress(show);
    }

    @Override
    protected void showError(Throwable throwable) {
        super.showError(throwable);
        // Any error reported here also stops the open dialog's animation.
        if (pocketDialog != null) {
            pocketDialog.stopAnimation();
        }
    }

    @OnClick({R.id.receiveTextView, R.id.sendTextView})
    public void onViewClicked(View view) {
        // Both cases set currentTab and the pager page. When the page actually changes,
        // onPageSelected recolors as well, so the differing order of the two calls gives the same
        // result.
        switch (view.getId()) {
            case R.id.receiveTextView:
                currentTab = receiveTab;
                viewPager.setCurrentItem(receiveTab);
                updateTabColors();
                break;
            case R.id.sendTextView:
                currentTab = sendTab;
                updateTabColors();
                viewPager.setCurrentItem(sendTab);
                break;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes arrive here too, which keeps currentTab in step with the pager.
        this.currentTab = position;
        updateTabColors();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void updateTabColors() {
        switch (currentTab) {
            case receiveTab:
                receiveTextView.setTextColor(getResources().getColor(R.color.red));
                receiveBottom.setVisibility(View.VISIBLE);
                sendTextView.setTextColor(getResources().getColor(R.color.mainColor));
                sendBottom.setVisibility(View.GONE);
                break;
            case sendTab:
                sendTextView.setTextColor(getResources().getColor(R.color.red));
                sendBottom.setVisibility(View.VISIBLE);
                receiveTextView.setTextColor(getResources().getColor(R.color.mainColor));
                receiveBottom.setVisibility(View.GONE);
                break;
        }
    }

    private void showPocketDialog(PocketDetail pocketDetail) {
        // The first detail, while needRedeem is true, creates the dialog. Any later detail finds
        // the dialog open and dismisses it, and the detail page then opens from the dismiss
        // callback. A detail that arrives with no dialog and needRedeem false is ignored.
        if (pocketDialog != null) {
            // A detail arriving while the dialog is open closes it and opens the detail page
            pocketDialog.setOnDismissListener(this::openDetailAndReset);
            pocketDialog.dismiss();
        } else if (needRedeem) {
            pocketDialog = new RedPocketDialog();
            pocketDialog.setData(pocketDetail, pocketId);
            pocketDialog.setMargin(40);
            pocketDialog.setOutCancel(false);
            pocketDialog.setOnOpenPocketClickListener((password, code) ->
                    redeemPocket(pocketDetail, password, code));
            pocketDialog.show(getSupportFragmentManager());
        }
    }

    private void openDetailAndReset() {
        // Uses pocketId before it is cleared below. This call passes 2 where SendFragment passes
        // 1. Resetting the state afterwards means later detail deliveries create no new dialog.
        viewModel.openRedPocketDetail(context, pocketId, 2);
        pocketDialog = null;
        needRedeem = false;
        pocketId = null;
    }

    private void onAddressChanged(String ethAddress) {
        walletAddress = AddressUtil.ethAddress2NewAddress(ethAddress);
        // An empty converted address means there is no wallet. The flow stops here with a toast.
        if (TextUtils.isEmpty(walletAddress)) {
            showToast(R.string.no_wallet);
        } else if (needRedeem && !TextUtils.isEmpty(pocketId)) {
            // The detail is requested only for a redeem launch that carries a pocket id.
            viewModel.getPocketDetail(pocketId, 1, walletAddress, true);
        }
    }

    private void redeemPocket(PocketDetail detail, String pocketPassword, String shareCode) {
        // Cleared before the request is sent, so detail deliveries from now on can only dismiss
        // the dialog, not build a new one.
        needRedeem = false;
        RedeemParams redeemParams = new RedeemParams(pocketPassword, shareCode, AddressUtil.ethAddress2NewAddress(walletAddress), detail.contractAddress);
        viewModel.redeemPocket(redeemParams);
    }

}
