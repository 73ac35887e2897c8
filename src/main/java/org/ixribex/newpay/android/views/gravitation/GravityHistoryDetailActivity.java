/*
 * Shows the details of one gravity lock, either a finished one from history or the current one,
 * and for the current one lets the user collect after entering a password. setupData fills the
 * text views from whichever Serializable intent extra is present. The collect flow runs as a
 * chain: the button opens a SignPasswordPopup, onPasswordComplete creates a nonce and asks the
 * view model to sign it, the signature observer builds the collect request from that signature and
 * the stored nonce, and the collect-result observer either closes the screen or shows the error.
 * The nonce field carries state from the first step to the second.
 */
package org.ixribex.newpay.android.views.gravitation;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import app.data.store.ProfileManager;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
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

import app.ui.widget.PasswordCompleteListener;

public class GravityHistoryDetailActivity extends BaseImplActivity<GravityAccountViewModel> implements PasswordCompleteListener {

    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_time_ing)
    TextView tvTimeIng;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_grv_locked_amount)
    TextView tvGrvLockedAmount;
    @BindView(R.id.tv_grv_locked_time)
    TextView tvGrvLockedTime;
    @BindView(R.id.tv_grv_amount)
    TextView tvGrvAmount;
    @BindView(R.id.tv_grv_earns)
    TextView tvGrvEarns;
    @BindView(R.id.tv_grv_collected)
    TextView tvGrvCollected;
    @BindView(R.id.tv_grv_not_collect)
    TextView tvGrvNotCollect;
    @BindView(R.id.tv_grv_not_mint)
    TextView tvGrvNotMint;
    @BindView(R.id.btn_collect)
    Button btnCollect;

    @Inject
    GravityAccountViewModelFactory viewModelFactory;

    ProfileInfo profileInfo;
    @BindView(R.id.rl_collected)
    RelativeLayout rlCollected;
    @BindView(R.id.rl_no_collect)
    RelativeLayout rlNoCollect;
    @BindView(R.id.ll_no_mint)
    LinearLayout llNoMint;
    /**
     * Set just before signing and read when the signature comes back, so both halves of one
     * collect use the same nonce.
     */
    private String nonce;
    private SignPasswordPopup passwordPopup;


    /**
     * Hides the soft keyboard through the popup's content view once the password popup closes.
     */
    private void onPopupDismissed() {

        KeyboardUtils.hideKeyboard(passwordPopup.getContentView());
    }

    /**
     * Accepts a View so it can serve as the button's OnClickListener by method reference. A new
     * popup is built on each click and shown at the bottom centre of the window that holds
     * llParent.
     */
    private void showPasswordPopup(View view) {
        passwordPopup = new SignPasswordPopup(this, this);
        passwordPopup.showAtLocation(llParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        passwordPopup.setOnDismissListener(this::onPopupDismissed);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gravity_history_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.tv_grv_title;
    }

    @Override
    protected void setupData() {
        super.setupData();

        profileInfo = ProfileManager.getInstance().profileInfo();

        // The history extra takes priority: when both extras are present, only the history branch
        // runs.
        GrvHistoryEntity.DataListBean itemGrvHistoryEntity = (GrvHistoryEntity.DataListBean) getIntent().getSerializableExtra("itemGrvHistoryEntity");
        GrvCurrentEntity currentEntity = (GrvCurrentEntity) getIntent().getSerializableExtra("currentEntity");

        if (itemGrvHistoryEntity != null) {
            tvTimeStart.setText(TimeUtils.getDateShortTimeMinute(itemGrvHistoryEntity.getStartTimestamp()));
            tvTimeEnd.setText(TimeUtils.getDateShortTimeMinute(itemGrvHistoryEntity.getEndTimestamp()));
            tvGrvLockedAmount.setText(itemGrvHistoryEntity.getLockedTokens() + " AB");
            tvGrvLockedTime.setText(getString(R.string.num_day, String.valueOf(itemGrvHistoryEntity.getLockedDays())));
            tvGrvAmount.setText(getString(R.string.num_gravity, String.valueOf(itemGrvHistoryEntity.getCastedGravity())));
            tvGrvEarns.setText(itemGrvHistoryEntity.getCollectedTokens() + " AB");

            // Hides rlCollected, rlNoCollect, llNoMint and tvTimeIng; unlike the other branch,
            // this one never makes btnCollect visible.
            rlCollected.setVisibility(View.GONE);
            rlNoCollect.setVisibility(View.GONE);
            llNoMint.setVisibility(View.GONE);
            tvTimeIng.setVisibility(View.GONE);
        } else if (currentEntity != null) {
            btnCollect.setVisibility(View.VISIBLE);

            tvTimeStart.setText(TimeUtils.getDateShortTimeMinute(currentEntity.getStartTimestamp()));
            tvTimeEnd.setText(TimeUtils.getDateShortTimeMinute(currentEntity.getEndTimestamp()));
            tvTimeIng.setText(getString(R.string.tv_time_ing, String.valueOf(currentEntity.getCastedDays())));
            tvGrvLockedAmount.setText(currentEntity.getLockedTokens() + " AB");
            tvGrvLockedTime.setText(getString(R.string.num_day, String.valueOf(currentEntity.getLockedDays())));
            tvGrvAmount.setText(getString(R.string.num_gravity, String.valueOf(currentEntity.getTotalCastAmount())));
            tvGrvEarns.setText(currentEntity.getTotalExchangeTokens() + " AB");


            tvGrvCollected.setText(currentEntity.getCollectedTokens() + " AB");

            tvGrvNotCollect.setText(currentEntity.getCanCollectTokens() + " AB");
            tvGrvNotMint.setText(getString(R.string.num_gravity, String.valueOf(currentEntity.getInCastingGravity())));

            // Status 1 or 3 shows the minting text with the button disabled, and 2 enables the
            // button and wires it to the password popup. Any other value leaves the button
            // visible, and this method sets no text, enabled state or listener on it.
            int collectStatus = currentEntity.getCollectStatus();
            if (collectStatus == 1 || collectStatus == 3) {
                btnCollect.setText(R.string.tv_grv_minting);
                btnCollect.setEnabled(false);
                return;
            }
            if (collectStatus == 2) {
                btnCollect.setText(R.string.tv_grv_all_collect);
                btnCollect.setEnabled(true);
                btnCollect.setOnClickListener(this::showPasswordPopup);
                return;
            }

        }



    }

    @Override
    protected void observeViewModel() {
        // The factory comes from injection, so injectDependencies must have run before this line.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GravityAccountViewModel.class);

        viewModel.progress().observe(this, isVisible -> handleProgress(this, isVisible));
        // A signature from the view model continues the collect flow, and the collect response
        // ends it in onCollectResult.
        viewModel.onSignMessage().observe(this, this::requestCollectWithSignature);
        viewModel.onGrvCollect().observe(this, this::onCollectResult);
    }

    private static void handleProgress(GravityHistoryDetailActivity activity, boolean isVisible) {
        activity.showProgress(isVisible);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    private void onCollectResult(BaseResponse baseResponse) {
        // An errorCode of 1 closes the screen; any other code keeps it open and shows the
        // response's errorMessage as a toast.
        if (baseResponse.errorCode == 1) {
            finish();
        } else {
            ToastUtil.showNormalToast(this, baseResponse.errorMessage);
        }
    }

    private void requestCollectWithSignature(Sign.SignatureData sign) {
        // The request carries the profile's newid, the signature's r and s as hex strings from
        // Numeric.toHexString, and the nonce saved in onPasswordComplete.
        String straddres = profileInfo.newid;
        String r = Numeric.toHexString(sign.getR());
        String s = Numeric.toHexString(sign.getS());
        RequestNewidParams requestNewidParams = new RequestNewidParams(
                straddres,
                r,
                s,
                nonce);

        viewModel.requestCollectGrv(requestNewidParams);
    }


    @Override
    public void onPasswordComplete(String psw) {
        // The nonce is stored before signing starts, because requestCollectWithSignature reads the
        // field when the signature arrives. The signing key is the profile's accessKey.
        String mNonce = StringUtil.getNonce();
        nonce = mNonce;
        viewModel.signMessageWithKey(profileInfo.accessKey, mNonce);
    }
}
