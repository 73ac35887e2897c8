package org.ixribex.newpay.android.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows a secret (password, invite code) as a row of '*' while hidden, or as typed when not. The
 * text itself is never changed, only what the field draws.
 */
public class PasswordTransformation extends PasswordTransformationMethod {

    private final boolean hidden;

    public PasswordTransformation(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return hidden ? new Masked(source) : source;
    }

    /** A view of the source with every character replaced by '*'. */
    static final class Masked implements CharSequence {
        private final CharSequence source;

        Masked(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new Masked(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            char[] stars = new char[length()];
            java.util.Arrays.fill(stars, '*');
            return new String(stars);
        }
    }
}
