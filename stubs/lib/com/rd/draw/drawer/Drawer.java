// Stand-in for PageIndicatorView 1.x (romandanylyk), com.rd.draw.drawer.Drawer, which no registry
// serves here: paints one dot of the indicator, still or in a frame of the configured animation.
// In this variant the animation frame arrives as an AnimationValue.
package com.rd.draw.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rd.animation.data.AnimationValue;
import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

import geometry.ColorValues;
import geometry.CoordinatePair;
import geometry.CoordinateValue;
import geometry.HeightValues;
import geometry.RadiusValues;
import geometry.RectBounds;
import geometry.SizeValues;
import geometry.StrokeValues;

public class Drawer {

    private final Indicator indicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int position;
    private int coordinateX;
    private int coordinateY;

    public Drawer(Indicator indicator) {
        this.indicator = indicator;
        paint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The dot the next draw call paints, and its centre.
     */
    public void setup(int position, int coordinateX, int coordinateY) {
        this.position = position;
        this.coordinateX = coordinateX;
        this.coordinateY = coordinateY;
    }

    /**
     * A dot without animation: selected colour or unselected colour, scaled for the scale
     * animations, outlined for the fill animation.
     */
    public void drawBasic(Canvas canvas, boolean isSelectedItem) {
        float radius = indicator.getRadius();
        int strokePx = indicator.getStroke();
        float scaleFactor = indicator.getScaleFactor();
        int color = isSelectedItem ? indicator.getSelectedColor() : indicator.getUnselectedColor();
        AnimationType type = indicator.getAnimationType();

        if (type == AnimationType.SCALE && !isSelectedItem) {
            radius *= scaleFactor;
        } else if (type == AnimationType.SCALE_DOWN && isSelectedItem) {
            radius *= scaleFactor;
        }

        Paint p = paint;
        if (type == AnimationType.FILL && !isSelectedItem) {
            p = strokePaint;
            p.setStrokeWidth(strokePx);
        }
        p.setColor(color);
        canvas.drawCircle(coordinateX, coordinateY, radius, p);
    }

    /** Whether this dot is the one the animation moves to (true) or away from (false), or neither. */
    private Boolean role() {
        if (indicator.isInteractiveAnimation()) {
            if (position == indicator.getSelectingPosition()) {
                return true;
            } else if (position == indicator.getSelectedPosition()) {
                return false;
            }
        } else {
            if (position == indicator.getSelectedPosition()) {
                return true;
            } else if (position == indicator.getLastSelectedPosition()) {
                return false;
            }
        }
        return null;
    }

    public void drawColor(Canvas canvas, AnimationValue value) {
        ColorValues v = value.getColorAnimationValue();
        Boolean role = role();
        int color = role == null ? indicator.getSelectedColor() : role ? v.getColor() : v.getColorReverse();
        paint.setColor(color);
        canvas.drawCircle(coordinateX, coordinateY, indicator.getRadius(), paint);
    }

    public void drawScale(Canvas canvas, AnimationValue value) {
        drawRadius(canvas, value.getScaleAnimationValue());
    }

    public void drawScaleDown(Canvas canvas, AnimationValue value) {
        drawRadius(canvas, value.getScaleAnimationValue());
    }

    private void drawRadius(Canvas canvas, RadiusValues v) {
        Boolean role = role();
        float radius = indicator.getRadius();
        int color = indicator.getSelectedColor();
        if (role != null) {
            radius = role ? v.getRadius() : v.getRadiusReverse();
            color = role ? v.getColor() : v.getColorReverse();
        }
        paint.setColor(color);
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);
    }

    public void drawWorm(Canvas canvas, AnimationValue value) {
        drawRect(canvas, value.getWormAnimationValue(), indicator.getRadius() * 2);
    }

    public void drawThinWorm(Canvas canvas, AnimationValue value) {
        HeightValues v = value.getThinWormAnimationValue();
        drawRect(canvas, v, v.getHeight());
    }

    /** The unselected dot, then the selected colour stretched from rectStart to rectEnd. */
    private void drawRect(Canvas canvas, RectBounds v, int thickness) {
        float radius = indicator.getRadius();
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            rect.set(v.getRectStart(), coordinateY - thickness / 2f, v.getRectEnd(), coordinateY + thickness / 2f);
        } else {
            rect.set(coordinateX - thickness / 2f, v.getRectStart(), coordinateX + thickness / 2f, v.getRectEnd());
        }
        paint.setColor(indicator.getUnselectedColor());
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);
        paint.setColor(indicator.getSelectedColor());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    public void drawSlide(Canvas canvas, AnimationValue value) {
        CoordinateValue v = value.getSlideAnimationValue();
        float radius = indicator.getRadius();
        paint.setColor(indicator.getUnselectedColor());
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);
        paint.setColor(indicator.getSelectedColor());
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(v.getCoordinate(), coordinateY, radius, paint);
        } else {
            canvas.drawCircle(coordinateX, v.getCoordinate(), radius, paint);
        }
    }

    public void drawFill(Canvas canvas, AnimationValue value) {
        StrokeValues v = value.getFillAnimationValue();
        Boolean role = role();
        int color = indicator.getUnselectedColor();
        float radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        if (role != null) {
            color = role ? v.getColor() : v.getColorReverse();
            radius = role ? v.getRadius() : v.getRadiusReverse();
            stroke = role ? v.getStroke() : v.getStrokeReverse();
        }
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(indicator.getStroke());
        canvas.drawCircle(coordinateX, coordinateY, indicator.getRadius(), strokePaint);
        strokePaint.setStrokeWidth(stroke);
        canvas.drawCircle(coordinateX, coordinateY, radius, strokePaint);
    }

    public void drawDrop(Canvas canvas, AnimationValue value) {
        SizeValues v = value.getDropAnimationValue();
        paint.setColor(indicator.getUnselectedColor());
        canvas.drawCircle(coordinateX, coordinateY, indicator.getRadius(), paint);
        paint.setColor(indicator.getSelectedColor());
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(v.getWidth(), v.getHeight(), v.getRadius(), paint);
        } else {
            canvas.drawCircle(v.getHeight(), v.getWidth(), v.getRadius(), paint);
        }
    }

    /** The dot moving to the selection and the one moving away swap places. */
    public void drawSwap(Canvas canvas, AnimationValue value) {
        CoordinatePair v = value.getSwapAnimationValue();
        Boolean role = role();
        int color = indicator.getUnselectedColor();
        int coordinate = indicator.getOrientation() == Orientation.HORIZONTAL ? coordinateX : coordinateY;
        if (role != null) {
            color = role ? indicator.getSelectedColor() : indicator.getUnselectedColor();
            coordinate = role ? v.getCoordinate() : v.getCoordinateReverse();
        }
        paint.setColor(color);
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(coordinate, coordinateY, indicator.getRadius(), paint);
        } else {
            canvas.drawCircle(coordinateX, coordinate, indicator.getRadius(), paint);
        }
    }
}
