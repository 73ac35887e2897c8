package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import org.ixribex.newpay.android.release.R;

/**
 * Opens a link (a transaction on the explorer) in the phone's browser. Without a browser the user
 * is told so instead of the app failing.
 */
public class ExternalBrowserRouter {

    public void open(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.ui_no_browser, Toast.LENGTH_SHORT).show();
        }
    }
}
