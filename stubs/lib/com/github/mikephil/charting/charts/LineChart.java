// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.charts.LineChart), which no
// registry serves here: draws its LineData on a Canvas (axes with labels and grid lines, lines
// straight or as horizontal Bezier curves, fill, circles, values, legend, description) and
// selects the value nearest a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Extends Chart directly, unlike the library's LineChart, which extends BarLineChartBase, so the
 * zoom, drag and viewport methods of that class are not here.
 */
public class LineChart extends Chart {

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The zoom and scale flags are only stored and read back, since onTouchEvent here handles taps
     * alone, unlike the library, which pinch-zooms, double-tap zooms and drags.
     */
    private boolean mPinchZoomEnabled;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() {
        return mData;
    }

    /**
     * Sets the data to draw and clears the selection.
     */
    public void setData(LineData data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    private boolean isEmpty() {
        return mData == null || mData.getEntryCount() == 0;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setColor(mNoDataTextColor);
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        calculateRanges();
        calculateContent();

        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);

        canvas.save();
        canvas.clipRect(mContent);
        List<LineDataSet> sets = mData.getDataSets();
        for (LineDataSet set : sets) {
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
        drawHighlight(canvas);
        canvas.restore();

        drawLegend(canvas);
        drawDescription(canvas);
    }

    private void calculateRanges() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        // Both axes get the range of all the data, unlike the library, which gives each axis the
        // range of the data sets that depend on it.
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    private void calculateContent() {
        float offset = dp(10f);
        float left = getPaddingLeft() + offset;
        float top = getPaddingTop() + offset;
        float right = getWidth() - getPaddingRight() - offset;
        float bottom = getHeight() - getPaddingBottom() - offset;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += maxLabelWidth(mAxisLeft) + dp(mAxisLeft.getXOffset());
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right -= maxLabelWidth(mAxisRight) + dp(mAxisRight.getXOffset());
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float height = dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset());
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom -= height;
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += height;
            }
        }
        if (mLegend.isEnabled()) {
            bottom -= Math.max(dp(mLegend.getTextSize()), dp(mLegend.getFormSize())) + dp(mLegend.getYOffset()) * 2;
        }
        mContent.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private float maxLabelWidth(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float max = 0;
        for (float value : labelValues(axis)) {
            max = Math.max(max, mTextPaint.measureText(axis.getFormattedLabel(value)));
        }
        return max;
    }

    /**
     * Evenly spaced values from the axis minimum to its maximum, at most labelCount of them and
     * no closer than the granularity.
     */
    private float[] labelValues(AxisBase axis) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        // The step is the whole span divided by count minus one, and labels start at the exact
        // minimum, whereas the library rounds the step to a readable figure and places labels on
        // its multiples.
        float interval = (max - min) / (count - 1);
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
            count = (int) Math.floor((max - min) / interval) + 1;
        }
        if (!(interval > 0) || count < 1) {
            return new float[]{min};
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + i * interval;
        }
        return values;
    }

    private float toPixelX(float x) {
        float min = mXAxis.getAxisMinimum();
        float range = mXAxis.getAxisMaximum() - min;
        return mContent.left + (x - min) / range * mContent.width();
    }

    private float toPixelY(float y, YAxis axis) {
        float min = axis.getAxisMinimum();
        float range = axis.getAxisMaximum() - min;
        return mContent.bottom - (y - min) / range * mContent.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : labelValues(axis)) {
            float y = toPixelY(value, axis);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(axis.getGridColor());
                mPaint.setStrokeWidth(dp(1f));
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                Path grid = new Path();
                grid.moveTo(mContent.left, y);
                grid.lineTo(mContent.right, y);
                canvas.drawPath(grid, mPaint);
                mPaint.setPathEffect(null);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? mContent.left - dp(axis.getXOffset()) : mContent.right + dp(axis.getXOffset());
                canvas.drawText(axis.getFormattedLabel(value), x, y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(1f));
            float x = left ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        XAxis.XAxisPosition position = mXAxis.getPosition();
        // Labels and the axis line go only below or only above the content, so BOTH_SIDED draws
        // them just at the bottom and the INSIDE positions draw them outside the content, unlike
        // the library, which draws on both sides and inside respectively.
        boolean bottom = position != XAxis.XAxisPosition.TOP && position != XAxis.XAxisPosition.TOP_INSIDE;
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (float value : labelValues(mXAxis)) {
            float x = toPixelX(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setStrokeWidth(dp(1f));
                mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
                Path grid = new Path();
                grid.moveTo(x, mContent.top);
                grid.lineTo(x, mContent.bottom);
                canvas.drawPath(grid, mPaint);
                mPaint.setPathEffect(null);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                float y = bottom ? mContent.bottom + dp(mXAxis.getYOffset()) + mTextPaint.getTextSize()
                        : mContent.top - dp(mXAxis.getYOffset());
                canvas.drawText(mXAxis.getFormattedLabel(value), x, y, mTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(1f));
            float y = bottom ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private Path linePath(LineDataSet set) {
        Path path = new Path();
        int count = set.getEntryCount();
        Entry first = set.getEntryForIndex(0);
        float prevX = toPixelX(first.getX());
        // Every data set is placed against the left axis whatever its axis dependency, unlike the
        // library, where sets on the right axis use the right axis's range.
        float prevY = toPixelY(first.getY(), mAxisLeft);
        path.moveTo(prevX, prevY);
        for (int i = 1; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY(), mAxisLeft);
            switch (set.getMode()) {
                case HORIZONTAL_BEZIER:
                // CUBIC_BEZIER is drawn like HORIZONTAL_BEZIER, with both control points at the
                // horizontal midpoint, whereas the library shapes cubic curves from neighbouring
                // points and the set's cubic intensity.
                case CUBIC_BEZIER:
                    float midX = prevX + (x - prevX) / 2f;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                    break;
                case STEPPED:
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                    break;
                default:
                    path.lineTo(x, y);
                    break;
            }
            prevX = x;
            prevY = y;
        }
        return path;
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        Path line = linePath(set);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            float fillBottom = toPixelY(Math.max(mAxisLeft.getAxisMinimum(), Math.min(0f, mAxisLeft.getAxisMaximum())), mAxisLeft);
            fill.lineTo(toPixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), fillBottom);
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), fillBottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mPaint);

        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY(), mAxisLeft);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                // Circles take the set's line colour and have no hole, unlike the library, which
                // uses the set's circle colours and draws a hole by default.
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getColor());
                mTextPaint.setTextSize(dp(9f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // Values use the left axis's formatter, the line colour and a fixed 9dp size,
                // unlike the library, which uses the data set's own value formatter, text colour
                // and text size.
                canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - dp(5f), mTextPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlighted == null || mHighlighted.getDataSetIndex() >= mData.getDataSetCount()) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlighted.getDataSetIndex());
        float x = toPixelX(mHighlighted.getX());
        float y = toPixelY(mHighlighted.getY(), mAxisLeft);
        mHighlighted.setDraw(x, y);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(dp(0.5f));
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        float form = dp(mLegend.getFormSize());
        float x = getPaddingLeft() + dp(mLegend.getXOffset());
        float y = getHeight() - getPaddingBottom() - dp(mLegend.getYOffset());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : mData.getDataSets()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - form, x + form, y, mPaint);
            x += form + dp(5f);
            String label = set.getLabel();
            if (label != null) {
                canvas.drawText(label, x, y, mTextPaint);
                x += mTextPaint.measureText(label) + dp(10f);
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null) {
            return;
        }
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(mDescription.getXOffset()),
                getHeight() - getPaddingBottom() - dp(mDescription.getYOffset()), mTextPaint);
    }

    // ---- selection ----

    /**
     * The value drawn nearest to a touch point, over every data set, or null for no data.
     */
    public Highlight getHighlightByTouchPoint(float touchX, float touchY) {
        if (isEmpty()) {
            return null;
        }
        calculateRanges();
        calculateContent();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int index = 0; index < mData.getDataSetCount(); index++) {
            LineDataSet set = mData.getDataSetByIndex(index);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = toPixelX(e.getX()) - touchX;
                float dy = toPixelY(e.getY(), mAxisLeft) - touchY;
                float distance = Math.abs(dx) * 1000f + Math.abs(dy);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), index);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight high) {
        if (mData == null || high.getDataSetIndex() >= mData.getDataSetCount()) {
            return null;
        }
        LineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == high.getX() && e.getY() == high.getY()) {
                return e;
            }
        }
        return set.getEntryForXValue(high.getX());
    }

    /**
     * A tap selects the nearest value, and a tap on the selected value clears the selection.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                if (mHighLightPerTapEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || h.equalTo(mHighlighted)) {
                        highlightValue(null, true);
                    } else {
                        highlightValue(h, true);
                    }
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
