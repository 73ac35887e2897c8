/*
 * Mutable Value holder for a start and an end int. Both default to 0, and nothing keeps start
 * below end.
 */
package geometry;

import com.rd.animation.data.Value;

public class RectBounds implements Value {
    private int rectEnd;
    private int rectStart;

    public int getRectEnd() {
        return rectEnd;
    }

    public int getRectStart() {
        return rectStart;
    }

    public void setRectEnd(int val) {
        rectEnd = val;
    }

    public void setRectStart(int val) {
        rectStart = val;
    }
}
