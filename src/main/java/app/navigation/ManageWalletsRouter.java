package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.account.WalletsActivity;

/**
 * Opens wallet management (create, import, choose the default wallet). With clearStack it
 * becomes the only screen of a new task: used when the last wallet is gone and nothing behind
 * it can work without one.
 */
public class ManageWalletsRouter {

    public void open(Context context, boolean clearStack) {
        Intent intent = new Intent(context, WalletsActivity.class);
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }
}
