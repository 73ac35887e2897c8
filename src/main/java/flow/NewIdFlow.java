package flow;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.user.CreateNewIdActivity;

/**
 * Starts the creation of a NewID for the current wallet.
 */
public class NewIdFlow {

    public void open(Context context) {
        context.startActivity(new Intent(context, CreateNewIdActivity.class));
    }
}
