package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.account.WalletsListActivity;

/**
 * Opens the list of the user's wallets.
 */
public class WalletListRouter {

    public void open(Context context) {
        context.startActivity(new Intent(context, WalletsListActivity.class));
    }
}
