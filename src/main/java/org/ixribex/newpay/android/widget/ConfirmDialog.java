package org.ixribex.newpay.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import org.ixribex.newpay.android.release.R;

/**
 * A plain confirm box: a message with confirm and cancel. Confirm runs the action, then both
 * close the box.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, CharSequence message, Runnable onConfirm) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.contentTextView)).setText(message);
        findViewById(R.id.confirmButton).setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        findViewById(R.id.cancelButton).setOnClickListener(v -> dismiss());
    }
}
