/*
 * A SwitchCompat that ignores touch input, reporting every event as unhandled.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoDragSwitdhCompat extends SwitchCompat {
    public NoDragSwitdhCompat(Context context) {
        super(context);
    }

    public NoDragSwitdhCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDragSwitdhCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false without calling super skips SwitchCompat's touch handling, so neither taps
     * nor thumb drags change the checked state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
