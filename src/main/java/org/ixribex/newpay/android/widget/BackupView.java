/*
 * Inflates the backup dialog layout into this frame and returns whatever has been typed into its
 * password field. Once the view is attached to a window, the password field takes focus.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import org.ixribex.newpay.android.release.R;

public class BackupView extends FrameLayout {

    private EditText passwordView;

    public BackupView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_backup, this, true);

        passwordView = findViewById(R.id.password);
    }

    public String getPassword() {
        return passwordView.getText().toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        showKeyBoard();
    }

    /**
     * This only requests focus for the password field. Nothing here calls the input method
     * manager.
     */
    public void showKeyBoard() {
        passwordView.requestFocus();

    }
}
