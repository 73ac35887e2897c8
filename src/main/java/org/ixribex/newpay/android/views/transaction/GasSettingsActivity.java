/*
 * Edits the gas of a transfer: the price (in ISAAC) and the limit, with the network fee they make.
 * The current values come in as extras (GAS_PRICE, GAS_LIMIT, decimal text); Save returns the
 * edited ones under the same keys with RESULT_OK. Values that are not positive whole numbers are
 * refused.
 */
package org.ixribex.newpay.android.views.transaction;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import java.math.BigInteger;

import javax.inject.Inject;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.viewmodels.GasSettingsViewModel;
import org.ixribex.newpay.android.viewmodels.GasSettingsViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class GasSettingsActivity extends BaseImplActivity<GasSettingsViewModel> {

    /**
     * Keys used both for the incoming values and for the result; the values are decimal digit
     * strings.
     */
    public static final String EXTRA_GAS_PRICE = "GAS_PRICE";
    public static final String EXTRA_GAS_LIMIT = "GAS_LIMIT";

    @Inject
    GasSettingsViewModelFactory viewModelFactory;

    private EditText gasPriceEditText;
    private EditText gasLimitEditText;
    private TextView networkFeeTextView;
    private Button saveButton;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_settings;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sb_gas_settings;
    }

    @Override
    protected void initViews() {
        gasPriceEditText = findViewById(R.id.gasPriceEditText);
        gasLimitEditText = findViewById(R.id.gasLimitEditText);
        networkFeeTextView = findViewById(R.id.fee);
        saveButton = findViewById(R.id.confirm_button);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GasSettingsViewModel.class);
        // Missing or malformed extras become zero through parse, so the fields start at "0" and
        // Save refuses them until they are corrected; parse never returns null, which the getValue
        // calls below depend on.
        viewModel.gasPrice().setValue(parse(getIntent().getStringExtra(EXTRA_GAS_PRICE)));
        viewModel.gasLimit().setValue(parse(getIntent().getStringExtra(EXTRA_GAS_LIMIT)));
        gasPriceEditText.setText(viewModel.gasPrice().getValue().toString());
        gasLimitEditText.setText(viewModel.gasLimit().getValue().toString());
        // Each change to either value recomputes the fee; the watchers feed these LiveData values,
        // so typing updates the fee text.
        viewModel.gasPrice().observe(this, price -> showFee());
        viewModel.gasLimit().observe(this, limit -> showFee());
        viewModel.prepare();
    }

    @Override
    protected void bindListeners() {
        gasPriceEditText.addTextChangedListener(new Watcher(true));
        gasLimitEditText.addTextChangedListener(new Watcher(false));
        saveButton.setOnClickListener(v -> save());
    }

    /** A positive whole number, or zero for anything else. */
    static BigInteger parse(String text) {
        // Examples: " 21000 " gives 21000 and "007" gives 7, while "", "1.5", "-3" and "1e9" give
        // zero; an entered "0" also gives zero, so zero means nothing usable either way.
        if (TextUtils.isEmpty(text) || !text.trim().matches("\\d+")) {
            return BigInteger.ZERO;
        }
        return new BigInteger(text.trim());
    }

    private void showFee() {
        // The fee is the view model's networkFee, shown through weiToNEWAccurate in the same
        // format as the confirmation screen.
        networkFeeTextView.setText(getString(R.string.sb_amount_ab,
                TokenBalanceUtil.weiToNEWAccurate(viewModel.networkFee())));
    }

    private void save() {
        // The values are read from the view model rather than from the fields; the watchers keep
        // the two in step on every edit.
        BigInteger price = viewModel.gasPrice().getValue();
        BigInteger limit = viewModel.gasLimit().getValue();
        // Zero covers both a typed 0 and text that parse rejected; negatives cannot reach here
        // because the pattern allows no sign.
        if (price.signum() <= 0 || limit.signum() <= 0) {
            showToast(R.string.sb_invalid_gas);
            return;
        }
        Intent data = new Intent();
        // Sent back as decimal text, which the caller turns into BigInteger again.
        data.putExtra(EXTRA_GAS_PRICE, price.toString());
        data.putExtra(EXTRA_GAS_LIMIT, limit.toString());
        setResult(RESULT_OK, data);
        finish();
    }

    private class Watcher implements TextWatcher {
        /**
         * Chooses which value this watcher writes: true for the price field, false for the limit.
         */
        private final boolean price;

        Watcher(boolean price) {
            this.price = price;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Each edit reparses the whole field, so clearing it or typing a non-digit sets the value
         * to zero until it is valid again.
         */
        @Override
        public void afterTextChanged(Editable s) {
            (price ? viewModel.gasPrice() : viewModel.gasLimit()).setValue(parse(s.toString()));
        }
    }
}
