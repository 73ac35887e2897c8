// Stand-in for PageIndicatorView 1.x (romandanylyk), com.rd.animation.data.AnimationValue, which no registry
// serves here: the current frame of each animation type, held in the project's geometry/ value
// classes (the library's ColorAnimationValue, ScaleAnimationValue... under the project's names).
package com.rd.animation.data;

import geometry.ColorValues;
import geometry.CoordinatePair;
import geometry.CoordinateValue;
import geometry.HeightValues;
import geometry.RadiusValues;
import geometry.RectBounds;
import geometry.SizeValues;
import geometry.StrokeValues;

public class AnimationValue {

    private ColorValues colorAnimationValue;
    private RadiusValues scaleAnimationValue;
    private RectBounds wormAnimationValue;
    private StrokeValues fillAnimationValue;
    private HeightValues thinWormAnimationValue;
    private CoordinateValue slideAnimationValue;
    private SizeValues dropAnimationValue;
    private CoordinatePair swapAnimationValue;

    public ColorValues getColorAnimationValue() {
        if (colorAnimationValue == null) {
            colorAnimationValue = new ColorValues();
        }
        return colorAnimationValue;
    }

    public RadiusValues getScaleAnimationValue() {
        if (scaleAnimationValue == null) {
            scaleAnimationValue = new RadiusValues();
        }
        return scaleAnimationValue;
    }

    public RectBounds getWormAnimationValue() {
        if (wormAnimationValue == null) {
            wormAnimationValue = new RectBounds();
        }
        return wormAnimationValue;
    }

    public StrokeValues getFillAnimationValue() {
        if (fillAnimationValue == null) {
            fillAnimationValue = new StrokeValues();
        }
        return fillAnimationValue;
    }

    public HeightValues getThinWormAnimationValue() {
        if (thinWormAnimationValue == null) {
            thinWormAnimationValue = new HeightValues();
        }
        return thinWormAnimationValue;
    }

    public CoordinateValue getSlideAnimationValue() {
        if (slideAnimationValue == null) {
            slideAnimationValue = new CoordinateValue();
        }
        return slideAnimationValue;
    }

    public SizeValues getDropAnimationValue() {
        if (dropAnimationValue == null) {
            dropAnimationValue = new SizeValues();
        }
        return dropAnimationValue;
    }

    public CoordinatePair getSwapAnimationValue() {
        if (swapAnimationValue == null) {
            swapAnimationValue = new CoordinatePair();
        }
        return swapAnimationValue;
    }
}
