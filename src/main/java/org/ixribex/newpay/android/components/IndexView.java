/*
 * Draws a vertical column of labels, by default the 26 letters plus "#", each in an equal share of
 * the height between the paddings, and reports which label is under the finger. onTouchEvent turns
 * the touch y into a row through positionAt, stores it in chosen, which onDraw paints black and
 * bold, and calls the listener only when that row changes. Lifting or cancelling clears the
 * highlight and calls performClick. setIndexStrings resets the highlight, since an old row number
 * may not exist in the new list.
 */
package org.ixribex.newpay.android.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The A–Z side index of a list: the letters stand one under the other over the view's height;
 * touching or sliding over a letter reports it (with its position in the index) to the listener.
 */
public class IndexView extends View {

    /** Told which index letter the finger is on. */
    public interface OnChooseListener {
        void onChoose(int position, String text);
    }

    /**
     * 27 labels, so 27 rows unless setIndexStrings replaces them.
     */
    private static final String[] DEFAULT_INDEX = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexStrings = DEFAULT_INDEX;
    private int indexColor = Color.GRAY;
    /**
     * -1 means no row is highlighted; any other value is an index into indexStrings.
     */
    private int chosen = -1;
    private OnChooseListener onChooseListener;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
    }

    public void setIndexStrings(String[] indexStrings) {
        // Null becomes an empty array, so rowHeight, positionAt and onDraw never see null. The
        // array is cloned, so later writes to the caller's array don't change what is drawn.
        this.indexStrings = indexStrings == null ? new String[0] : indexStrings.clone();
        chosen = -1;
        invalidate();
    }

    /** The letters' colour, from a colour resource. */
    public void setIndexColor(Context context, int colorRes) {
        indexColor = ContextCompat.getColor(context, colorRes);
        invalidate();
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    private float rowHeight() {
        // The minimum of 1 keeps an empty list from dividing by zero; onDraw then simply draws
        // nothing.
        int rows = Math.max(1, indexStrings.length);
        // Example: height 570 with 15 px padding top and bottom and 27 labels gives 540 / 27 = 20
        // px per row.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean moves the baseline
        // from the row's middle down by half the glyph height, which centres each letter in its
        // row.
        float baseline = row / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < indexStrings.length; i++) {
            paint.setColor(i == chosen ? Color.BLACK : indexColor);
            paint.setFakeBoldText(i == chosen);
            canvas.drawText(indexStrings[i], x, getPaddingTop() + i * row + baseline, paint);
        }
    }

    /** The index row under a y coordinate, or -1 outside the letters. */
    int positionAt(float y) {
        if (indexStrings.length == 0) {
            return -1;
        }
        // Example: with 20 px rows and 15 px top padding, y = 57 gives 42 / 20 = 2.1, so row 2
        // ("C"). The int cast truncates toward zero, so a y up to one row above the first letter
        // (y = 10 gives -0.25) also yields row 0.
        int position = (int) ((y - getPaddingTop()) / rowHeight());
        return position < 0 || position >= indexStrings.length ? -1 : position;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int position = positionAt(event.getY());
                // The listener fires only when the finger reaches a new row, so sliding within one
                // letter doesn't repeat the callback.
                if (position != -1 && position != chosen) {
                    chosen = position;
                    if (onChooseListener != null) {
                        onChooseListener.onChoose(position, indexStrings[position]);
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN keeps the later MOVE and UP events of the gesture
                // coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                invalidate();
                // Lets click listeners and accessibility services see the finished gesture.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
