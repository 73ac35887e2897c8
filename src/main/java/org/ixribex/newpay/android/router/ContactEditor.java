package org.ixribex.newpay.android.router;

import android.app.Activity;
import android.content.Intent;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.views.user.UpdateFriendActivity;

/**
 * Opens the contact form on an existing contact of the wallet ("wallet", "ADDRESS"); the form
 * answers RESULT_OK once the new name is saved.
 */
public class ContactEditor {

    public void open(Activity activity, int requestCode, Wallet wallet, String address) {
        Intent intent = new Intent(activity, UpdateFriendActivity.class);
        intent.putExtra("wallet", wallet);
        intent.putExtra("ADDRESS", address);
        activity.startActivityForResult(intent, requestCode);
    }
}
