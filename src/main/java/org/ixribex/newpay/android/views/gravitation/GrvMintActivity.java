/*
 * Lets the user mint by entering an amount, previewing the locked amount and lock days, and then
 * submitting two signed transactions to the escrow address. On start, initData registers the
 * LiveData observers and asks the view model for the mint conditions. Until onConditionLoaded
 * stores those conditions, the amount watcher keeps the mint button disabled. A click runs a chain
 * of callbacks: general gas settings, then GRV gas settings, then the password popup, then two raw
 * transactions built one after the other, then a signature over a fresh nonce, and finally the
 * submit request. The fields gasSettings, grvGasSettings, password, rawTransaction, txSignature
 * and nonce carry state between these steps, so each step relies on the earlier ones having run.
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
import org.ixribex.newpay.android.data.entity.response.GrvMintConditionEntity;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.utils.ToastUtil;
import org.ixribex.newpay.android.viewmodels.GravityAccountViewModel;
import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.SignPasswordPopup;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import app.ui.widget.PasswordCompleteListener;

/**
 * 计算Mint相关
 * <p>
 * 传参
 * 0 工力余额
 */

public class GrvMintActivity extends BaseImplActivity<GravityAccountViewModel> implements PasswordCompleteListener {

    @Inject
    GravityAccountViewModelFactory viewModelFactory;

