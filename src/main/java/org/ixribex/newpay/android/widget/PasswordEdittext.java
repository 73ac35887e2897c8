/*
 * Draws a numeric PIN field as six cells and puts a dot in one cell for each digit typed, with no
 * cursor or background. The constructor sets the input rules and paints once. onDraw reads the
 * current text length on every draw and never calls the inherited drawing, so the digits are not
 * shown. getPin and isComplete give callers the digits and whether all six are in.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import org.ixribex.newpay.android.release.R;

/**
 * A PIN field of PIN_LENGTH digits drawn as cells with a dot for each digit typed; the digits
 * themselves are never drawn. borderType 0 (default) draws a box around each cell, 1 a line
 * under it.
 */
public class PasswordEdittext extends AppCompatEditText {

    public static final int PIN_LENGTH = 6;
    public static final int BORDER_BOX = 0;
    public static final int BORDER_UNDERLINE = 1;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderType = BORDER_BOX;

    public PasswordEdittext(Context context) {
        this(context, null);
    }

    public PasswordEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordEdittext);
            // Any value other than 1 draws boxes, because onDraw tests only for the underline
            // type.
            borderType = a.getInt(R.styleable.PasswordEdittext_borderType, BORDER_BOX);
            a.recycle();
        }
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input stops at six characters, so isComplete is true only at exactly six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one dp wide in pixels, and onDraw also uses it as the inset so lines are
        // not cut off at the view's edges.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.GRAY);
        dotPaint.setColor(Color.BLACK);
    }

    /** The PIN as typed. */
    public String getPin() {
        return getText() == null ? "" : getText().toString();
    }

    public boolean isComplete() {
        return getPin().length() == PIN_LENGTH;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a view 300 px wide and 60 px high gives 50 px cells, and each dot has radius
        // min(50, 60) / 8 = 6.25 px, centred in its cell.
        float cell = getWidth() / (float) PIN_LENGTH;
        float h = getHeight();
        float inset = borderPaint.getStrokeWidth();
        int typed = getPin().length();
        for (int i = 0; i < PIN_LENGTH; i++) {
            float left = i * cell;
            if (borderType == BORDER_UNDERLINE) {
                // Underlines are shortened by four stroke widths at each end, so the lines of
                // neighbouring cells stay apart.
                canvas.drawLine(left + inset * 4, h - inset, left + cell - inset * 4, h - inset, borderPaint);
            } else {
                canvas.drawRect(left + inset, inset, left + cell - inset, h - inset, borderPaint);
            }
            if (i < typed) {
                canvas.drawCircle(left + cell / 2, h / 2, Math.min(cell, h) / 8, dotPaint);
            }
        }
    }
}
