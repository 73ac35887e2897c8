/*
 * Sends AB from the default wallet to an exchange's deposit address, with the memo the exchange
 * asks for carried as the transaction's data. The gas comes from the node; the password is taken
 * in PasswordConfirmPopup, and the hash leads to PaySuccessActivity. Opened from SendActivity.
 */
package org.ixribex.newpay.android.views.transaction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.BalanceUtils;
import org.ixribex.newpay.android.viewmodels.SendViewModel;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.PasswordConfirmPopup;

public class SendToDEXActivity extends BaseImplActivity<SendViewModel> {

    /**
     * Request code for PaySuccessActivity; onActivityResult closes this screen when a result with
     * this code comes back.
     */
    static final int REQUEST_PAY_SUCCESS = 1015;

    @Inject
    SendViewModelFactory viewModelFactory;

    private TextView balanceTextView;
    private EditText addressEditText;
    private EditText amountEditText;
    private EditText memoEditText;
    private Button nextButton;

    /**
     * Null until the default-wallet observer in initViewModel delivers one, so next() does nothing
     * before that.
     */
    private Wallet wallet;
    /**
     * to, amount and memo are read from the fields in next() and reused by askPassword and
     * onTransactionSent, so the popup and the success screen use the values from when Next was
     * pressed, not later edits.
     */
    private String to;
    private String amount;
    private String memo;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_to_dex;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sb_send_to_dex;
    }

    @Override
    protected void initViews() {
        balanceTextView = findViewById(R.id.walletBalanceTextView);
        addressEditText = findViewById(R.id.addressEditText);
        amountEditText = findViewById(R.id.amountEdittext);
        memoEditText = findViewById(R.id.memoEditText);
        nextButton = findViewById(R.id.nextButton);
        nextButton.setOnClickListener(v -> next());
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SendViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        // Each default wallet that arrives is stored and its balance requested; the balance comes
        // back through currentWalletBalance to onBalance.
        viewModel.defaultWallet().observe(this, w -> {
            wallet = w;
            viewModel.getBalance(w);
        });
        viewModel.onDefaultWalletError().observe(this, this::handleError);
        viewModel.currentWalletBalance().observe(this, this::onBalance);
        viewModel.gasSettings().observe(this, this::askPassword);
        viewModel.onGasError().observe(this, this::handleError);
        viewModel.sendTransaction().observe(this, this::onTransactionSent);
        viewModel.onCreateTransactionError().observe(this, this::handleError);
        viewModel.prepare();
    }

    private void onBalance(Map<String, String> balances) {
        // Only the first value from the map's iterator is shown; a null or empty map leaves the
        // previous text in place.
        if (balances != null && !balances.isEmpty()) {
            balanceTextView.setText(getString(R.string.sb_amount_ab, balances.values().iterator().next()));
        }
    }

    private void next() {
        if (wallet == null) {
            return;
        }
        to = addressEditText.getText().toString().trim();
        amount = amountEditText.getText().toString().trim();
        memo = memoEditText.getText().toString().trim();
        // Address validity is decided by SendActivity's check, so both send screens accept the
        // same address forms.
        if (!SendActivity.isValidAddress(to)) {
            addressEditText.setError(getString(R.string.sb_invalid_address));
            return;
        }
        BigInteger value;
        try {
            // Any RuntimeException from the conversion is mapped to zero, so unparseable text ends
            // at the same invalid-amount error as "0" or a negative amount.
            value = BalanceUtils.NEWToISAAC(amount);
        } catch (RuntimeException e) {
            value = BigInteger.ZERO;
        }
        if (value.signum() <= 0) {
            amountEditText.setError(getString(R.string.tip_invalid_amount));
            return;
        }
        // The memo goes with the gas request too; the resulting GasSettings arrive through
        // gasSettings() and open the password popup.
        viewModel.getGasSettings(wallet.address, to, value, memo);
    }

    private void askPassword(GasSettings gasSettings) {
        // The popup shows the sender in the form from ethAddress2NewAddress and the recipient as
        // typed. Its password callback converts the recipient with newAddress2ethAddress and
        // converts the amount again (already checked to be positive in next()). It uses the
        // popup's gas price and limit, and sends the memo as UTF-8 bytes, or null when the memo is
        // empty.
        PasswordConfirmPopup popup = new PasswordConfirmPopup(this,
                AddressUtil.ethAddress2NewAddress(wallet.address), to, amount, gasSettings, "AB",
                password -> viewModel.createTransaction(wallet.address, AddressUtil.newAddress2ethAddress(to),
                        BalanceUtils.NEWToISAAC(amount), gasSettings.gasPrice, gasSettings.gasLimit, password,
                        TextUtils.isEmpty(memo) ? null : memo.getBytes(StandardCharsets.UTF_8)));
        // Anchored to the content root at the bottom edge, with no offset.
        popup.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void onTransactionSent(String hash) {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("ADDRESS", to);
        intent.putExtra("TO_ADDRESS", wallet.address);
        intent.putExtra("AMOUNT", amount);
        // Started for a result, so its return reaches onActivityResult below.
        startActivityForResult(intent, REQUEST_PAY_SUCCESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from PaySuccessActivity closes this screen, so this form is not shown
        // again after a send.
        if (requestCode == REQUEST_PAY_SUCCESS) {
            finish();
        }
    }
}
