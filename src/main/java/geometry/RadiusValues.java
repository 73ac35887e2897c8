/*
 * Extends ColorValues with a radius and its reverse counterpart, so one object carries both the
 * color pair and the radius pair as plain ints.
 */
package geometry;

import com.rd.animation.data.Value;

public class RadiusValues extends ColorValues implements Value {
    private int radius;

    private int radiusReverse;

    public int getRadius() {
        return radius;
    }

    public int getRadiusReverse() {
        return radiusReverse;
    }

    public void setRadius(int val) {
        radius = val;
    }

    public void setRadiusReverse(int val) {
        radiusReverse = val;
    }
}
