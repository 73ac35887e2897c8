package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.views.account.WalletDetailActivity;

/**
 * Opens a wallet's detail screen. The screen takes its wallet from the sticky EventMessage of type
 * WALLET_EVENT; open(context, wallet) posts it, open(context) leaves it to the caller.
 */
public class WalletDetailNavigator {

    public static final int WALLET_EVENT = 6;

    public void open(Context context) {
        context.startActivity(new Intent(context, WalletDetailActivity.class));
    }

    public void open(Context context, Wallet wallet) {
        EventBus.getDefault().postSticky(new EventMessage<>(WALLET_EVENT, wallet));
        open(context);
    }
}
