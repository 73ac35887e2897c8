package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

/**
 * The amount field of the send screens: a HelperEditTextLayout (same attributes, same error
 * display and checks) wrapped so that its text is read as getEditText() only, with the right-hand
 * text of the row free for the screen's unit switch.
 */
public class HelperSwitchEditTextLayout extends FrameLayout {

    private final HelperEditTextLayout field;

    public HelperSwitchEditTextLayout(Context context) {
        this(context, null);
    }

    public HelperSwitchEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are the inner field's, so the layout styles both the same way.
        field = new HelperEditTextLayout(context, attrs);
        field.setId(NO_ID);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getEditText() {
        return field.getEditText();
    }

    public EditText getEditTextView() {
        return field.getEditTextView();
    }

    public void setText(CharSequence text) {
        field.setText(text);
    }

    public void setTitleText(String title) {
        field.setTitleText(title);
    }

    public void setTitleText(@StringRes int titleRes) {
        field.setTitleText(titleRes);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        field.addTextChangedListener(watcher);
    }

    public void setError(@StringRes int messageRes) {
        field.setError(messageRes);
    }

    public void setError(String message) {
        field.setError(message);
    }

    public void setEditEnabled(boolean enabled) {
        field.setEditEnabled(enabled);
    }

    /** Label and action of the switch at the right end of the field. */
    public void setSwitch(CharSequence label, OnClickListener listener) {
        field.getRightTextView().setText(label);
        field.getRightTextView().setVisibility(label == null ? GONE : VISIBLE);
        field.getRightTextView().setOnClickListener(listener);
    }
}
