/*
 * Full-screen password popup that runs in two stages: an authorize panel whose agree button swaps
 * in a sign panel with a password field. The password reaches the listener either from the confirm
 * button or from the keyboard's done action. Both paths go through submitPassword, which trims the
 * text, hands it over and dismisses. The close buttons hide the keyboard before dismissing, and
 * the two text setters change the title and agree labels after the views are bound.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.ButtonUtil;

import app.ui.widget.PasswordCompleteListener;

public class SignPasswordPopup extends PopupWindow implements View.OnClickListener {
    private ViewGroup contentView;
    private PasswordCompleteListener passwordListener;
    private EditText passwordEditText;
    private ImageButton closeButton;


    private ConstraintLayout authorizeLayout;
    private TextView appNameTextView;

    private ConstraintLayout signLayout;
    private Button agreeButton;
    private AppCompatImageButton closeBtButton;

    /**
     * Returns this so the call can be chained onto the constructor, for example new
     * SignPasswordPopup(c, l).setAgreedTv(id).
     */
    public SignPasswordPopup setAgreedTv(@StringRes int agreedTv) {
        agreeTextView.setText(agreedTv);
        return this;
    }

    private TextView confirmButton;
    private TextView agreeTextView;

    public void setTitleTv(@StringRes int titleTv) {
        appNameTextView.setText(titleTv);
    }

    public SignPasswordPopup(Context context, PasswordCompleteListener listener) {
        contentView = (ViewGroup) ((LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popuwindow_sign_message, null);
        this.passwordListener = listener;

        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // ADJUST_PAN shifts the window so the focused password field stays visible above the soft
        // keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        bindViews();
    }

    private void bindViews() {
        closeButton = contentView.findViewById(R.id.closeButton);
        passwordEditText = contentView.findViewById(R.id.passwordEditText);
        confirmButton = contentView.findViewById(R.id.confirmButton);
        agreeTextView = contentView.findViewById(R.id.tv_agree);
        appNameTextView = contentView.findViewById(R.id.appNameTextView);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);


        // The done key on the keyboard submits the same way as the confirm button.
        passwordEditText.setOnEditorActionListener(this::onEditorAction);

        agreeButton = contentView.findViewById(R.id.agreeButton);
        agreeButton.setOnClickListener(this);

        closeBtButton = contentView.findViewById(R.id.closeBt);
        closeBtButton.setOnClickListener(this);

        authorizeLayout = contentView.findViewById(R.id.authorizeLayout);
        signLayout = contentView.findViewById(R.id.signLayout);



    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitPassword();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling of done
        // still runs.
        return false;
    }

    private void submitPassword() {
        // With no listener nothing happens and the popup stays open; the text is trimmed first, so
        // "  1234 " is passed as "1234".
        if (passwordListener != null) {
            passwordListener.onPasswordComplete(passwordEditText.getText().toString().trim());
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreeButton:
                authorizeLayout.startAnimation(ButtonUtil.leaveAnimation());
                authorizeLayout.setVisibility(View.GONE);

                // The keyboard is opened only in onAnimationEnd, after the sign panel's enter
                // animation finishes, while focus is requested at once below so the field is ready
                // for input.
                Animation animation = ButtonUtil.enterAnimation();
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        KeyboardUtils.showKeyboard(passwordEditText);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                signLayout.startAnimation(animation);
                signLayout.setVisibility(View.VISIBLE);

                passwordEditText.requestFocus();
                break;
            case R.id.closeBt:
            case R.id.closeButton:
                // The keyboard is hidden before dismissing so it does not stay open over the
                // screen after the popup is gone.
                KeyboardUtils.hideKeyboard(passwordEditText);
                dismiss();
                break;
            case R.id.confirmButton:
                submitPassword();
                break;
        }
    }

}
