package flow;

import android.app.Activity;
import android.content.Intent;

import org.ixribex.newpay.android.views.account.ImportWalletActivity;

/**
 * Starts the import of a wallet; the screen answers RESULT_OK with the wallet (extra "wallet")
 * once it is imported.
 */
public class ImportWalletFlow {

    public void openForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImportWalletActivity.class), requestCode);
    }
}
