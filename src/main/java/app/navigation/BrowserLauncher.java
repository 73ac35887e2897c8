package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;

/**
 * Opens a web page (documentation, rules) in the phone's browser. With a title the user picks
 * the browser from a chooser that shows it.
 */
public class BrowserLauncher {

    public void openWebView(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtil.adjustUrl(url)));
        if (title != null) {
            intent = Intent.createChooser(intent, title);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("BrowserLauncher", "no browser for " + url);
        }
    }
}
