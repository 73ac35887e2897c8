/*
 * Single-int Value holder for one coordinate, which defaults to 0 until set.
 */
package geometry;

import com.rd.animation.data.Value;

public class CoordinateValue implements Value {
    private int coordinate;

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int val) {
        coordinate = val;
    }
}
