/*
 * Starts the send screen empty, with an address and amount, or with every field taken from a scan
 * result. Each optional value is added only when non-null, so the send screen sees a missing value
 * as an absent extra rather than a null one.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.ixribex.newpay.android.data.entity.common.ScanResultInfo;
import org.ixribex.newpay.android.views.transaction.SendActivity;

public class SendRouter {

    public void open(Context context) {
        context.startActivity(new Intent(context, SendActivity.class));
    }

    /**
     * Either argument may be null; the ADDRESS and AMOUNT keys match those used by the scan-result
     * overload.
     */
    public void openWithAddress(Context context, String address, String amount) {
        Intent intent = new Intent(context, SendActivity.class);
        if (address != null) {
            intent.putExtra("ADDRESS", address);
        }
        if (amount != null) {
            intent.putExtra("AMOUNT", amount);
        }
        context.startActivity(intent);
    }

    /**
     * scanResultInfo itself must be non-null because its fields are read directly; each of its six
     * fields maps to its own extra.
     */
    public void open(Context context, ScanResultInfo scanResultInfo) {
        Intent intent = new Intent(context, SendActivity.class);
        if (scanResultInfo.address != null) {
            intent.putExtra("ADDRESS", scanResultInfo.address);
        }
        if (scanResultInfo.amount != null) {
            intent.putExtra("AMOUNT", scanResultInfo.amount);
        }
        if (scanResultInfo.msgParam != null) {
            intent.putExtra("EXTRA_MSG_PARAM", scanResultInfo.msgParam);
        }
        if (scanResultInfo.msg != null) {
            intent.putExtra("EXTRA_MSG", scanResultInfo.msg);
        }
        if (scanResultInfo.label != null) {
            intent.putExtra("EXTRA_LABEL", scanResultInfo.label);
        }
        if (scanResultInfo.unit != null) {
            intent.putExtra("EXTRA_UNIT", scanResultInfo.unit);
        }
        context.startActivity(intent);
    }
}
