package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.user.InviteCodeActivity;

/**
 * Opens the user's invite code screen from the Me tab.
 */
public class InviteCodeRouter {

    public void open(Context context) {
        context.startActivity(new Intent(context, InviteCodeActivity.class));
    }
}
