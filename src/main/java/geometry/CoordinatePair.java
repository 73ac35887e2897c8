/*
 * Mutable Value holder for a coordinate and its reverse counterpart as ints. Both default to 0,
 * and the setters store any value without checks.
 */
package geometry;

import com.rd.animation.data.Value;

public class CoordinatePair implements Value {
    private int coordinate;
    private int coordinateReverse;

    public int getCoordinate() {
        return coordinate;
    }

    public int getCoordinateReverse() {
        return coordinateReverse;
    }

    public void setCoordinate(int val) {
        coordinate = val;
    }

    public void setCoordinateReverse(int val) {
        coordinateReverse = val;
    }
}
