/*
 * Carries height, radius and width ints as one Value. Unlike the other holders here it has no
 * reverse counterparts, and its setters store their arguments unchanged.
 */
package geometry;

import com.rd.animation.data.Value;

public class SizeValues implements Value {
    private int height;

    private int radius;

    private int width;

    public int getHeight() {
        return this.height;
    }

    public int getRadius() {
        return this.radius;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int height2) {
        this.height = height2;
    }

    public void setRadius(int radius2) {
        this.radius = radius2;
    }

    public void setWidth(int width2) {
        this.width = width2;
    }
}
