/*
 * Draws a thin flat-coloured divider under each RecyclerView row, indented from the left.
 * getItemOffsets reserves dividerHeight pixels below every item. onDraw then paints one rectangle
 * into that gap for each child currently attached to the RecyclerView.
 */
package org.ixribex.newpay.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.ixribex.newpay.android.utils.DensityUtil

class MarginDecoration(val context: Context) :
    RecyclerView.ItemDecoration() {

    /**
     * Left indent of every divider: 48dp converted to pixels.
     */
    var mMarginLeft = DensityUtil.dp2Px(context, 48f)

    /**
     * Reused for every child in onDraw rather than allocating a new Rect per row.
     */
    val mBounds: Rect = Rect()
    val dividerHeight = 2
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.color = Color.parseColor("#F3F3F3")
        paint.textSize = 20f
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only the bottom offset is set, so the divider adds space under each row and nowhere
        // else.
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Saves the canvas state so that restore returns it unchanged after the loop.
        canvas.save()

        val childCount = parent.childCount
        (0 until childCount).forEach {
            val childView = parent.getChildAt(it)
            val margin = (childView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            // The divider starts below the child's bottom margin. For example, bottom 100 and
            // bottomMargin 8 give top 108 and bottom 110.
            val top = childView.bottom + margin
            val bottom =
                childView.bottom + dividerHeight + ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

            // Runs from the child's left edge plus the indent to its right edge minus its right
            // padding.
            val left = childView.left + mMarginLeft
            val right = childView.right - childView.paddingRight
            mBounds.set(left, top, right, bottom)

            canvas.drawRect(mBounds, paint)
        }

        canvas.restore()
    }

    companion object {
        val TAG: String = "MarginDecoration"
    }

}
