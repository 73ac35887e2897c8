package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import org.ixribex.newpay.android.views.account.ValidateBackupActivity;

/**
 * Opens the backup check: the user types the mnemonic words back in the shown order. The check
 * needs only the words ("MNEMONIC"); password and wallet name stay with the caller. With
 * forResult the calling activity gets RESULT_OK once the words matched.
 */
public class MnemonicWalletOpener {

    public static final String EXTRA_MNEMONIC = "MNEMONIC";
    public static final int REQUEST_VALIDATE_BACKUP = 1002;

    public void open(Context context, boolean forResult, ArrayList<String> words, String password, String walletName) {
        Intent intent = new Intent(context, ValidateBackupActivity.class);
        intent.putStringArrayListExtra(EXTRA_MNEMONIC, words);
        if (forResult && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_VALIDATE_BACKUP);
        } else {
            context.startActivity(intent);
        }
    }
}
