package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.views.contact.FriendsActivity;

/**
 * Opens the address book of a wallet from the Me tab. Opened this way the screen is in send mode
 * (friend_source 1): tapping a contact starts a transfer to it rather than returning it.
 */
public class FriendsRouter {

    public static final String EXTRA_FRIEND_SOURCE = "friend_source";
    public static final String EXTRA_WALLET = "wallet";
    /** FriendsActivity.sourceSend. */
    public static final int SOURCE_SEND = 1;

    /** The contacts of the given wallet; the screen scopes every read and edit to it. */
    public void open(Context context, Wallet wallet) {
        Intent intent = new Intent(context, FriendsActivity.class);
        intent.putExtra(EXTRA_FRIEND_SOURCE, SOURCE_SEND);
        if (wallet != null) {
            intent.putExtra(EXTRA_WALLET, wallet);
        }
        context.startActivity(intent);
    }

    /** Without a wallet the screen has no address book to read; callers that know it use open(context, wallet). */
    public void open(Context context) {
        open(context, null);
    }
}
