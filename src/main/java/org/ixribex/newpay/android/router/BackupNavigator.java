package org.ixribex.newpay.android.router;

import android.content.Context;
import android.content.Intent;

import app.navigation.SendRouter;

import org.ixribex.newpay.android.views.account.BackupActivity;

/**
 * The wallet backup flow and the transfer it can lead to. open(context) starts the backup of the
 * default wallet; openWith hands the backup screen the wallet's password and keystore so it can
 * show the words without asking again; open(context, address, amount) starts a transfer to a
 * contact picked from the address book.
 */
public class BackupNavigator {

    public static final String EXTRA_PASSWORD = "EXTRA_PASSWORD";
    public static final String EXTRA_KEYSTORE = "EXTRA_KEYSTORE";

    public void open(Context context) {
        context.startActivity(new Intent(context, BackupActivity.class));
    }

    public void openWith(Context context, String password, String keystore) {
        Intent intent = new Intent(context, BackupActivity.class);
        intent.putExtra(EXTRA_PASSWORD, password);
        intent.putExtra(EXTRA_KEYSTORE, keystore);
        context.startActivity(intent);
    }

    public void open(Context context, String address, String amount) {
        new SendRouter().openWithAddress(context, address, amount);
    }
}