    ProfileInfo profileInfo;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_grv_use)
    TextView tvGrvUse;
    @BindView(R.id.et_count)
    TextView etCount;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_new_get)
    TextView tvNewGet;
    @BindView(R.id.tv_lock_amount)
    TextView tvLockAmount;
    @BindView(R.id.tv_lock_time)
    TextView tvLockTime;

    @BindView(R.id.btn_mint)
    Button btnMint;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private Wallet wallet;

    /**
     * Second transaction of a mint, built with the GRV gas settings and sent in the submit request
     * next to rawTransaction.
     */
    private String txSignature;
    private GasSettings gasSettings;
    /**
     * Gas settings from the second lookup, used only for the GRV transaction; gasSettings serves
     * the first transaction.
     */
    private GasSettings grvGasSettings;
    private SignPasswordPopup popup;

    /**
     * Created once both transactions exist; it is signed with the access key, and the same value
     * is sent in the request beside the signature parts.
     */
    private String nonce;
    /**
     * First transaction of a mint; while it is null, the next onTransactionCreated result is taken
     * as the first one.
     */
    private String rawTransaction;

    /**
     * Null until the mint conditions arrive; the watcher and every later step read its limits,
     * rate, threshold and escrow address.
     */
    GrvMintConditionEntity conditionEntity;
    /**
     * Amount available to mint, read from the "balance" extra. If the extra is missing it is -1,
     * so every positive amount exceeds it and the button stays disabled.
     */
    double balance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grv_mint;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mint_start;
    }


    /**
     * Starts the mint chain. The watcher enables the button only after conditionEntity is set, so
     * the escrow address can be read here.
     */
    private void onMintClick(View view) {
        ((GravityAccountViewModel) viewModel).getGasSettings(wallet.address, conditionEntity.getGravityEscrowAddress());
    }

    @Override
    protected void initViews() {
        super.initViews();
        balance = getIntent().getDoubleExtra("balance", -1);
        tvGrvUse.setText(getString(R.string.can_use_gravity_num, StringUtil.formatAmount(StringUtil.double2Str(balance))));
        etCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String value = etCount.getText().toString().trim();

                // An empty field, a leading dot or conditions that have not loaded hide the
                // preview and disable minting; afterTextChanged also clears a leading dot.
                if (value.isEmpty() || value.startsWith(".") || conditionEntity == null) {
                    btnMint.setEnabled(false);
                    llBottom.setVisibility(View.GONE);
                } else {

                    double intValue = Double.parseDouble(value);
                    llBottom.setVisibility(View.VISIBLE);
                    // The red label only warns; whether the button is enabled is decided by the
                    // range check below.
                    if (intValue > balance) {
                        tvGrvUse.setTextColor(ContextCompat.getColor(GrvMintActivity.this, R.color.red));
                    } else {
                        tvGrvUse.setTextColor(ContextCompat.getColor(GrvMintActivity.this, R.color.c333333));
                    }

                    String min = conditionEntity.getCastingGravityMinimum();
                    if(min == null) min = "0";
                    String max = conditionEntity.getCastingGravityMaximum();
                    // The amount must lie within the minting minimum and maximum, both inclusive,
                    // and must not exceed the balance; a null minimum counts as 0, a null maximum
                    // sets no upper bound.
                    if (intValue < Double.parseDouble(min) || (max != null && intValue > Double.parseDouble(max)) || intValue > balance) {
                        btnMint.setEnabled(false);
                    } else {
                        btnMint.setEnabled(true);
                    }


                    tvNewGet.setText(getString(R.string.num_new, StringUtil.formatAmount(value)));
                    // The locked amount is the entered amount times the lock rate; for example,
                    // 200 at a rate of 0.5 shows 100.
                    tvLockAmount.setText(getString(R.string.num_new, StringUtil.formatAmount(String.valueOf(Double.parseDouble(conditionEntity.getLockedTokensRate()) * intValue))));


                    calculateLockDays(intValue);

                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                String value = etCount.getText().toString().trim();
                if (value.startsWith(".")) {
                    etCount.setText("");
                }
            }
        });


        btnMint.setOnClickListener(this::onMintClick);

    }

    @Override
    protected void initData() {
        profileInfo = ProfileManager.getInstance().profileInfo();
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(GravityAccountViewModel.class);
        wallet = WalletManager.getInstance().getDefaultWallet();

        ((GravityAccountViewModel) viewModel).onCommonError().observe(this, this::handleError);
        ((GravityAccountViewModel) viewModel).progress().observe(this, this::showProgress);

        ((GravityAccountViewModel) viewModel).onGrvMintResponse().observe(this, this::onConditionLoaded);

        ((GravityAccountViewModel) viewModel).onGasSetting().observe(this, this::onGasSettings);
        ((GravityAccountViewModel) viewModel).onGrvGasSetting().observe(this, this::showMintPopup);
        ((GravityAccountViewModel) viewModel).onTransaction().observe(this, this::onTransactionCreated);
        ((GravityAccountViewModel) viewModel).onSignMessage().observe(this, this::submitSignedMint);
        ((GravityAccountViewModel) viewModel).onSubmitGrvMintResponse().observe(this, this::onSubmitResult);


        ((GravityAccountViewModel) viewModel).requestGrvMint(profileInfo.newid);
    }

    /**
     * Sets the lock-day label from the amount. Up to the threshold, the lock is the minimum days
     * rounded up. Above it, the amount is expressed in hundredths of the threshold (c =
     * 100·count/threshold), and the days are ceil(c / (5·log10 c)). Example: threshold 1000 and
     * amount 10000 give c = 1000 and log10 c = 3, so 1000/15 ≈ 66.7 becomes 67 days. Above the
     * threshold c exceeds 100, so the logarithm is above 2 and the divisor stays positive.
     */
    public void calculateLockDays(double count) {

        double lv = Double.parseDouble(conditionEntity.getLockedTokensThreshold());
        double money = 0;
        if (count <= lv) {
            money = Double.valueOf(Math.ceil(Double.valueOf(conditionEntity.getLockedTokensDaysMinimum())));
        } else {
            double d = lv / 100.0;
            double c = count / d;
            money = Math.ceil(c / (5d * Math.log10(c)));
        }

        // money was already rounded up by ceil, so the int cast only changes the type.
        int lockDays = (int) money;

        tvLockTime.setText(getString(R.string.num_day, String.valueOf(lockDays)));
    }


    /**
     * Builds one transfer to the escrow address. The address argument goes to getRawTransaction as
     * its last parameter: null for the locked-token transaction and "GRV" for the second one. The
     * amount is turned into a BigInteger with 18 decimal places. A result of zero or less shows a
     * toast and requests no transaction, which stops the chain at this step.
     */
    public void createRawTransaction(GasSettings gasSettings, String address, String value) {

        BigInteger transferAmount = TokenBalanceUtil.baseToSubunit(value, 18);

        if (transferAmount.compareTo(BigInteger.ZERO) > 0) {
            ((GravityAccountViewModel) GrvMintActivity.this.viewModel)
                    .getRawTransaction(wallet.address, conditionEntity.getGravityEscrowAddress(), transferAmount, gasSettings.gasPrice, gasSettings.gasLimit, GrvMintActivity.this.password, null, address);
        } else {
            Toast.makeText(this, R.string.min_transfer_amount, Toast.LENGTH_SHORT).show();
        }
    }

    private void hideKeyboard() {
        // Runs only as the popup's dismiss listener, so popup is set whenever this is called.
        KeyboardUtils.hideKeyboard(popup.getContentView());
    }


    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }


    /**
     * Second step of the chain: it keeps the general gas settings for the first transaction and
     * asks for the GRV gas settings, whose result opens the popup.
     */
    private void onGasSettings(GasSettings gasSettings) {
        this.gasSettings = gasSettings;

        ((GravityAccountViewModel) viewModel).getGrvGasSettings(wallet.address, conditionEntity.getGravityEscrowAddress(), "GRV");
    }

    private void showMintPopup(GasSettings gasSettings) {
        grvGasSettings = gasSettings;
        // A new popup is created on every click; the password entered in it comes back through
        // onPasswordComplete.
        popup = new SignPasswordPopup(this, this);
        popup.setAgreedTv(R.string.text_mintage).setTitleTv(R.string.text_mintage);
        popup.showAtLocation(llParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOnDismissListener(this::hideKeyboard);
    }


    /**
     * Storing the conditions unlocks the amount watcher; the label shows the minimum lock days
     * before any amount is typed.
     */
    private void onConditionLoaded(GrvMintConditionEntity conditionEntity) {
        this.conditionEntity = conditionEntity;

        tvLockTime.setText(getString(R.string.num_day, conditionEntity.getLockedTokensDaysMinimum()));
    }


    private void submitSignedMint(Sign.SignatureData signatureData) {

        // The signature's r and s parts are sent as hex strings, together with the signed nonce
        // and both transactions.
        RequestNewidParams requestNewidParams = new RequestNewidParams(profileInfo.newid, Numeric.toHexString(signatureData.getR()), Numeric.toHexString(signatureData.getS()), nonce, rawTransaction, txSignature);

        ((GravityAccountViewModel) viewModel).requestSubmitGrvMint(requestNewidParams);
    }


    private void onSubmitResult(BaseResponse baseResponse) {
        // Error code 1 means success: the result screen gets the entered amount and the two
        // preview labels, and this screen closes. Any other code shows the server's message.
        if (baseResponse.errorCode == 1) {
            ((GravityAccountViewModel) viewModel).openGrvPurchaseResult(this, etCount.getText().toString().trim(), tvLockAmount.getText().toString(), tvLockTime.getText().toString());

            finish();
        } else {
            ToastUtil.showNormalToast(this, baseResponse.errorMessage);
        }
    }


    // The first result is the locked-token transaction, the next one the GRV transaction; then the nonce is signed.
    private void onTransactionCreated(String tx) {

        if (rawTransaction == null) {
            rawTransaction = tx;
            createRawTransaction(grvGasSettings, "GRV", etCount.getText().toString().trim());
            return;
        }

        // Both fields are only set while null and are cleared when a new mint starts in
        // onPasswordComplete.
        if (txSignature == null) {
            txSignature = tx;
        }

        // Each mint gets a new nonce; it stays in the field so submitSignedMint can send the same
        // value beside the signature.
        nonce = StringUtil.getNonce();
        ((GravityAccountViewModel) viewModel).signMessageWithKey(profileInfo.accessKey, nonce);
    }

    /**
     * Kept from the popup because the second transaction is built later, from
     * onTransactionCreated, and needs the same password.
     */
    private String password;

    @Override
    public void onPasswordComplete(String password) {
        this.password = password;
        // Clearing both fields restarts the two-transaction sequence, so a retried mint does not
        // reuse results from an earlier attempt.
        rawTransaction = null;
        txSignature = null;

        // The first transaction carries the locked part, the amount times the lock rate; for
        // example, 200 × 0.5 gives "100.0".
        String value = String.valueOf(Double.parseDouble(etCount.getText().toString().trim()) * Double.parseDouble(conditionEntity.getLockedTokensRate()));

        createRawTransaction(gasSettings, null, value);
    }
}
