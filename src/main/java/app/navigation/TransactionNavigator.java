package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.transaction.TransactionDetailActivity;

/**
 * Opens the detail of a transaction known only by its hash; the screen fetches it by "TXID".
 */
public class TransactionNavigator {

    public static final String EXTRA_TXID = "TXID";

    public void openByTxid(Context context, String txid) {
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        intent.putExtra(EXTRA_TXID, txid);
        context.startActivity(intent);
    }
}
