package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.views.transaction.TransactionDetailActivity;

/**
 * Opens the detail of a transaction already loaded, passed whole under "transaction".
 */
public class TransactionDetailRouter {

    public void open(Context context, Transaction transaction) {
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        intent.putExtra("transaction", transaction);
        context.startActivity(intent);
    }
}
