package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.settings.AboutActivity;

/**
 * Opens the About screen (version, terms, share) from the Me tab.
 */
public class AboutRouter {

    public void open(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }
}
