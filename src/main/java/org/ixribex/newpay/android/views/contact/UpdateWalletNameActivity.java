/*
 * Screen for renaming the wallet whose address arrives in the launching intent. initView reads the
 * current name from the settings repository, shows it for editing and opens the keyboard. onClick
 * stores the trimmed text and closes the screen, or keeps it open with a message when the text is
 * empty.
 */
package org.ixribex.newpay.android.views.contact;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class UpdateWalletNameActivity extends BaseImplActivity implements View.OnClickListener {

    private AppSettingsRepository walletRepository;
    private EditText walletNameEditText;
    private Button confirmButton;
    private String walletAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_name;
    }

    @Override
    protected int getTitleRes() {
        return R.string.update_wallet_name;
    }

    @Override
    protected void initView() {

        walletRepository  = new AppSettingsRepository(this);

        // getStringExtra returns null when the launcher sent no "ADDRESS" extra. That null is then
        // used both for the lookup and for the later save.
        walletAddress = getIntent().getStringExtra("ADDRESS");

        walletNameEditText = findViewById(R.id.walletNameEdittext);

        // Pre-fills the field, so confirming without edits saves the existing name again.
        walletNameEditText.setText(walletRepository.getWalletName(walletAddress));

        confirmButton = findViewById(R.id.confirm_button);

        confirmButton.setOnClickListener(this);

        KeyboardUtils.showKeyboard(walletNameEditText);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is handled. Clicks from any other view fall through without
        // effect.
        switch (view.getId()) {

            case R.id.confirm_button:

                // Trimming makes whitespace-only input count as empty. For example, "  Savings "
                // is saved as "Savings" and "   " is rejected.
                String updateWalletName = walletNameEditText.getText().toString().trim();

                if (!TextUtils.isEmpty(updateWalletName)) {

                    walletRepository.setWalletName(walletAddress, updateWalletName);

                    // The activity closes only after a successful save. Rejected input leaves the
                    // screen open for correction.
                    finish();
                } else {
                    Toast.makeText(this,R.string.wallet_name_required,Toast.LENGTH_SHORT).show();
                }

            break;
        }
    }
}
