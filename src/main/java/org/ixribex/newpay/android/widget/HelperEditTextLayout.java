package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import org.ixribex.newpay.android.release.R;

/**
 * A titled text field with a base line and an error line under it, used by the forms (wallet
 * name and password, node details, amounts). setError shows a message in the error colour and
 * paints the base line with it; the next edit of the text clears it. The check methods validate
 * the current text and show their message when it fails.
 *
 * Attributes (styleable helperEditLayout): title, titleSize, hint, hintSize, inputType (an
 * android InputType value), maxLength, minLines, enable, rootClickable (the whole row is a button
 * and the text can't be typed), hideDivide, editBaseLineColor, errorcolor, helper_minCharacters and
 * helper_maxCharacters (the length checkPassword accepts), helper_right_icon,
 * helper_show_next_icon and helper_next_icon_color.
 */
public class HelperEditTextLayout extends LinearLayout {

    /** Shortest password that checkPassword accepts unless the layout sets helper_minCharacters. */
    public static final int DEFAULT_MIN_PASSWORD = 8;

    public EditText editText;
    protected TextView titleTextView;
    protected TextView errorTextView;
    protected TextView rightTextView;
    protected ImageView rightIcon;
    protected View underline;

    private int baseLineColor;
    private int errorColor;
    private int minCharacters = DEFAULT_MIN_PASSWORD;
    private int maxCharacters;
    private boolean showingError;

    public HelperEditTextLayout(Context context) {
        this(context, null);
    }

