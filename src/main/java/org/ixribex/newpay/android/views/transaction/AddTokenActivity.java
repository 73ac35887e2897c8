/*
 * Adds a custom token to the default wallet: contract address, symbol and decimals. The address
 * must be a contract address of this chain and the decimals a whole number from 0 to 36; the
 * token is saved through AddTokenViewModel and the screen closes once it is stored.
 */
package org.ixribex.newpay.android.views.transaction;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.viewmodels.AddTokenViewModel;
import org.ixribex.newpay.android.viewmodels.AddTokenViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.web3j.crypto.WalletUtils;

public class AddTokenActivity extends BaseImplActivity<AddTokenViewModel> {

    /**
     * Upper bound for the decimals; parseDecimals first accepts at most two digits, so only 0 to
     * 99 reach this cap.
     */
    static final int MAX_DECIMALS = 36;

    @Inject
    AddTokenViewModelFactory viewModelFactory;

    private EditText addressEditText;
    private EditText symbolEditText;
    private EditText decimalsEditText;
    private Button saveButton;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_token;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sb_add_token;
    }

    @Override
    protected void initViews() {
        addressEditText = findViewById(R.id.addressEditText);
        symbolEditText = findViewById(R.id.symbolEditText);
        decimalsEditText = findViewById(R.id.decimalsEditText);
        saveButton = findViewById(R.id.confirm_button);
        saveButton.setOnClickListener(v -> save());
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddTokenViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.onCommonError().observe(this, this::handleError);
        // Only a stored token closes the screen; a false or null result leaves the inputs in place
        // so the user can correct them.
        viewModel.result().observe(this, saved -> {
            if (Boolean.TRUE.equals(saved)) {
                finish();
            }
        });
    }

    private void save() {
        // The address may be typed in NEW form; it is converted to hex first, so both the check
        // below and the saved token use the hex form.
        String address = AddressUtil.newAddress2ethAddress(addressEditText.getText().toString().trim());
        String symbol = symbolEditText.getText().toString().trim();
        int decimals = parseDecimals(decimalsEditText.getText().toString());
        // The checks run address, then symbol, then decimals, and stop at the first failure, so
        // only one field shows an error at a time.
        if (!WalletUtils.isValidAddress(address)) {
            addressEditText.setError(getString(R.string.sb_invalid_address));
            return;
        }
        if (TextUtils.isEmpty(symbol)) {
            symbolEditText.setError(getString(R.string.sb_invalid_symbol));
            return;
        }
        if (decimals < 0) {
            decimalsEditText.setError(getString(R.string.sb_invalid_decimals));
            return;
        }
        viewModel.save(address, symbol, decimals);
    }

    /** The decimals as a number from 0 to MAX_DECIMALS, or -1 for anything else. */
    static int parseDecimals(String text) {
        String value = text == null ? "" : text.trim();
        // One or two digits only, which rejects signs, fractions, empty text and three or more
        // digits before parseInt runs. Examples: " 8 " trims to 8, "18" gives 18, "40" passes the
        // pattern but exceeds 36 and gives -1, and "100" and "-1" fail the pattern.
        if (!value.matches("\\d{1,2}")) {
            return -1;
        }
        int decimals = Integer.parseInt(value);
        return decimals <= MAX_DECIMALS ? decimals : -1;
    }
}
