/*
 * Shows a screen where the user types an amount and returns it to the calling activity as a
 * result. A text watcher shapes the input as it is typed. The confirm button then checks the
 * trimmed text with BalanceUtils.NEWToISAAC. Empty input cancels, valid input returns RESULT_OK with
 * an "AMOUNT" extra, and invalid input keeps the screen open with a toast.
 */
package org.ixribex.newpay.android.views.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.widget.AmountTextWatcher;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.BalanceUtils;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.views.base.BaseActivity;

public class SetAmountActivity extends BaseActivity implements View.OnClickListener {

    private EditText amountEditText;
    private Button confirmButton;

    /**
     * Created with the activity, so its posted callbacks run on the thread that built the
     * activity.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_amount);

        initViews();
    }

    private void initViews() {
        toolbar();

        amountEditText = findViewById(R.id.amountEdittext);
        // The watcher is given the same EditText it listens to, so it can act on that field
        // directly.
        amountEditText.addTextChangedListener(new AmountTextWatcher(amountEditText));

        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);


        // Focus is requested first so that the keyboard, opened 500 ms later through the handler,
        // attaches to the amount field.
        amountEditText.requestFocus();
        handler.postDelayed(() -> {
            KeyboardUtils.showKeyboard(amountEditText);
        }, 500);
    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.confirm_button){
            submitAmount();
        }

    }

    private void submitAmount() {
        // AmountTextWatcher's grouping commas are dropped: the receive code carries the plain number
        String amount = amountEditText.getText().toString().trim().replace(",", "");

        // Blank or whitespace-only input is not an error here: the result is RESULT_CANCELED and
        // the screen closes with no extra.
        if (amount == null || amount.length() == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // An invalid amount leaves the activity open so the user can correct it. Only a valid
        // amount is returned, as the trimmed plain string rather than a parsed value.
        if (isValidAmount(amount)) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("AMOUNT", amount);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            Toast.makeText(this, getString(R.string.tip_invalid_amount), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true only when BalanceUtils.NEWToISAAC returns non-null without throwing. Any
     * exception counts as invalid, so malformed text such as "1.2.3" yields false instead of
     * crashing.
     */
    boolean isValidAmount(String amount) {
        boolean isValid = false;
        try {
            if (BalanceUtils.NEWToISAAC(amount) != null)
                isValid = true;
        } catch (Exception e) {
        }
        return isValid;
    }


}
