/*
 * The receive screen of a wallet: its address as text and as a QR code, the wallet's name, a copy
 * action and a share tip. "Set amount" opens SetAmountActivity; the amount it returns is written
 * under the address and into the QR code as "ADDRESS?amount=X", the form the scan screen's parser
 * reads back. The wallet comes under the "wallet" extra (DAppNavigator.openReceive,
 * MyAddressRouter); without one the screen closes.
 */
package org.ixribex.newpay.android.views.transaction;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.navigation.SetAmountNavigator;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class MyAddressActivity extends BaseImplActivity {

    /** The request code SetAmountNavigator.openForResult uses. */
    static final int REQUEST_SET_AMOUNT = 1010;

    /** Width of the QR code as a share of the screen width. */
    private static final float QR_WIDTH_RATIO = 0.6f;

    // Bound by MyAddressActivity_ViewBinding; its toolbar and centerTitle are the same views the
    // base sets up.
    Toolbar toolbar;
    TextView centerTitle;
    TextView address;
    ImageView qrImageView;
    TextView amountTextView;
    TextView setAmountButton;
    TextView copyAction;
    CardView cardView;
    TextView walletNameTextView;
    TextView shareTipTextView;

    private Wallet wallet;
    private String displayAddress;
    private String amount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sb_receive;
    }

    @Override
    protected void readIntentExtras() {
        wallet = getIntent().getParcelableExtra("wallet");
    }

    @Override
    protected void initViews() {
        if (wallet == null || TextUtils.isEmpty(wallet.address)) {
            finish();
            return;
        }
        displayAddress = AddressUtil.ethAddress2NewAddress(wallet.address);
        address.setText(displayAddress);
        String name = StringUtil.getWalletName(this, AddressUtil.newAddress2ethAddress(wallet.address));
        walletNameTextView.setText(TextUtils.isEmpty(name) ? "" : name);
        shareTipTextView.setText(R.string.sb_receive_tip);
        showQrCode();

        copyAction.setOnClickListener(v -> StringUtil.copyContent(this, displayAddress));
        setAmountButton.setOnClickListener(v -> new SetAmountNavigator().openForResult(this));
    }

    /** The QR code holds the address alone, or "ADDRESS?amount=X" once an amount is set. */
    String qrContent() {
        return TextUtils.isEmpty(amount) ? displayAddress : displayAddress + "?amount=" + amount;
    }

    private void showQrCode() {
        Bitmap qr = ButtonUtil.createQRImage(this, qrContent(), QR_WIDTH_RATIO);
        qrImageView.setImageBitmap(qr);
        if (TextUtils.isEmpty(amount)) {
            amountTextView.setVisibility(View.GONE);
        } else {
            amountTextView.setVisibility(View.VISIBLE);
            amountTextView.setText(getString(R.string.sb_amount_ab, amount));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SET_AMOUNT && resultCode == RESULT_OK && data != null) {
            amount = data.getStringExtra("AMOUNT");
            showQrCode();
        }
    }
}
