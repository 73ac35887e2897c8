/*
 * Draws its image clipped either to a rounded rectangle or to a circle. The shape comes from XML
 * attributes read once, while the clip path is rebuilt from the current size on every draw, so
 * size changes need no extra handling.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.ixribex.newpay.android.release.R;

/**
 * An image with rounded corners (type 0, the default) or clipped to a circle (type 1); corner is
 * the corner radius.
 */
public class RoundImageView extends AppCompatImageView {

    public static final int TYPE_ROUND = 0;
    public static final int TYPE_CIRCLE = 1;

    private final Path clip = new Path();
    private float corner;
    private int type = TYPE_ROUND;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.roundImageView);
            // The corner radius is in pixels and is 0 when missing, which leaves square corners.
            corner = a.getDimension(R.styleable.roundImageView_corner, 0);
            type = a.getInt(R.styleable.roundImageView_type, TYPE_ROUND);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        clip.reset();
        if (type == TYPE_CIRCLE) {
            // The circle's diameter is the shorter side: a 200 by 100 view gets a 100 px circle
            // centred at (100, 50).
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(0, 0, w, h, corner, corner, Path.Direction.CW);
        }
        // Saving and restoring the canvas keeps the clip from affecting anything drawn after the
        // image.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
