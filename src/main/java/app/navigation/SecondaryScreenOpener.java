package app.navigation;

import android.content.Context;
import android.net.Uri;

import org.ixribex.newpay.android.AppConstants;

/**
 * Opens the privacy policy (the second legal page linked from the agreement texts) in the phone's
 * browser, from the app's server like the terms.
 */
public class SecondaryScreenOpener {

    public static final String PRIVACY_URL = AppConstants.SERVER + "privacy.html";

    public void open(Context context) {
        new ExternalBrowserRouter().open(context, Uri.parse(PRIVACY_URL));
    }
}
