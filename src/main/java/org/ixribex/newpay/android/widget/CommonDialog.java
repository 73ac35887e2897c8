/*
 * Builds a single-button notice dialog from a layout. The constructor fills up to two title lines
 * and one button, and hides any of them whose text is empty. It then centres the window and sizes
 * it to three quarters of the screen width. The button runs the caller's listener, if one was
 * given, and then always dismisses the dialog. The remaining methods only switch whether touching
 * outside cancels the dialog, or show it while the owning activity is not finishing.
 */
package org.ixribex.newpay.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.ixribex.newpay.android.release.R;

public class CommonDialog {

    public Dialog mDialog;
    TextView titleTextView, titleTextView2, leftButton;
    private Activity activity;

    public CommonDialog(Activity activity, String title, String title1, String buttonText1, View.OnClickListener btn1Listener) {
        this.activity = activity;
        mDialog = new Dialog(activity, R.style.CommonNotificationDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_common_layout, null);

        titleTextView = root.findViewById(R.id.tv_common_dialog_title);
        titleTextView2 = root.findViewById(R.id.tv_common_dialog_title_2);
        leftButton = root.findViewById(R.id.tv_common_dialog_left_btn);
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(title1)) {
            titleTextView2.setVisibility(View.GONE);
        } else {
            titleTextView2.setVisibility(View.VISIBLE);
            titleTextView2.setText(title1);
        }

        if (TextUtils.isEmpty(buttonText1)) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(buttonText1);
        }
        // The handler is attached even when the button is hidden. The caller's listener runs first
        // and the dismiss comes after it; a null listener just dismisses.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (btn1Listener != null) {
                    btn1Listener.onClick(v);
                }
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(root);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // For a 1080-pixel-wide screen this is 1080 * 3 / 4 = 810 pixels; multiplying before
        // dividing keeps integer truncation to the last step.
        lp.width = d.widthPixels * 3 / 4; // 宽度为屏幕宽度的3/4
        // Pushes the edited attributes back to the window so the new gravity and width take
        // effect.
        mDialog.onWindowAttributesChanged(lp);

        mDialog.setCanceledOnTouchOutside(true);

    }

    /**
     * Stops outside touches from cancelling and returns the dialog so the caller can chain calls
     * such as show on it.
     */
    public Dialog reSetCloseMode() {
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    public void setDialogOutside(boolean dialogOutside) {
        if (dialogOutside) {
            mDialog.setCanceledOnTouchOutside(true);
        } else {
            mDialog.setCanceledOnTouchOutside(false);
        }
    }

    public void show() {
        // Showing a dialog for an activity that is finishing can fail with a window token error,
        // so the dialog is skipped in that case.
        if (!activity.isFinishing()) {
            mDialog.show();
        }
    }

}
