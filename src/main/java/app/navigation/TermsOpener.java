package app.navigation;

import android.content.Context;
import android.net.Uri;

import org.ixribex.newpay.android.AppConstants;

/**
 * Opens the terms of service in the phone's browser. The page is served by the app's server
 * (AppConstants.SERVER), like every other address of the app.
 */
public class TermsOpener {

    public static final String TERMS_URL = AppConstants.SERVER + "terms.html";

    public void open(Context context) {
        new ExternalBrowserRouter().open(context, Uri.parse(TERMS_URL));
    }
}
