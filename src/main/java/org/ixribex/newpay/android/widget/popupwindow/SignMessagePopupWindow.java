/*
 * Full-screen, two-stage popup for signing a message. First an authorize panel with an agree
 * button appears. Agree swaps it for a sign panel showing the address and message, focuses the
 * password field, and opens the keyboard once the enter animation ends. The password is sent
 * trimmed to a PasswordCompleteListener through the confirm button or the IME Done action, after
 * which the keyboard is hidden and the popup dismissed. Either close button hides the keyboard,
 * notifies the optional CancelListener and dismisses the popup.
 */
package org.ixribex.newpay.android.widget.popupwindow;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui.widget.CancelListener;
import app.ui.widget.PasswordCompleteListener;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;

public class SignMessagePopupWindow extends PopupWindow implements
        View.OnClickListener {

    private ImageButton closeButton;
    private PasswordCompleteListener listener;
    private EditText passwordEditText;
    private TextView confirmButton;
    private TextView addressTextView;
    private TextView messageTextView;
    private ViewGroup contentView;
    private String address;
    private String appName;
    private String logoUrl;
    private TextView appNameTextView;
    private String message;

    /**
     * These four views drive the swap from the authorize panel to the sign panel.
     */
    private Button agreeButton;
    private AppCompatImageButton closeBt;
    private ConstraintLayout authorizeLayout;
    private ConstraintLayout signLayout;

    public SignMessagePopupWindow(Context context, PasswordCompleteListener listener,String appName,String logoUrl, String address,String message) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = (ViewGroup) layoutInflater.inflate(R.layout.popupwindow_sign_message, null);
        // submitPassword only acts when this listener is non-null.
        this.listener = listener;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        this.address = address;
        this.message = message;
        this.appName = appName;
        this.logoUrl = logoUrl;

        // Pan mode shifts the window so the focused password field stays above the soft keyboard.
        // INPUT_METHOD_NEEDED lets the popup interact with the input method.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        // Runs after every string field is set, since initViews reads them all.
        initViews();
    }

    private void initViews() {

        closeButton = contentView.findViewById(R.id.closeButton);
        passwordEditText = contentView.findViewById(R.id.passwordEditText);
        confirmButton = contentView.findViewById(R.id.confirmButton);
        messageTextView = contentView.findViewById(R.id.messageTextView);
        // Makes a long message scroll inside its own TextView instead of growing the popup.
        messageTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        appNameTextView = contentView.findViewById(R.id.appNameTextView);
        appNameTextView.setText(appName);

        // Unlike the other fields, the logo URL is not checked before loading. The load is posted
        // through the main-thread handler, so it runs after initViews returns. Exceptions thrown
        // inside loadLogo go to logError.
        ImageView logoImageView = contentView.findViewById(R.id.logoImageView);

        // load the logo on the main thread
        Observable.fromCallable(() -> createTrigger())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                integer -> loadLogo(logoImageView,integer),
                throwable -> logError(throwable)
        );


        addressTextView = contentView.findViewById(R.id.addressTextView);
        // Same view as before; the scrolling movement method set earlier still applies.
        messageTextView = contentView.findViewById(R.id.messageTextView);
        messageTextView.setText(message);

        addressTextView.setText(address);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Lets the keyboard's Done key submit the password like the confirm button.
        passwordEditText.setOnEditorActionListener(this::onEditorAction);

        agreeButton = contentView.findViewById(R.id.agreeButton);
        agreeButton.setOnClickListener(this);

        closeBt = contentView.findViewById(R.id.closeBt);
        closeBt.setOnClickListener(this);

        authorizeLayout = contentView.findViewById(R.id.authorizeLayout);
        // The initial visibility of both panels comes from the layout; only agreeButton changes
        // it.
        signLayout = contentView.findViewById(R.id.signLayout);

    }

    /**
     * The value only serves as the single emitted item and is ignored.
     */
    private static Integer createTrigger() {
        return 0;
    }

    /**
     * The integer argument is unused.
     */
    private void loadLogo(ImageView logoImageView, Integer integer) {
        Picasso.get().load(logoUrl).into(logoImageView);
    }

    private static void logError(Throwable throwable) {
        LogUtil.e("SignMessagePopupWindow","error:" + StringUtil.object2String(throwable));
    }

    /**
     * Only IME_ACTION_DONE submits. Returning false leaves the event unconsumed, so default editor
     * handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitPassword();
        }
        return false;
    }

    /**
     * With no listener, nothing happens: the popup stays open and the keyboard stays up.
     * Surrounding spaces are trimmed, so "  abc " is delivered as "abc".
     */
    private void submitPassword() {
        if (listener != null) {
            listener.onPasswordComplete(passwordEditText.getText().toString().trim());
            KeyboardUtils.hideKeyboard(passwordEditText);
            // Runs after the listener has received the password.
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        // Both close controls share this branch.
        switch (v.getId()) {
            case R.id.closeButton:
            case R.id.closeBt:
                KeyboardUtils.hideKeyboard(passwordEditText);
                // Optional; null until setOnCancelPasswordListener is called.
                if (cancelListener != null)
                    cancelListener.onCancel();
                dismiss();
                break;
            case R.id.confirmButton:
                submitPassword();
                break;
            case R.id.agreeButton:
                // The authorize panel is hidden straight after its leave animation starts.
                authorizeLayout.startAnimation(ButtonUtil.leaveAnimation());
                authorizeLayout.setVisibility(View.GONE);

                Animation enterAnimation = ButtonUtil.enterAnimation();
                enterAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Waiting for the animation end opens the keyboard only after the sign
                        // panel has entered.
                        KeyboardUtils.showKeyboard(passwordEditText);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });

                signLayout.startAnimation(enterAnimation);
                signLayout.setVisibility(View.VISIBLE);
                // Focus is taken immediately so the keyboard, once shown, targets the password
                // field.
                passwordEditText.requestFocus();
                break;
        }
    }

    /**
     * Used only by the close branch of onClick; it may stay null.
     */
    private CancelListener cancelListener;

    public void setOnCancelPasswordListener(CancelListener listener) {
        this.cancelListener = listener;
    }

}
