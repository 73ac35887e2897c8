package flow;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.account.CreateWalletActivity;

/**
 * Starts the creation of a new wallet.
 */
public class CreateWalletFlow {

    /** Extra of CreateWalletActivity: whether the new wallet is the first one of the app. */
    public static final String EXTRA_FIRST_WALLET = "FIRST_WALLET";

    public void open(Context context, boolean firstWallet) {
        Intent intent = new Intent(context, CreateWalletActivity.class);
        intent.putExtra(EXTRA_FIRST_WALLET, firstWallet);
        context.startActivity(intent);
    }
}
