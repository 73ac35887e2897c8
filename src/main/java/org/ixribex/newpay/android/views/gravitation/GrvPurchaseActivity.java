/*
 * Lets the user buy by entering an amount and submitting one signed transaction to the escrow
 * address. initData registers the LiveData observers and requests the subscribe conditions; until
 * they are stored, the amount watcher keeps the buy button disabled. A click asks for gas
 * settings, and their result opens the password popup. The password then builds a raw transaction,
 * whose result triggers a signature over a fresh nonce, and the signature sends the submit
 * request. The fields gasSettings, rawTransaction and nonce carry state between these callbacks.
 */
package org.ixribex.newpay.android.views.gravitation;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import app.data.store.ProfileManager;
import app.data.store.WalletManager;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.GrvSubscribeConditionEntity;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.viewmodels.GravityAccountViewModel;
import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.SignPasswordPopup;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import app.ui.widget.PasswordCompleteListener;

public class GrvPurchaseActivity extends BaseImplActivity<GravityAccountViewModel> implements PasswordCompleteListener {

    @Inject
    GravityAccountViewModelFactory viewModelFactory;

    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_grv_use)
    TextView tvGrvUse;
    @BindView(R.id.et_count)
    TextView etCount;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_poll)
    TextView tvPoll;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.btn_buy)
    Button btnBuy;

    private Wallet wallet;

    private SignPasswordPopup popup;
    /**
     * Set when the gas result opens the popup, and read when the password builds the transaction.
     */
    private GasSettings gasSettings;

    private String nonce;
    /**
     * Set together with nonce in onTransactionCreated; both are sent with the signature in
     * submitSignedSubscribe.
     */
    private String rawTransaction;
    ProfileInfo profileInfo;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Parsed from the "balance" string extra; the watcher compares the typed amount with it.
     */
    double balance;

    /**
     * Null until the subscribe conditions arrive; it supplies the minimum, maximum and escrow
     * address.
     */
    GrvSubscribeConditionEntity subscribeCondition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grv_transaction;
    }

    @Override
    protected int getTitleResId() {
        return R.string.tv_buy_transaction;
    }


    /**
     * Starts the chain. The button is enabled only after subscribeCondition is set, so the escrow
     * address can be read here.
     */
    private void onBuyClick(View view) {
        ((GravityAccountViewModel) viewModel).getGasSettings(wallet.address, subscribeCondition.getGravityEscrowAddress());
    }

    @Override
    protected void initViews() {
        super.initViews();

        balance =  Double.parseDouble(getIntent().getStringExtra("balance"));
        tvGrvUse.setText(getString(R.string.tv_grv_can_use, StringUtil.formatAmount(StringUtil.double2Str(balance))));
        etCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String value = etCount.getText().toString().trim();

                // Empty input, a leading dot or conditions that have not loaded hide the bottom
                // panel and disable buying.
                if (value.isEmpty() || value.startsWith(".") || subscribeCondition == null) {
                    btnBuy.setEnabled(false);
                    llBottom.setVisibility(View.GONE);
                } else {

                    double intValue = Double.parseDouble(value);
                    // The red label only warns; the check below decides whether the button is
                    // enabled.
                    if(intValue > balance) {
                        tvGrvUse.setTextColor(ContextCompat.getColor(GrvPurchaseActivity.this, R.color.red));
                    } else {
                        tvGrvUse.setTextColor(ContextCompat.getColor(GrvPurchaseActivity.this, R.color.c333333));
                    }

                    // Both limits are inclusive. With minimum 10, maximum 100 and balance 50,
                    // amounts from 10 to 50 enable the button, while 60 is blocked by the balance.
                    if (intValue < Double.parseDouble(subscribeCondition.getSubscribeMinimum()) || intValue > Double.parseDouble(subscribeCondition.getSubscribeMaximum()) || intValue > balance) {
                        btnBuy.setEnabled(false);
                    } else {
                        btnBuy.setEnabled(true);
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                String value = etCount.getText().toString().trim();
                // Clearing the field fires onTextChanged again with an empty value, which hides
                // the panel and disables the button.
                if (value.startsWith(".")) {
                    etCount.setText("");
                }
            }
        });


        btnBuy.setOnClickListener(this::onBuyClick);

    }

    @Override
    protected void initData() {
        profileInfo = ProfileManager.getInstance().profileInfo();
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(GravityAccountViewModel.class);
        ((GravityAccountViewModel) viewModel).progress().observe(this, this::showProgress);

        wallet = WalletManager.getInstance().getDefaultWallet();

        ((GravityAccountViewModel) viewModel).onGrvSubscribeResponse().observe(this, this::onSubscribeConditionLoaded);
        ((GravityAccountViewModel) viewModel).onGasSetting().observe(this, this::showBuyPopup);
        ((GravityAccountViewModel) viewModel).onTransaction().observe(this, this::onTransactionCreated);
        ((GravityAccountViewModel) viewModel).onSubmitGrvResponse().observe(this, this::onSubmitResult);
        ((GravityAccountViewModel) viewModel).onSignMessage().observe(this, this::submitSignedSubscribe);

        ((GravityAccountViewModel) viewModel).requestGrvSubscribe(profileInfo.newid);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(popup.getContentView());
    }

    /**
     * Here one gas lookup is enough, so its result opens the popup directly; a new popup is
     * created on every click.
     */
    private void showBuyPopup(GasSettings gasSettings) {
        this.gasSettings = gasSettings;

        popup = new SignPasswordPopup(this, this);
        popup.setAgreedTv(R.string.gravitation).setTitleTv(R.string.tv_buy_transaction);
        popup.showAtLocation(llParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOnDismissListener(this::hideKeyboard);
    }


    /**
     * Only stores the conditions; the watcher uses them from the next edit on, since nothing
     * re-runs it here.
     */
    private void onSubscribeConditionLoaded(GrvSubscribeConditionEntity conditionEntity) {
        this.subscribeCondition = conditionEntity;
    }

    private void submitSignedSubscribe(Sign.SignatureData signatureData) {

        // The signature's r and s parts are sent as hex together with the nonce and the single
        // transaction. This call passes the full parameters, while the one in initData passes only
        // the newid.
        RequestNewidParams requestNewidParams = new RequestNewidParams(profileInfo.newid, Numeric.toHexString(signatureData.getR()), Numeric.toHexString(signatureData.getS()), nonce, rawTransaction);

        ((GravityAccountViewModel) viewModel).requestGrvSubscribe(requestNewidParams);
    }


    private void onSubmitResult(BaseResponse baseResponse) {
        // Error code 1 opens the result screen with the entered amount and the profile address.
        // Other codes are not acted on here, and the screen stays open.
        if (baseResponse.errorCode == 1) {
            ((GravityAccountViewModel) viewModel).openGrvPurchaseResult(this, etCount.getText().toString().trim(), profileInfo.address);
        }
    }


    /**
     * Each new transaction gets a fresh nonce, which is signed with the access key; the signature
     * arrives in submitSignedSubscribe.
     */
    private void onTransactionCreated(String tx) {
        nonce = StringUtil.getNonce();
        rawTransaction = tx;
        ((GravityAccountViewModel) viewModel).signMessageWithKey(profileInfo.accessKey, nonce);
    }

    @Override
    public void onPasswordComplete(String password) {
        // The typed amount is turned into a BigInteger with 18 decimal places. Zero or less shows
        // a toast and requests no transaction. The password goes straight into getRawTransaction,
        // and no extra address argument is passed.
        BigInteger transferAmount = TokenBalanceUtil.baseToSubunit(etCount.getText().toString().trim(), 18);

        if (transferAmount.compareTo(BigInteger.ZERO) > 0) {
            ((GravityAccountViewModel) GrvPurchaseActivity.this.viewModel).getRawTransaction(wallet.address, subscribeCondition.getGravityEscrowAddress(), transferAmount, gasSettings.gasPrice, gasSettings.gasLimit, password, null, null);
        } else {
            Toast.makeText(this, R.string.min_transfer_amount, Toast.LENGTH_SHORT).show();
        }
    }
}
