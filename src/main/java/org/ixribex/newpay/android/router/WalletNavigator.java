package org.ixribex.newpay.android.router;

import android.content.Context;

import app.navigation.WalletDetailNavigator;

import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * Shows one wallet's details (the home screen's wallet card); the same screen and hand-over as
 * WalletDetailNavigator.
 */
public class WalletNavigator {

    public void open(Context context, Wallet wallet) {
        new WalletDetailNavigator().open(context, wallet);
    }
}
