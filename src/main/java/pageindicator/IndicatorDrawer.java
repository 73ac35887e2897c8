/*
 * Draws each indicator dot on a canvas using a Drawer built from the shared Indicator config. draw
 * walks every position, computes its coordinates, and chooses for each dot between plain and
 * animated drawing. The animated path is taken only for selected dots, and only while an
 * AnimationValue is set through updateValue. Touch events are filtered down to ACTION_UP before
 * they reach the tap handler.
 */
package pageindicator;

import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rd.animation.type.AnimationType;
import com.rd.animation.data.AnimationValue;

import com.rd.draw.data.Indicator;

import com.rd.draw.drawer.Drawer;

import com.rd.utils.CoordinatesUtils;

public class IndicatorDrawer {

    /**
     * Created once in the constructor; setup points it at each dot before that dot is drawn.
     */
    private Drawer painter;
    /**
     * Null means no animation value is set, and every dot is then drawn with drawBasic.
     */
    private AnimationValue animationValue;
    private Indicator config;

    public IndicatorDrawer(@NonNull Indicator config) {
        this.config = config;
        painter = new Drawer(config);
    }

    public void draw(@NonNull Canvas canvas) {
        int count = config.getCount();

        for (int position = 0; position < count; position++) {
            int x = CoordinatesUtils.getXCoordinate(config, position);
            int y = CoordinatesUtils.getYCoordinate(config, position);

            drawItem(canvas, position, x, y);
        }
    }

    private void drawItem(Canvas canvas, int position, int x, int y) {
        boolean interactiveAnimation = config.isInteractiveAnimation();
        int selectedPosition = config.getSelectedPosition();
        int selectingPosition = config.getSelectingPosition();
        int lastSelectedPosition = config.getLastSelectedPosition();
        // Which dots count as selected depends on the mode. Without interactive animation, the
        // current and previous selections are both selected, so moving from 1 to 2 marks dots 1
        // and 2. With it, the current dot and the one being swiped towards are selected. The
        // non-short-circuit | simply ORs the two booleans.
        boolean selectedItem = (!interactiveAnimation && (position == selectedPosition || position == lastSelectedPosition))
                | (interactiveAnimation && (position == selectedPosition || position == selectingPosition));

        // setup must run before any draw call so that the painter works on this dot's position and
        // coordinates.
        painter.setup(position, x, y);

        if (animationValue != null && selectedItem) {
            drawAnimated(canvas);

        } else {
            // Unselected dots, and every dot when no animation value is set, are drawn plainly
            // with their selected flag.
            painter.drawBasic(canvas, selectedItem);
        }
    }

    private void drawAnimated(Canvas canvas) {
        AnimationType animationType = config.getAnimationType();

        // Each animation type uses its own Drawer method with the same AnimationValue; NONE draws
        // the dot as plain and selected.
        switch (animationType) {
            case NONE:
                painter.drawBasic(canvas, true);
                break;
            case COLOR:
                painter.drawColor(canvas, animationValue);
                break;
            case SCALE:
                painter.drawScale(canvas, animationValue);
                break;
            case WORM:
                painter.drawWorm(canvas, animationValue);
                break;
            case SLIDE:
                painter.drawSlide(canvas, animationValue);
                break;
            case FILL:
                painter.drawFill(canvas, animationValue);
                break;
            case THIN_WORM:
                painter.drawThinWorm(canvas, animationValue);
                break;
            case DROP:
                painter.drawDrop(canvas, animationValue);
                break;
            case SWAP:
                painter.drawSwap(canvas, animationValue);
                break;
            case SCALE_DOWN:
                painter.drawScaleDown(canvas, animationValue);
                break;
        }
    }

    /**
     * Passing null returns every dot to plain drawing on the next draw.
     */
    public void updateValue(@Nullable AnimationValue value) {
        animationValue = value;
    }

    public void touch(@Nullable MotionEvent event) {
        if (event == null) {
            return;
        }

        int action = event.getAction();
        // Only the release of a touch is acted on; down and move events are dropped.
        if (action == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();

            onTouchUp(x, y);
        }
    }

    private void onTouchUp(float x, float y) {
        // Taps on the indicator are ignored.
    }

    public void setClickListener(@Nullable ClickListener listener) {
    }

    public interface ClickListener {
    }
}
