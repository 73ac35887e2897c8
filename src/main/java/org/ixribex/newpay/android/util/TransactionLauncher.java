package org.ixribex.newpay.android.util;

import android.content.Context;

import app.navigation.TransactionNavigator;

/**
 * Opens a transaction from a notification by its hash; the same screen as TransactionNavigator.
 */
public class TransactionLauncher {

    public void open(Context context, String txid) {
        new TransactionNavigator().openByTxid(context, txid);
    }
}
