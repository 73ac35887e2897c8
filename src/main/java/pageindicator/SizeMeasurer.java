/*
 * Computes the indicator view's size in pixels from the config and the parent's measure specs. It
 * writes the result back into the config and also returns it. The content spans the dots along the
 * orientation and one dot across it. It is doubled across for the drop animation and then gets the
 * view padding before the specs are applied.
 */
package pageindicator;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.rd.animation.type.AnimationType;

import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public class SizeMeasurer {

    public Pair<Integer, Integer> measureViewSize(@NonNull Indicator config, int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int expectedWidth = View.MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int expectedHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int count = config.getCount();
        int radius = config.getRadius();
        int stroke = config.getStroke();
        int padding = config.getPadding();

        int paddingLeft = config.getPaddingLeft();
        int paddingTop = config.getPaddingTop();
        int paddingRight = config.getPaddingRight();
        int paddingBottom = config.getPaddingBottom();

        int radiusAndStroke = (radius * 2) + stroke;
        Orientation orientation = config.getOrientation();

        if (count != 0) {
            if (orientation == Orientation.HORIZONTAL) {
                // For example, count 3, radius 6, stroke 1 and padding 8 give 36 + 6 + 16 = 58
                // along the line, and 12 + 1 = 13 across it. A count of 0 leaves both at 0 before
                // padding.
                width = (radius * 2 * count) + (stroke * 2 * count) + (padding * (count - 1));
                height = radiusAndStroke;
            } else {
                width = radiusAndStroke;
                height = (radius * 2 * count) + (stroke * 2 * count) + (padding * (count - 1));
            }
        }

        // For the drop animation the size across the line is doubled, so 13 becomes 26 in the
        // example above.
        if (config.getAnimationType() == AnimationType.DROP) {
            if (orientation == Orientation.HORIZONTAL) {
                height *= 2;
            } else {
                width *= 2;
            }
        }

        width += paddingLeft + paddingRight;
        height += paddingTop + paddingBottom;

        // EXACTLY takes the parent's size, AT_MOST caps the content at it (58 with a limit of 40
        // gives 40), and UNSPECIFIED keeps the content size.
        width = widthMode == View.MeasureSpec.EXACTLY ? expectedWidth : widthMode == View.MeasureSpec.AT_MOST ? Math.min(width, expectedWidth) : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? expectedHeight : heightMode == View.MeasureSpec.AT_MOST ? Math.min(height, expectedHeight) : height;

        // Both sizes are floored at 0 before they are stored and returned.
        width = width < 0 ? 0 : width;
        height = height < 0 ? 0 : height;

        config.setWidth(width);
        config.setHeight(height);

        return new Pair<>(width, height);
    }
}
