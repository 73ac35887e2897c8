package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.settings.JoinCommunityActivity;

/**
 * Opens the list of community channels (Telegram, X, Medium...) from the Me tab.
 */
public class JoinCommunityRouter {

    public void open(Context context) {
        context.startActivity(new Intent(context, JoinCommunityActivity.class));
    }
}
