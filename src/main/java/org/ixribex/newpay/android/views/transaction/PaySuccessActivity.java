/*
 * Shows the result of a completed payment: the amount sent and the address with an optional
 * contact name. It then lets the user close the screen or jump to the receive-address screen.
 * onCreate reads the three intent extras before initViews runs, because initViews formats them
 * straight into the text views.
 */
package org.ixribex.newpay.android.views.transaction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.navigation.ReceiveAddressLauncher;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.views.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener{

    private Button completeButton;
    private RelativeLayout receiveLayout;
    private TextView addressTextView;
    private TextView accountTextView;

    private String address;
    private String toAddress;
    private String amount;

    private void initViews() {
        accountTextView = findViewById(R.id.accountTextView);
        addressTextView = findViewById(R.id.addressTextView);
        completeButton = findViewById(R.id.completeButton);
        receiveLayout = findViewById(R.id.receiveRelativeLayout);

        // A missing AMOUNT extra is not checked here and would show as "null AB".
        accountTextView.setText(amount + " AB");

        String name = StringUtil.getContactName(toAddress, address);
        // When no contact name is found, only the address is shown; otherwise the name is put in
        // parentheses before it, e.g. "(name)address".
        addressTextView.setText(null == name ? address : String.format("(%s)%s", name, address));
        completeButton.setOnClickListener(this);
        receiveLayout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back is treated like the complete button, so the caller gets RESULT_OK on either path.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.completeButton:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.receiveRelativeLayout:
                // Opens the receive screen for a wallet built from TO_ADDRESS without finishing
                // this one, so returning still lands here.
                new ReceiveAddressLauncher().openWithAddress(this,
                        new Wallet(toAddress), address);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        address = getIntent().getStringExtra("ADDRESS");
        toAddress = getIntent().getStringExtra("TO_ADDRESS");
        amount = getIntent().getStringExtra("AMOUNT");
        initViews();
    }
}
