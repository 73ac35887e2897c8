/*
 * Confirms an AB transfer that SendActivity prepared: shows sender, recipient, amount and remark,
 * asks the node for the gas (which GasSettingsActivity may change), then takes the wallet password
 * in PasswordConfirmPopup, signs and sends. The transaction hash leads to PaySuccessActivity.
 */
package org.ixribex.newpay.android.views.transaction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.BalanceUtils;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.viewmodels.ConfirmationViewModel;
import org.ixribex.newpay.android.viewmodels.ConfirmationViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.PasswordConfirmPopup;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

public class ConfirmationActivity extends BaseImplActivity<ConfirmationViewModel> {

    /**
     * Extra keys that SendActivity fills; FROM holds the wallet address in hex form and TO the
     * recipient as it was typed.
     */
    public static final String EXTRA_FROM = "FROM_ADDRESS";
    public static final String EXTRA_TO = "TO_ADDRESS";
    public static final String EXTRA_AMOUNT = "AMOUNT";
    public static final String EXTRA_REMARK = "EXTRA_MSG";

    /**
     * Request codes that tell the two onActivityResult branches apart.
     */
    static final int REQUEST_GAS_SETTINGS = 1013;
    static final int REQUEST_PAY_SUCCESS = 1014;

    @Inject
    ConfirmationViewModelFactory viewModelFactory;

    private TextView fromTextView;
    private TextView toTextView;
    private TextView amountTextView;
    private TextView remarkTextView;
    private TextView gasTextView;
    private Button gasButton;
    private Button confirmButton;

    private String from;
    private String to;
    private String amount;
    private String remark;
    private GasSettings gasSettings;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmation;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sb_confirm_transfer;
    }

    @Override
    protected void readIntentExtras() {
        from = getIntent().getStringExtra(EXTRA_FROM);
        to = getIntent().getStringExtra(EXTRA_TO);
        amount = getIntent().getStringExtra(EXTRA_AMOUNT);
        remark = getIntent().getStringExtra(EXTRA_REMARK);
    }

    @Override
    protected void initViews() {
        fromTextView = findViewById(R.id.fromAddressTextView);
        toTextView = findViewById(R.id.toAddressTextView);
        amountTextView = findViewById(R.id.amountTextView);
        remarkTextView = findViewById(R.id.noteTextView);
        gasTextView = findViewById(R.id.fee);
        gasButton = findViewById(R.id.gasSettingsButton);
        confirmButton = findViewById(R.id.confirm_button);

        // The sender is shown in NEW form, while the recipient is shown exactly as it was entered.
        fromTextView.setText(AddressUtil.ethAddress2NewAddress(from));
        toTextView.setText(to);
        amountTextView.setText(getString(R.string.sb_amount_ab, amount));
        remarkTextView.setText(TextUtils.isEmpty(remark) ? "-" : remark);
        // Nothing can be signed before the gas is known.
        confirmButton.setEnabled(false);
        gasButton.setEnabled(false);
    }

    @Override
    protected void bindListeners() {
        gasButton.setOnClickListener(v -> openGasSettings());
        confirmButton.setOnClickListener(v -> askPassword());
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfirmationViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.onCommonError().observe(this, this::handleError);
        viewModel.gasSettings().observe(this, this::onGasSettings);
        viewModel.sendTransaction().observe(this, this::onTransactionSent);
        viewModel.prepare();
        // The gas estimate is requested for the same call that is later signed: sender and
        // recipient in hex form, the amount converted by BalanceUtils.NEWToISAAC, and the remark
        // bytes as hex text; the three middle arguments are left null.
        viewModel.fetchGasSettings(Transaction.createFunctionCallTransaction(
                AddressUtil.newAddress2ethAddress(from), null, null, null,
                AddressUtil.newAddress2ethAddress(to), value(), data() == null ? null : Numeric.toHexString(data())));
    }

    private BigInteger value() {
        // Recomputed from the amount text on each call, so the estimate and the signed transaction
        // use the same value.
        return BalanceUtils.NEWToISAAC(amount);
    }

    /** The remark travels as the transaction's data, as its UTF-8 bytes; none when empty. */
    private byte[] data() {
        // Example: the remark "hi" gives the bytes 0x68 0x69, which the estimate sends as
        // "0x6869".
        return TextUtils.isEmpty(remark) ? null : remark.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private void onGasSettings(GasSettings settings) {
        gasSettings = settings;
        // The fee shown is gasPrice times gasLimit passed through weiToNEWAccurate; for example, a
        // price of 2 and a limit of 21000 hand 42000 to the converter.
        gasTextView.setText(getString(R.string.sb_amount_ab,
                TokenBalanceUtil.weiToNEWAccurate(settings.gasPrice.multiply(settings.gasLimit))));
        // Both buttons unlock only here, so openGasSettings and askPassword never run while
        // gasSettings is still null; this also runs again when the gas screen returns new values.
        confirmButton.setEnabled(true);
        gasButton.setEnabled(true);
    }

    private void openGasSettings() {
        Intent intent = new Intent(this, GasSettingsActivity.class);
        // Values travel as decimal text, the form GasSettingsActivity parses and returns.
        intent.putExtra(GasSettingsActivity.EXTRA_GAS_PRICE, gasSettings.gasPrice.toString());
        intent.putExtra(GasSettingsActivity.EXTRA_GAS_LIMIT, gasSettings.gasLimit.toString());
        startActivityForResult(intent, REQUEST_GAS_SETTINGS);
    }

    private void askPassword() {
        // Signing and sending sit in the popup's callback, so they run only once a password is
        // entered, and gasSettings is read at that moment rather than when the popup is built.
        PasswordConfirmPopup popup = new PasswordConfirmPopup(this,
                AddressUtil.ethAddress2NewAddress(from), to, amount, gasSettings, "AB",
                password -> viewModel.createTransaction(from, AddressUtil.newAddress2ethAddress(to), value(),
                        gasSettings.gasPrice, gasSettings.gasLimit, data(), password));
        // The popup is anchored to the bottom of the window's content view.
        popup.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void onTransactionSent(String hash) {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("ADDRESS", to);
        intent.putExtra("TO_ADDRESS", from);
        intent.putExtra("AMOUNT", amount);
        // Started for a result so that its return reaches the REQUEST_PAY_SUCCESS branch below.
        startActivityForResult(intent, REQUEST_PAY_SUCCESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gas results count only with RESULT_OK and data; leaving the gas screen any other way
        // keeps the current values. The success screen ends this one whatever its result code.
        if (requestCode == REQUEST_GAS_SETTINGS && resultCode == RESULT_OK && data != null) {
            // The returned strings rebuild GasSettings and go through onGasSettings, so the fee
            // text and the buttons refresh.
            onGasSettings(new GasSettings(
                    new BigInteger(data.getStringExtra(GasSettingsActivity.EXTRA_GAS_PRICE)),
                    new BigInteger(data.getStringExtra(GasSettingsActivity.EXTRA_GAS_LIMIT))));
        } else if (requestCode == REQUEST_PAY_SUCCESS) {
            // The transfer is done; back to where the send began.
            setResult(RESULT_OK);
            finish();
        }
    }
}
