package org.ixribex.newpay.android.router;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.account.WalletsListActivity;

/**
 * Opens the list of wallets; with clearStack as the only screen of a new task.
 */
public class WalletListNavigator {

    public void open(Context context, boolean clearStack) {
        Intent intent = new Intent(context, WalletsListActivity.class);
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }
}
