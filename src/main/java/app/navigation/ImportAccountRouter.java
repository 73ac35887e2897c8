package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.account.ImportWalletActivity;

/**
 * Opens the wallet import screen (mnemonic, keystore or private key). From an activity it can be
 * opened for a result, so the caller learns whether a wallet was imported.
 */
public class ImportAccountRouter {

    public static final int IMPORT_REQUEST_CODE = 1001;

    public void open(Context context) {
        context.startActivity(new Intent(context, ImportWalletActivity.class));
    }

    public void openForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImportWalletActivity.class), requestCode);
    }
}
