/*
 * Clips the image to a path rebuilt on each draw from the view's current size. The radius
 * attribute defaults to 0, which selects the circle.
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
 * An image clipped to a circle (avatars). With the radius attribute set the corners are rounded
 * by that radius instead, for the square-ish avatar frames.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * One Path is reused across draws and reset each time instead of being allocated in onDraw.
     */
    private final Path clip = new Path();
    private float radius;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.circleImageView);
            // A missing attribute gives 0, which selects the circle branch in onDraw.
            radius = a.getDimension(R.styleable.circleImageView_radius, 0);
            a.recycle();
        }
        // CENTER_CROP fills the whole clip area, so no empty bands show inside the circle.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        clip.reset();
        if (radius > 0) {
            clip.addRoundRect(0, 0, w, h, radius, radius, Path.Direction.CW);
        } else {
            // The circle is centred and its diameter is the shorter side: a 120x80 view gets
            // radius 40 centred at (60, 40).
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        }
        // Saving and restoring limits the clip to the image drawn by super, leaving the canvas as
        // it was for later drawing.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
