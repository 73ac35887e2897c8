package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.transaction.GasSettingsActivity;

/**
 * Opens the gas price and limit settings of a transfer being confirmed.
 */
public class GasSettingsRouter {

    public void open(Context context) {
        context.startActivity(new Intent(context, GasSettingsActivity.class));
    }
}
