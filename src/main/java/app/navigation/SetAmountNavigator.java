/*
 * Starts the amount entry screen for a result with request code 1010, which the caller's
 * onActivityResult must match.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import org.ixribex.newpay.android.views.transaction.SetAmountActivity;

public class SetAmountNavigator {

    public void openForResult(Activity activity) {
        Intent intent = new Intent(activity, SetAmountActivity.class);
        activity.startActivityForResult(intent, 1010);
    }
}
