/*
 * Extends ColorValues with a radius and a stroke, each paired with a reverse counterpart. It
 * repeats the radius pair of RadiusValues without extending that class, so a StrokeValues cannot
 * be passed where a RadiusValues is expected.
 */
package geometry;

import com.rd.animation.data.Value;

public class StrokeValues extends ColorValues implements Value {
    private int radius;

    private int radiusReverse;
    
    private int stroke;
    
    private int strokeReverse;

    public int getRadius() {
        return radius;
    }

    public int getRadiusReverse() {
        return radiusReverse;
    }
    
    public int getStroke() {
        return stroke;
    }
    
    public int getStrokeReverse() {
        return strokeReverse;
    }

    public void setRadius(int val) {
        radius = val;
    }

    public void setRadiusReverse(int val) {
        radiusReverse = val;
    }
    
    public void setStroke(int val) {
        stroke = val;
    }
    
    public void setStrokeReverse(int val) {
        strokeReverse = val;
    }
}
