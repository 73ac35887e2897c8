/*
 * Builds a full-screen, focusable popup from popup_authorize whose authorize layout shows first
 * and whose sign layout replaces it once the authorize button is pressed. submit() reads the
 * password and either refuses it or closes the popup and passes the password on. Subclasses reach
 * context and contentView to fill in more views after this constructor returns.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import app.ui.widget.PasswordCompleteListener;

import org.ixribex.newpay.android.release.R;

/**
 * Two-step bottom popup for authorizing a DApp: first the DApp (logo, name) and what it asks for,
 * then, once the user agrees, the wallet password. Confirm hands a non-empty password to the
 * listener and closes; an empty one is refused with a toast. Close dismisses at either step.
 */
public class AuthorizePopupWindow extends PopupWindow {

    /**
     * Protected so a subclass can look up its own views in the same layout.
     */
    protected final Context context;
    protected final View contentView;
    private final PasswordCompleteListener listener;
    private final View authorizeLayout;
    private final View signLayout;
    private final EditText passwordEditText;

    public AuthorizePopupWindow(Context context, PasswordCompleteListener listener, String appIcon,
                                String appName, String content) {
        // The final true makes the popup focusable, which the password field needs to receive
        // keyboard input.
        super(LayoutInflater.from(context).inflate(R.layout.popup_authorize, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.context = context;
        this.listener = listener;
        contentView = getContentView();
        authorizeLayout = contentView.findViewById(R.id.authorizeLayout);
        signLayout = contentView.findViewById(R.id.signLayout);
        passwordEditText = contentView.findViewById(R.id.passwordEditText);

        ImageView logo = contentView.findViewById(R.id.appLogo);
        // A null or empty icon leaves the layout's own image in place; Picasso is not called.
        if (!TextUtils.isEmpty(appIcon)) {
            Picasso.get().load(appIcon).into(logo);
        }
        ((TextView) contentView.findViewById(R.id.appName)).setText(appName);
        ((TextView) contentView.findViewById(R.id.descriptionTextView)).setText(content);

        contentView.findViewById(R.id.authorizeButton).setOnClickListener(v -> showPasswordStep());
        contentView.findViewById(R.id.confirmButton).setOnClickListener(v -> submit());
        contentView.findViewById(R.id.closeButton).setOnClickListener(v -> dismiss());
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the password step is not
        // hidden behind it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    void showPasswordStep() {
        authorizeLayout.setVisibility(View.GONE);
        signLayout.setVisibility(View.VISIBLE);
        // Focus moves straight to the password field so the user can type without tapping it
        // first.
        passwordEditText.requestFocus();
    }

    /**
     * Returns whether the password was accepted; it is package-visible and is also what the
     * confirm button runs.
     */
    boolean submit() {
        // The text is not trimmed: a password of spaces counts as entered, and only a truly empty
        // field is refused.
        String password = passwordEditText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, R.string.ui_enter_password, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The popup is closed before the listener runs, so the popup is already gone by the time
        // the listener is called.
        dismiss();
        if (listener != null) {
            listener.onPasswordComplete(password);
        }
        return true;
    }
}
