package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.views.transaction.MyAddressActivity;

/**
 * Opens the receive screen (address and QR code) of a wallet, which it reads under "wallet".
 */
public class MyAddressRouter {

    public void open(Context context, Wallet wallet) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        intent.putExtra("wallet", wallet);
        context.startActivity(intent);
    }
}
