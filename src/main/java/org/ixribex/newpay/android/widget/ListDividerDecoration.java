/*
 * Draws thin light-grey dividers between the rows of a RecyclerView. getItemOffsets reserves 1 px
 * below every item. onDraw paints a 5 px band under each visible child except the last, starting
 * at the child's bottom margin and inset 10 dp past the left padding. onDrawOver then draws a line
 * across the list's top edge, on top of the items.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.ixribex.newpay.android.utils.DensityUtil;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;

    public ListDividerDecoration(Context context){
        paint=new Paint();
        paint.setTextSize(DensityUtil.dp2Px(context,10));
        paint.setColor(Color.parseColor("#f5f5f5"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets a 1 px bottom gap, including the last. The 5 px band drawn in onDraw
        // extends beyond this gap into the next row's area.
        outRect.set(0,0,0,1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + DensityUtil.dp2Px(parent.getContext(),10);
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // The bound childCount - 1 leaves the last visible child without a band. With zero or one
        // child, nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int top = view.getBottom() + params.bottomMargin;
            int bottom = top + 5 ;
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Runs after the children are drawn, so this line at y = 0 sits above the first row, using
        // the same paint colour.
        c.drawLine(0,0,parent.getWidth(),0,paint);
    }
}
