package app.navigation;

import android.app.Activity;
import android.content.Context;

import com.google.zxing.integration.android.IntentIntegrator;

/**
 * Opens the QR code scanner for a result. The scan comes back to the calling activity's
 * onActivityResult, where IntentIntegrator.parseActivityResult reads it; the callers already
 * hold the camera permission. Only an activity can receive the result, so other contexts are
 * ignored.
 */
public class ScanRouter {

    public void open(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        IntentIntegrator integrator = new IntentIntegrator((Activity) context);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        integrator.setBeepEnabled(false);
        integrator.setOrientationLocked(true);
        integrator.setPrompt("");
        integrator.initiateScan();
    }
}