    public HelperEditTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelperEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_helper_edit_text, this, true);
        titleTextView = findViewById(R.id.titleTextView);
        editText = findViewById(R.id.editText);
        errorTextView = findViewById(R.id.errorTextView);
        rightTextView = findViewById(R.id.rightTextView);
        rightIcon = findViewById(R.id.rightIcon);
        underline = findViewById(R.id.underline);

        baseLineColor = ContextCompat.getColor(context, R.color.ui_base_line);
        errorColor = ContextCompat.getColor(context, R.color.ui_error);
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        underline.setBackgroundColor(baseLineColor);
        // One colour for every state, so a read-only field isn't greyed out.
        editText.setTextColor(editText.getTextColors().getDefaultColor());

        // Typing after an error means the user is correcting it, so the message goes away.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (showingError) {
                    clearError();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.helperEditLayout);
        try {
            String title = a.getString(R.styleable.helperEditLayout_title);
            setTitleText(title);
            if (a.hasValue(R.styleable.helperEditLayout_titleSize)) {
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimension(R.styleable.helperEditLayout_titleSize, 0));
            }
            editText.setHint(a.getString(R.styleable.helperEditLayout_hint));
            if (a.hasValue(R.styleable.helperEditLayout_hintSize)) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimension(R.styleable.helperEditLayout_hintSize, 0));
            }
            int inputType = a.getInt(R.styleable.helperEditLayout_inputType, 0);
            if (inputType != 0) {
                editText.setInputType(inputType);
            }
            int maxLength = a.getInt(R.styleable.helperEditLayout_maxLength, 0);
            if (maxLength > 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            int minLines = a.getInt(R.styleable.helperEditLayout_minLines, 0);
            if (minLines > 1) {
                editText.setSingleLine(false);
                editText.setMinLines(minLines);
            }
            minCharacters = a.getInt(R.styleable.helperEditLayout_helper_minCharacters, DEFAULT_MIN_PASSWORD);
            maxCharacters = a.getInt(R.styleable.helperEditLayout_helper_maxCharacters, 0);
            baseLineColor = a.getColor(R.styleable.helperEditLayout_editBaseLineColor, baseLineColor);
            errorColor = a.getColor(R.styleable.helperEditLayout_errorcolor, errorColor);
            if (a.getBoolean(R.styleable.helperEditLayout_hideDivide, false)) {
                underline.setVisibility(GONE);
            }
            Drawable icon = a.getDrawable(R.styleable.helperEditLayout_helper_right_icon);
            if (icon != null) {
                rightIcon.setImageDrawable(icon);
                rightIcon.setVisibility(VISIBLE);
            }
            if (a.getBoolean(R.styleable.helperEditLayout_helper_show_next_icon, false)) {
                rightTextView.setText("\u203A");
                rightTextView.setTextColor(a.getColor(R.styleable.helperEditLayout_helper_next_icon_color,
                        ContextCompat.getColor(context, R.color.ui_next_icon)));
                rightTextView.setVisibility(VISIBLE);
            }
            if (a.getBoolean(R.styleable.helperEditLayout_rootClickable, false)) {
                // The row acts as a button (a picker opens on click): the field takes no typing,
                // so its touches reach the row.
                setEditEnabled(false);
                setClickable(true);
            }
            if (!a.getBoolean(R.styleable.helperEditLayout_enable, true)) {
                setEditEnabled(false);
            }
        } finally {
            a.recycle();
        }
    }

    /** The text as typed, without surrounding spaces. */
    public String getEditText() {
        return editText.getText().toString().trim();
    }

    public EditText getEditTextView() {
        return editText;
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        if (text != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    public void setTitleText(@StringRes int titleRes) {
        setTitleText(getContext().getString(titleRes));
    }

    public void setTitleText(String title) {
        titleTextView.setText(title);
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    /**
     * A disabled field shows its text (in the normal colour) but can't be focused or typed in,
     * and leaves its touches to the row, so a click listener on the layout sees them.
     */
    public void setEditEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
        editText.setClickable(enabled);
        editText.setLongClickable(enabled);
    }

    /**
     * Makes the right icon (helper_right_icon) a button of its own, e.g. to pick the text from a
     * list; clicks on the field itself still go to the field.
     */
    public void setOnRightImageViewClickListener(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setError(@StringRes int messageRes) {
        setError(getContext().getString(messageRes));
    }

    /** Shows the message under the field and paints the base line in the error colour; null clears. */
    public void setError(String message) {
        if (TextUtils.isEmpty(message)) {
            clearError();
            return;
        }
        errorTextView.setText(message);
        errorTextView.setTextColor(errorColor);
        errorTextView.setVisibility(VISIBLE);
        underline.setBackgroundColor(errorColor);
        showingError = true;
    }

    public void clearError() {
        errorTextView.setText(null);
        errorTextView.setVisibility(GONE);
        underline.setBackgroundColor(baseLineColor);
        showingError = false;
    }

    public boolean isShowingError() {
        return showingError;
    }

    public CharSequence getError() {
        return showingError ? errorTextView.getText() : null;
    }

    /** True when the field is empty (spaces only count as empty); the message is then shown. */
    public boolean checkEmpty(@StringRes int messageRes) {
        if (TextUtils.isEmpty(getEditText())) {
            setError(messageRes);
            return true;
        }
        return false;
    }

    /**
     * True when the text is a usable password: at least helper_minCharacters long (8 unless the
     * layout says otherwise), no longer than helper_maxCharacters when that is set, and without
     * spaces. Otherwise the message is shown.
     */
    public boolean checkPassword(@StringRes int messageRes) {
        String password = editText.getText().toString();
        boolean valid = password.length() >= minCharacters
                && (maxCharacters <= 0 || password.length() <= maxCharacters)
                && !password.matches(".*\\s.*");
        if (!valid) {
            setError(messageRes);
        }
        return valid;
    }

    /** True when the text equals the other field's text; otherwise the message is shown. */
    public boolean checkEquals(String other, @StringRes int messageRes) {
        if (!TextUtils.equals(getEditText(), other)) {
            setError(messageRes);
            return false;
        }
        return true;
    }

    /** The text view to the right of the field, which the switch variant uses as its toggle. */
    protected TextView getRightTextView() {
        return rightTextView;
    }
}
