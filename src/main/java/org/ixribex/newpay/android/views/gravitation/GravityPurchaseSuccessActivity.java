/*
 * Shows the confirmation screen after a gravity purchase or mint, filling one layout in one of two
 * ways chosen by the "grvType" int extra. ButterKnife binds the views in onCreate, and onStart
 * then reads the extras and sets the texts and the button action, so binding has to finish before
 * onStart runs. A purchase shows the amount twice along with the converted wallet address, and its
 * button restarts HomeActivity in a fresh task. A mint relabels every title row, and its button
 * just finishes this screen.
 */
package org.ixribex.newpay.android.views.gravitation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.views.base.BaseActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;

public class GravityPurchaseSuccessActivity extends BaseActivity {

    /**
     * These are the values a caller puts in the "grvType" extra. onStart falls back to 0, which
     * matches neither, and then leaves the layout's own texts and sets no click listener on the
     * button.
     */
    public static final int GRV_PURCHASE = 1, GRV_MINT = 2;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_amount_title)
    TextView tvPayAmountTitle;
    @BindView(R.id.tv_purchase_amount_title)
    TextView tvPurchaseAmountTitle;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_purchase_amount)
    TextView tvPurchaseAmount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_wallet)
    Button btWallet;

    private int grvType;

    /**
     * Clearing the task along with NEW_TASK removes every activity below Home, so pressing back
     * from Home cannot return here.
     */
    private void openHome(View view) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void closeScreen(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grv_success);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        // This is read on every start, not only at creation, so the texts and the listener are
        // applied again each time the activity comes back to the foreground.
        grvType = intent.getIntExtra("grvType", 0);

        switch (grvType){
            case GRV_PURCHASE:
                String amount = intent.getStringExtra("newAmount");
                String walletAddress = intent.getStringExtra("address");
                // The same amount string fills both the paid line and the received line, each
                // through its own format resource.
                tvPayAmount.setText(getString(R.string.num_new, amount));
                tvPurchaseAmount.setText(getString(R.string.num_gravity, amount));
                tvAddress.setText(AddressUtil.ethAddress2NewAddress(walletAddress));
                btWallet.setOnClickListener(this::openHome);
                break;
            case GRV_MINT:
                String grvAmount = intent.getStringExtra("grvAmount");
                String lockNew = intent.getStringExtra("lockNew");
                String lockTime = intent.getStringExtra("lockTime");
                tvPayAmount.setText(getString(R.string.num_gravity, grvAmount));
                // In mint mode the purchase and address rows are reused: they show the locked
                // amount and the lock time as given, unformatted, and the title changes below
                // rename the rows to match.
                tvPurchaseAmount.setText(lockNew);
                tvAddress.setText(lockTime);

                tvTitle.setText(R.string.tv_grv_mint_title);
                tvPayAmountTitle.setText(R.string.mint_amount);
                tvPurchaseAmountTitle.setText(R.string.locked_amount);
                tvAddressTitle.setText(R.string.lock_in_time);
                tvBottom.setText(R.string.info_make_coin_about_one_min);
                btWallet.setText(R.string.text_my_tomint);
                btWallet.setOnClickListener(view -> closeScreen(view));
                break;
        }
    }
}
