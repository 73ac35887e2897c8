/*
 * Flow layout that places visible children left to right and wraps to a new row when the next
 * child would pass the inner width. onMeasure computes every child's rectangle and stores it as
 * the child's tag, and onLayout then applies those tags. Layout therefore depends on a prior
 * measure pass, and it overwrites any tag a child already had. Spacing comes from XML attributes
 * only in the two-argument constructor; the other constructors leave it at zero.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import org.ixribex.newpay.android.R;

public class TagsLayout extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;

    public TagsLayout(Context context) {
        super(context);
    }

    public TagsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TagsLayout);

        if (a != null) {
            // Styleable indices 0 and 1 give horizontal and vertical spacing in pixels, defaulting
            // to 0.
            horizontalSpacing = a.getDimensionPixelSize(0, 0);
            verticalSpacing = a.getDimensionPixelSize(1, 0);
            a.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                TagBounds bounds = (TagBounds) child.getTag();
                child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int childWidth = 0;
        int childHeight = 0;
        int curW = 0;
        int curH = 0;
        int maxW = 0;
        int maxH = 0;

        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // Each width and height includes the trailing spacing, and the right and bottom
                // bounds subtract it back out. Example: inner width 300, spacing 10 and three
                // 100-wide children give widths of 110 each, placed at 0 and 110, with the third
                // wrapping because 220 + 110 > 300.
                childWidth = child.getMeasuredWidth() + horizontalSpacing;
                childHeight = child.getMeasuredHeight() + verticalSpacing;
                if (curW + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                    // The finished row's width is folded in here, so maxW holds the widest row
                    // so far.
                    maxW = Math.max(maxW, curW);
                    maxH += curH;
                    // On the first child the row is still empty, so maxH stays 0 and an over-wide
                    // child starts the top row instead of leaving a blank row above it.
                    child.setTag(new TagBounds(getPaddingLeft(), getPaddingTop() + maxH,
                            getPaddingLeft() + childWidth - horizontalSpacing,
                            getPaddingTop() + maxH + child.getMeasuredHeight()));
                    curW = childWidth;
                    curH = childHeight;
                } else {
                    child.setTag(new TagBounds(getPaddingLeft() + curW, getPaddingTop() + maxH,
                            getPaddingLeft() + curW + childWidth - horizontalSpacing,
                            getPaddingTop() + maxH + child.getMeasuredHeight()));
                    curW += childWidth;
                    curH = Math.max(curH, childHeight);
                }
            }
        }

        // The trailing spacing of the last item in a row and of the last row stays in the totals,
        // so the content size carries one extra gap each way.
        maxW = Math.max(maxW, curW) + getPaddingLeft() + getPaddingRight();
        maxH += curH + getPaddingTop() + getPaddingBottom();

        // Only EXACTLY keeps the parent's size; AT_MOST and UNSPECIFIED report the content size
        // computed above.
        widthSize = widthMode == MeasureSpec.EXACTLY ? widthSize : maxW;
        heightSize = heightMode == MeasureSpec.EXACTLY ? heightSize : maxH;
        this.setMeasuredDimension(widthSize, heightSize);
    }

    // Child bounds computed in onMeasure and applied in onLayout.
    private class TagBounds {
        public int top;
        public int left;
        public int right;
        public int bottom;

        public TagBounds(int left, int top, int right, int bottom) {
            this.top = top;
            this.left = left;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
