package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.ui.widget.PasswordCompleteListener;

import org.ixribex.newpay.android.release.R;

/**
 * Bottom popup asking for the wallet password before a signed action (vote changes, unlocking).
 * Confirm (or the keyboard's Done) hands the typed password to the listener and closes; an empty
 * password is refused with a toast and the popup stays. Close just dismisses.
 */
public class PasswordDialog extends PopupWindow {

    private final Context context;
    private final PasswordCompleteListener listener;
    private final EditText passwordEditText;

    public PasswordDialog(Context context, PasswordCompleteListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_password, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.context = context;
        this.listener = listener;
        View content = getContentView();
        passwordEditText = content.findViewById(R.id.passwordEditText);
        content.findViewById(R.id.confirmButton).setOnClickListener(v -> submit());
        content.findViewById(R.id.closeButton).setOnClickListener(v -> dismiss());
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit();
                return true;
            }
            return false;
        });
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Returns whether the password was passed on. */
    boolean submit() {
        String password = passwordEditText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, R.string.ui_enter_password, Toast.LENGTH_SHORT).show();
            return false;
        }
        dismiss();
        if (listener != null) {
            listener.onPasswordComplete(password);
        }
        return true;
    }
}
