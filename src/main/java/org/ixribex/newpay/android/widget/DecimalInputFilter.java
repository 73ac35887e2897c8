package org.ixribex.newpay.android.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field to digits and one decimal point with at most the given number of digits
 * after it, e.g. with 1: "12.5" is accepted and "12.55" or "1.2.3" are not. An edit that would
 * break the rule is dropped whole; deletions always pass.
 */
public class DecimalInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return isAllowed(result) ? null : "";
    }

    boolean isAllowed(String text) {
        int dot = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.') {
                if (dot >= 0 || decimalDigits <= 0) {
                    return false;
                }
                dot = i;
            } else if (c < '0' || c > '9') {
                return false;
            }
        }
        return dot < 0 || text.length() - dot - 1 <= decimalDigits;
    }
}
