/*
 * Holds a color and its reverse counterpart as plain ints for the Value interface; both start at 0
 * and any int is accepted.
 */
package geometry;

import com.rd.animation.data.Value;

public class ColorValues implements Value {
  private int color;
  private int colorReverse;

  public int getColor() {
    return color;
  }

  public int getColorReverse() {
    return colorReverse;
  }

  public void setColor(int val) {
    color = val;
  }

  public void setColorReverse(int val) {
    colorReverse = val;
  }
}
