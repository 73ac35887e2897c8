/*
 * Opens the state-code picker, handing it the given code under the EXTRA_STATE_CODE extra, just
 * like DAppNavigator.openStateCodeActivity(ctx, code).
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.components.StateCodeActivity;

public class CountryCodePicker {

    public void open(Context context, String countryCode) {
        Intent intent = new Intent(context, StateCodeActivity.class);
        intent.putExtra("EXTRA_STATE_CODE", countryCode);
        context.startActivity(intent);
    }
}
