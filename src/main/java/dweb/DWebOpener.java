package dweb;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.views.intro.DWebActivity;

/**
 * Opens a DWeb DApp (a web DApp that talks to the wallet through the HEP bridge) in DWebActivity.
 */
public class DWebOpener {

    public void openDWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, DWebActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }
}
