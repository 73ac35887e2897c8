package org.ixribex.newpay.android.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import org.ixribex.newpay.android.release.R;

/**
 * A text (address, transaction id) that copies itself to the clipboard when tapped and says so in
 * a toast. With link_text set, that text is what gets copied, whatever is shown.
 */
public class EasyCopyTextView extends AppCompatTextView {

    private String linkText;

    public EasyCopyTextView(Context context) {
        this(context, null);
    }

    public EasyCopyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.easyCopyTextView);
            linkText = a.getString(R.styleable.easyCopyTextView_link_text);
            a.recycle();
        }
        setOnClickListener(v -> copy());
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    /** What a tap copies: link_text when set, otherwise the shown text. */
    public String getCopyText() {
        return TextUtils.isEmpty(linkText) ? String.valueOf(getText()) : linkText;
    }

    /** Copies getCopyText(); an empty text copies nothing. Returns whether it copied. */
    public boolean copy() {
        String text = getCopyText();
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(getContext(), R.string.ui_copied, Toast.LENGTH_SHORT).show();
        return true;
    }
}
