// Stand-in for PageIndicatorView 1.x (romandanylyk), com.rd.utils.CoordinatesUtils, which no registry serves
// here: the centre of each dot in the indicator.
package com.rd.utils;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public class CoordinatesUtils {

    public static int getXCoordinate(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        int coordinate;
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            coordinate = getHorizontalCoordinate(indicator, position);
        } else {
            coordinate = getVerticalCoordinate(indicator);
        }
        return coordinate + indicator.getPaddingLeft();
    }

    public static int getYCoordinate(Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        int coordinate;
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            coordinate = getVerticalCoordinate(indicator);
        } else {
            coordinate = getHorizontalCoordinate(indicator, position);
        }
        return coordinate + indicator.getPaddingTop();
    }

    /**
     * Along the row: each dot takes its diameter and the stroke, with padding between dots.
     */
    private static int getHorizontalCoordinate(Indicator indicator, int position) {
        int count = indicator.getCount();
        int radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        int padding = indicator.getPadding();

        int coordinate = 0;
        for (int i = 0; i < count; i++) {
            coordinate += radius + (stroke / 2);
            if (position == i) {
                return coordinate;
            }
            coordinate += radius + padding + (stroke / 2);
        }
        if (indicator.getAnimationType() == AnimationType.DROP) {
            coordinate += radius * 2;
        }
        return coordinate;
    }

    /**
     * Across the row: the radius, or three radii when the drop animation needs room above.
     */
    private static int getVerticalCoordinate(Indicator indicator) {
        int radius = indicator.getRadius();
        if (indicator.getAnimationType() == AnimationType.DROP) {
            return radius * 3;
        }
        return radius;
    }
}
