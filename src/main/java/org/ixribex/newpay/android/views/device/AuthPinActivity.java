/*
 * Asks for the six-digit PIN of a device. Once all six digits are typed the PIN goes back to the
 * caller as a RESULT_OK result under "PIN"; leaving the screen gives RESULT_CANCELED.
 */
package org.ixribex.newpay.android.views.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseActivity;
import org.ixribex.newpay.android.widget.PasswordEdittext;

public class AuthPinActivity extends BaseActivity {

    /**
     * Result extra key; callers must read the PIN under this same name.
     */
    public static final String EXTRA_PIN = "PIN";

    // Bound by AuthPinActivity_ViewBinding.
    PasswordEdittext pinEdittext;
    TextView tipTextView;
    TextView centerTitle;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_pin);
        // Binding has to come before the texts are set below, since these fields stay null until
        // ButterKnife.bind fills them; the unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        toolbar();
        centerTitle.setText(R.string.sb_auth_pin_title);
        tipTextView.setText(R.string.sb_auth_pin_tip);

        pinEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, with isComplete deciding when all digits are in, so
                // the result goes back as soon as the last digit is typed.
                if (pinEdittext.isComplete()) {
                    onPinComplete(pinEdittext.getPin());
                }
            }
        });
    }

    private void onPinComplete(String pin) {
        Intent data = new Intent();
        data.putExtra(EXTRA_PIN, pin);
        setResult(RESULT_OK, data);
        // The caller receives the PIN in its activity result once this screen finishes.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate ended before binding, in which case unbinding is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
