/*
 * Reads the PageIndicatorView XML attributes into a shared Indicator config, applying defaults and
 * clamping values that are out of range. init obtains the styled attributes once, runs four
 * readers over them in order, and then recycles the TypedArray. The order matters, because the
 * layout reader checks the animation type that the animation reader has already stored to decide
 * the stroke width.
 */
package pageindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rd.animation.type.AnimationType;

import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;
import com.rd.draw.data.RtlMode;
import com.rd.pageindicatorview.R;

import com.rd.utils.DensityUtils;

public class AttributeReader {

    /**
     * Changed in place, so the caller that owns this instance sees every value set here.
     */
    private Indicator config;

    public AttributeReader(@NonNull Indicator config) {
        this.config = config;
    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, 0, 0);

        readPagerSettings(typedArray);
        readColors(typedArray);
        readAnimationSettings(typedArray);
        // Must stay after readAnimationSettings, because readLayoutSettings reads
        // config.getAnimationType().
        readLayoutSettings(typedArray);

        // Recycling comes last; the TypedArray must not be used after it.
        typedArray.recycle();
    }

    /**
     * Maps the attribute values 0 to 9 to animation types; any other number falls back to NONE.
     */
    private AnimationType toAnimationType(int type) {
        switch (type) {
            case 0:
                return AnimationType.NONE;
            case 1:
                return AnimationType.COLOR;
            case 2:
                return AnimationType.SCALE;
            case 3:
                return AnimationType.WORM;
            case 4:
                return AnimationType.SLIDE;
            case 5:
                return AnimationType.FILL;
            case 6:
                return AnimationType.THIN_WORM;
            case 7:
                return AnimationType.DROP;
            case 8:
                return AnimationType.SWAP;
            case 9:
                return AnimationType.SCALE_DOWN;
            default:
                return AnimationType.NONE;
        }
    }

    /**
     * The values 0, 1 and 2 map to On, Off and Auto, and unknown values fall back to Auto.
     */
    private RtlMode toRtlMode(int type) {
        switch (type) {
            case 0:
                return RtlMode.On;
            case 1:
                return RtlMode.Off;
            case 2:
                return RtlMode.Auto;
            default:
                return RtlMode.Auto;
        }
    }

    private void readPagerSettings(TypedArray typedArray) {
        int viewPagerId = typedArray.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, -1);
        boolean autoVisibility = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_autoVisibility, true);
        boolean dynamicCount = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_dynamicCount, false);

        int count = typedArray.getInt(R.styleable.PageIndicatorView_piv_count, -1);
        // -1 also marks "not set", so an absent count and an explicit -1 both become 3.
        count = count == -1 ? 3 : count;

        int selectedPosition = typedArray.getInt(R.styleable.PageIndicatorView_piv_select, 0);
        selectedPosition = selectedPosition < 0 ? 0 : selectedPosition;
        // Clamps the selection into 0..count-1. With count 3, a selection of 5 becomes 2 and -4
        // becomes 0. When count is 0 or less, only the lower bound applies.
        selectedPosition = count > 0 ? Math.min(count - 1, selectedPosition) : selectedPosition;

        config.setViewPagerId(viewPagerId);
        config.setAutoVisibility(autoVisibility);
        config.setDynamicCount(dynamicCount);
        config.setCount(count);
        config.setSelectedPosition(selectedPosition);
        // The selected, selecting and last-selected positions start equal, so no transition is in
        // progress at the first draw.
        config.setSelectingPosition(selectedPosition);
        config.setLastSelectedPosition(selectedPosition);
    }

    private void readColors(TypedArray typedArray) {
        int unselectedColor = typedArray.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, Color.parseColor("#33ffffff"));
        int selectedColor = typedArray.getColor(R.styleable.PageIndicatorView_piv_selectedColor, Color.parseColor("#ffffff"));

        config.setUnselectedColor(unselectedColor);
        config.setSelectedColor(selectedColor);
    }

    private void readAnimationSettings(TypedArray typedArray) {
        boolean interactiveAnimation = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_interactiveAnimation, false);

        long duration = typedArray.getInt(R.styleable.PageIndicatorView_piv_animationDuration, 350);
        // A negative duration becomes 0; the idle duration below is used as read.
        duration = duration < 0 ? 0 : duration;

        AnimationType animationType = toAnimationType(typedArray.getInt(R.styleable.PageIndicatorView_piv_animationType, AnimationType.NONE.ordinal()));
        RtlMode rtlMode = toRtlMode(typedArray.getInt(R.styleable.PageIndicatorView_piv_rtl_mode, RtlMode.Off.ordinal()));

        boolean fadeOnIdle = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_fadeOnIdle, false);
        long idleDuration = typedArray.getInt(R.styleable.PageIndicatorView_piv_idleDuration, 3000);

        config.setAnimationDuration(duration);
        config.setInteractiveAnimation(interactiveAnimation);
        config.setAnimationType(animationType);
        config.setRtlMode(rtlMode);
        config.setFadeOnIdle(fadeOnIdle);
        config.setIdleDuration(idleDuration);
    }

    private void readLayoutSettings(TypedArray typedArray) {
        int orienInt = typedArray.getInt(R.styleable.PageIndicatorView_piv_orientation, Orientation.HORIZONTAL.ordinal());
        // Only 0 means horizontal; any other value gives VERTICAL.
        Orientation orientation = orienInt == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;

        // getDimension returns pixels, and the fallback is 6dp converted to pixels. The float is
        // truncated to an int.
        int radius = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_radius, DensityUtils.dpToPx(6));
        radius = radius < 0 ? 0 : radius;

        int padding = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_padding, DensityUtils.dpToPx(8));
        padding = padding < 0 ? 0 : padding;

        float scaleFactor = typedArray.getFloat(R.styleable.PageIndicatorView_piv_scaleFactor, 0.7f);
        // Clamps to 0.3..1.0, so 0.1 becomes 0.3, 1.5 becomes 1.0 and 0.7 stays.
        scaleFactor = scaleFactor < 0.3f ? 0.3f : scaleFactor > 1.0f ? 1.0f : scaleFactor;

        int stroke = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_strokeWidth, DensityUtils.dpToPx(1));
        // The stroke never exceeds the radius; with a radius of 12, a stroke of 20 becomes 12.
        stroke = stroke > radius ? radius : stroke;
        // Only the fill animation draws a stroke.
        stroke = config.getAnimationType() == AnimationType.FILL ? stroke : 0;

        config.setRadius(radius);
        config.setOrientation(orientation);
        config.setPadding(padding);
        config.setScaleFactor(scaleFactor);
        config.setStroke(stroke);
    }
}
