package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.transaction.TransactionsActivity;

/**
 * Opens the transaction history of the default wallet. With clearStack the history becomes the
 * only screen of a new task (after a wallet was created or imported, back must not return to the
 * creation flow).
 */
public class TransactionsRouter {

    public void open(Context context) {
        open(context, false);
    }

    public void open(Context context, boolean clearStack) {
        Intent intent = new Intent(context, TransactionsActivity.class);
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }
}
