/*
 * Shows a user's gravity account: the available balance, the minting state, the current mint round
 * and a paged history list. Every server request is signed first: startSign makes a fresh nonce
 * and asks the view model to sign it, and onSigned then sends either an account load or a collect
 * request, depending on signAction. Results come back through the LiveData observers set in
 * bindViewModel. The account result decides which widgets show, may fetch the current round, and
 * restarts the history at page one. onResume re-signs and reloads the account, a password entered
 * in the popup triggers a collect, and a collect answered with code 1 reloads the account.
 */
package org.ixribex.newpay.android.views.gravitation;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.AccountGrvEntity;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.GrvCurrentEntity;
import org.ixribex.newpay.android.data.entity.response.GrvHistoryEntity;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.utils.ToastUtil;
import org.ixribex.newpay.android.viewmodels.GravityAccountViewModel;
import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.SignPasswordPopup;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import app.adapter.GravityHistoryAdapter;
import app.data.store.ProfileManager;
import listener.EndlessScrollListener;
import app.ui.widget.PasswordCompleteListener;

public class GrvAccountActivity extends BaseImplActivity<GravityAccountViewModel> implements PasswordCompleteListener {

    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.tv_gravity_amount)
    TextView tvGravityAmount;
    @BindView(R.id.tv_mint_count)
    TextView tvMintCount;
    @BindView(R.id.tv_surplus_day)
    TextView tvSurplusDay;
    @BindView(R.id.tv_last_day)
    TextView tvLastDay;
    @BindView(R.id.tv_gravity_collected)
    TextView tvGravityCollected;
    @BindView(R.id.tv_gravity_getting)
    TextView tvGravityGetting;
    @BindView(R.id.tv_gravity_waiting_get)
    TextView tvGravityWaitingGet;
    @BindView(R.id.tv_gravity_state)
    TextView tvGravityState;
    @BindView(R.id.pb_gravity)
    ProgressBar pbGravity;
    @BindView(R.id.tv_new_locked)
    TextView tvNewLocked;
    @BindView(R.id.tv_new_unlocked)
    TextView tvNewUnlocked;
    @BindView(R.id.rv_gravity)
    RecyclerView rvGravity;
    @BindView(R.id.tv_gravity_start)
    TextView tvGravityStart;
    @BindView(R.id.cl_grv)
    ConstraintLayout clGrv;
    @Inject
    GravityAccountViewModelFactory viewModelFactory;

    /**
     * Read from ProfileManager in bindViewModel. Its newid names the account in every request and
     * its accessKey is used to sign; startSign skips signing while it is null.
     */
    ProfileInfo profile;
    /**
     * Holds the nonce from the latest startSign. onSigned sends it together with the signature, so
     * it must still be the signed value when the signature arrives.
     */
    String nonce;

    private GravityHistoryAdapter adapter;
    private EndlessScrollListener scrollListener;

    // 1: load account data after signing, 2: collect after signing
    private int signAction = 1;
    /**
     * The page last requested. The scroll callback compares against it to avoid fetching the same
     * page twice, and showHistory clears the list only when it is 1.
     */
    private int pageNum = 1;
    /**
     * Passed to the adapter at construction; showHistory clears it when page one arrives.
     */
    private List dataList = new ArrayList();
    private SignPasswordPopup mintPopup;
    /**
     * Total gravity minus collectable tokens minus gravity in casting, set by showAccountInfo and
     * handed to the mint screen.
     */
    private double availableAmount;
    /**
     * The latest current-round data, passed on when the round card is tapped. It stays null until
     * showCurrentGrv has received data.
     */
    private GrvCurrentEntity currentGrv;

    private void onHistoryClick(View view) {
        viewModel.openGrvHistoryDetail(this, currentGrv);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecordClick(View view) {
        viewModel.openGrvRecord(this);
    }

    private void onMintClick(View view) {
        viewModel.openGrvMint(this, availableAmount);
    }

    private void onPopupDismiss() {
        // This listener is attached only to a popup that showMintPopup has already assigned, so
        // mintPopup is set whenever this runs.
        KeyboardUtils.hideKeyboard(mintPopup.getContentView());
        rvGravity.setVisibility(View.VISIBLE);
    }

    private void showMintPopup(View view) {
        // The list is hidden while the popup is open and shown again in onPopupDismiss.
        rvGravity.setVisibility(View.GONE);
        // A new popup is built on each tap. This activity is its PasswordCompleteListener, so a
        // completed password leads to onPasswordComplete, which signs with the profile's access
        // key.
        mintPopup = new SignPasswordPopup(this, this);
        mintPopup.setAgreedTv(R.string.text_mintage)
                .setTitleTv(R.string.text_mintage);

        mintPopup.showAtLocation(llParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mintPopup.setOnDismissListener(this::onPopupDismiss);
    }

    private void loadMoreHistory() {
        // Re-requests the current page from the adapter's load-more button without changing
        // pageNum.
        viewModel.getGrvHistoryData(profile.newid, pageNum, 50);
    }

    @Override
    protected void setStatusBarColor() {
        statuBarDrawable = R.drawable.shape_my_gravitation_title;
        initStatusBarColor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grv_account;
    }

    @Override
    protected int getTitleResId() {
        return R.string.my_gravitation;
    }

    @Override
    protected void initViews() {
        super.initViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                false);
        rvGravity.setLayoutManager(layoutManager);
        adapter = new GravityHistoryAdapter(dataList,this);
        rvGravity.setAdapter(adapter);
        rvGravity.setNestedScrollingEnabled(false);

        clGrv.setOnClickListener(this::onHistoryClick);
        ivBack.setOnClickListener(this::onBackClick);
        ivRecord.setOnClickListener(this::onRecordClick);
        tvGravityStart.setOnClickListener(this::onMintClick);
        tvGravityState.setOnClickListener(this::showMintPopup);

        // onLoadPage fetches a page only when it differs from pageNum. For example, with pageNum
        // at 1, a call for page 2 shows the loading row, sets pageNum to 2 and asks for 50 rows,
        // while a repeat call for page 2 does nothing.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void onLoadPage(int num) {
                if (pageNum != num) {
                    adapter.showLoadingMore();
                    pageNum = num;
                    viewModel.getGrvHistoryData(profile.newid, pageNum, 50);
                }
            }

            @Override
            protected void onLastPage() {
                adapter.showEndView();
            }
        };

        adapter.setOnLoadMoreClickListener(this::loadMoreHistory);

        rvGravity.addOnScrollListener(scrollListener);
    }

    @Override
    protected void bindViewModel() {
        // viewModelFactory is injected by Dagger in injectDependencies, so that injection has to
        // happen before this line.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GravityAccountViewModel.class);
        viewModel.onCommonError().observe(this, this::handleError);
        profile = ProfileManager.getInstance()
                .profileInfo();
        viewModel.progress().observe(this, this::showProgress);

        viewModel.onSignMessage().observe(this, this::onSigned);
        viewModel.onAccountGrvResponse().observe(this, this::showAccountInfo);
        viewModel.onGrvCurrentResponse().observe(this, this::showCurrentGrv);
        viewModel.onGrvHistoryResponse().observe(this, this::showHistory);
        viewModel.onGrvCollect().observe(this, this::onCollectResponse);

    }

    private void showAccountInfo(AccountGrvEntity data) {
        // With total 100, collectable 20 and in-casting 30, the available amount is 50. The same
        // difference is computed once as a string for display and once as a number for the mint
        // screen, and each getter's string must parse as a double or Double.valueOf throws.
        String amount = StringUtil.double2Str(Double.valueOf(data.getTotalGravity()) - Double.valueOf(data.getCanCollectTokens()) - Double.valueOf(data.getInCastingGravity()));
        availableAmount = Double.valueOf(data.getTotalGravity()) - Double.valueOf(data.getCanCollectTokens()) - Double.valueOf(data.getInCastingGravity());
        tvGravityAmount.setText(StringUtil.formatAmount(amount));
        tvMintCount.setText(getString(R.string.mint_count, StringUtil.formatAmount(data.getExchangedSokens())));
        // 页面由多种状态
        // 当castStatus ==1 时 ：显示 MINT START按钮 点击后进入 Mint New 页
        // 当castStatus ==2时：Mint 按钮禁用并显示 PENDING
        // 当castStatus ==3 或 4 时：显示 Mint 进度条 和 收取按钮， 不显示 MINT START
        // 当castStatus ==5 时：显示 MINT START 按钮禁用，并显示 PENDING
        switch (data.getCastStatus()) {
            case 1:
                tvGravityStart.setEnabled(true);
                tvGravityStart.setVisibility(View.VISIBLE);
                tvGravityStart.setText(R.string.mint_start);
                clGrv.setVisibility(View.GONE);
                break;
            case 5:
            case 2:
                tvGravityStart.setEnabled(false);
                tvGravityStart.setVisibility(View.VISIBLE);
                tvGravityStart.setText(R.string.pending);
                clGrv.setVisibility(View.GONE);
                break;

            // Status 0, and any value not listed, leaves the start button and the round card as
            // they were.
            case 0:
            default:
                break;
            case 4:
            case 3:
                clGrv.setVisibility(View.GONE);
                tvGravityStart.setVisibility(View.GONE);
                // The round card stays hidden until showCurrentGrv receives non-null data.
                viewModel.getGrvCurrentData(profile.newid);
                break;
        }

        // History is reloaded from page one after every account refresh.
        pageNum = 1;
        viewModel.getGrvHistoryData(profile.newid, pageNum, 50);
    }

    private void onCollectResponse(BaseResponse data) {
        // Code 1 counts as success here, so the account is re-signed and reloaded; any other code
        // shows the server's message.
        if (data.errorCode == 1) {
            signAction = 1;
            startSign();
        } else {
            ToastUtil.showNormalToast(this, data.errorMessage);
        }
    }

    private void showCurrentGrv(GrvCurrentEntity data) {
        if (data == null) {
            return;
        }
        clGrv.setVisibility(View.VISIBLE);
        currentGrv = data;
        // Collect status 2 enables the state button, which opens the password popup; 1 and 3
        // disable it; any other value keeps the previous state.
        switch (data.getCollectStatus()) {
            case 2:
                tvGravityGetting.setVisibility(View.VISIBLE);
                tvGravityState.setText(R.string.collect);
                tvGravityState.setEnabled(true);
                break;
            case 3:
                tvGravityState.setText(R.string.pending);
                tvGravityState.setEnabled(false);
                tvGravityGetting.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvGravityState.setText(R.string.tv_grv_minting);
                tvGravityState.setEnabled(false);
                tvGravityGetting.setVisibility(View.INVISIBLE);
                break;

        }

        tvSurplusDay.setText(getString(R.string.last_day, String.valueOf(data.getRemainingDays())));
        if (data.getCanCollectTokens() != null)
            tvGravityGetting.setText(getString(R.string.text_gravity_collect, data.getCanCollectTokens()));
        if (data.getCollectedTokens() != null) {
            // highlight the collected amount inside the text
            String gravityCollected = getString(R.string.tv_new_collected, data.getCollectedTokens());
            // For example, for the text "Collected 12.5" with amount "12.5", index is 10 and end
            // is 14, so only the amount is made bold and 1.6 times larger.
            int index = gravityCollected.indexOf(data.getCollectedTokens());
            int end = index + data.getCollectedTokens().length();
            SpannableStringBuilder teamAmountSpannable = new SpannableStringBuilder(gravityCollected);
            teamAmountSpannable.setSpan(new StyleSpan(Typeface.BOLD), index, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            teamAmountSpannable.setSpan(new RelativeSizeSpan(1.6f), index, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvGravityCollected.setText(teamAmountSpannable);
        }
        if (data.getLockedTokens() != null)
            tvNewLocked.setText(StringUtil.formatAmount(data.getLockedTokens()) + " AB");
        if (data.getReleasedTokens() != null)
            tvNewUnlocked.setText(StringUtil.formatAmount(data.getReleasedTokens()) + " AB");
        tvLastDay.setText(TimeUtils.getDateShortTimeMinute(data.getStartTimestamp()));
        if (data.getInCastingGravity() != null)
            tvGravityWaitingGet.setText(getString(R.string.wait_mint_count, data.getInCastingGravity()));

        // Stages are scaled by ten, so stage 3 sets progress 30. The collect stage draws as the
        // main bar and the casting stage as the secondary bar.
        pbGravity.setProgress(data.getCurrentCollectStage() * 10);
        pbGravity.setSecondaryProgress(data.getCurrentCastingStage() * 10);

    }

    private void showHistory(GrvHistoryEntity data) {
        // A null or empty page is ignored: the scroll listener gets no result for it and the list
        // keeps its rows.
        if (data == null || data.getData_list() == null || data.getData_list().size() <= 0) {
            return;
        }
        // The page id arrives as a string and is parsed before it is reported to the scroll
        // listener together with the total page count.
        scrollListener.setRequestResult(Integer.valueOf(data.getPageId()), data.getTotalPage());
        // Only page one clears the list before setInfo; later pages do not clear it.
        if (pageNum == 1) {
            dataList.clear();
        }
        adapter.setInfo(data.getData_list());
    }

    private void onSigned(Sign.SignatureData sd) {
        // The r and s parts of the signature are sent as hex strings along with the signed nonce;
        // v is not included.
        RequestNewidParams requestNewidParams = new RequestNewidParams(profile.newid,
                Numeric.toHexString(sd.getR()), Numeric.toHexString(sd.getS()), nonce);

        // A signAction of 1 reloads the account, and any other value asks to collect.
        if (signAction == 1) {
            viewModel.getGrvAccountData(requestNewidParams);
        } else {
            viewModel.requestCollectGrv(requestNewidParams);
        }
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public void onPasswordComplete(String password) {
        // This is set before startSign because onSigned reads it only when the signature arrives.
        signAction = 2;
        startSign();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground resets to account loading and signs with a new nonce, so
        // the screen refreshes after the mint, record or history screens.
        signAction = 1;
        startSign();
    }

    public void startSign() {
        // The new nonce is stored before signing so that onSigned pairs it with the matching
        // signature.
        nonce = StringUtil.getNonce();
        if (profile != null) {
            viewModel.signMessageWithKey(profile.accessKey, nonce);
        }
    }
}
