/*
 * Adds a height int to the rect start and end inherited from RectBounds.
 */
package geometry;

import com.rd.animation.data.Value;

public class HeightValues extends RectBounds implements Value {
    private int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int val) {
        height = val;
    }
}
