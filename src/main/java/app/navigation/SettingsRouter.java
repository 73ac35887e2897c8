/*
 * Opens the settings screen, or opens any URI string through an implicit ACTION_VIEW intent; the
 * five constants are external page addresses that callers can pass to openUri.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.ixribex.newpay.android.views.settings.NewPaySettingsActivity;

public class SettingsRouter {
    public static final String URI_X_URL = "https://x.com/zephyr_project";
    public static final String URI_DISCORD_URL = "https://discord.com/invite/example";
    public static final String URI_TG_CHANNEL_URL = "https://t.me/zephyr_channel";
    public static final String URI_TG_COMMUNITY_URL = "https://t.me/zephyr_community";
    public static final String URI_MEDIUM_URL = "https://medium.com/@zephyr";

    public void open(Context context) {
        context.startActivity(new Intent(context, NewPaySettingsActivity.class));
    }

    /**
     * No checks are made: Uri.parse accepts any string, and a URI that no installed app handles
     * makes startActivity throw.
     */
    public void openUri(Context context, String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

}
