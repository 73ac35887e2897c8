package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.user.MeProfileActivity;

/**
 * Opens the user's NewID profile (avatar, nickname, phone) from the Me tab.
 */
public class MeProfileRouter {

    public void open(Context context) {
        context.startActivity(new Intent(context, MeProfileActivity.class));
    }
}
