package org.ixribex.newpay.android.router;

import android.app.Activity;
import android.content.Intent;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.views.user.UpdateFriendActivity;

/**
 * Opens the contact form for a new contact of the wallet: the form without an address to edit.
 */
public class AddContactLauncher {

    public static final int REQUEST_ADD_CONTACT = 1008;

    public void open(Activity activity, Wallet wallet) {
        Intent intent = new Intent(activity, UpdateFriendActivity.class);
        intent.putExtra("wallet", wallet);
        activity.startActivityForResult(intent, REQUEST_ADD_CONTACT);
    }
}
