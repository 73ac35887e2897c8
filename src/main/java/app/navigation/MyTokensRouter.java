package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.transaction.TokensActivity;

/**
 * Opens the wallet's token list, e.g. once a token has been added.
 */
public class MyTokensRouter {

    public void open(Context context) {
        context.startActivity(new Intent(context, TokensActivity.class));
    }
}
