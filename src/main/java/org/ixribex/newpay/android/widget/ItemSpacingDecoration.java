/*
 * Gives each list row except the last a bottom offset of one density-independent pixel, turned
 * into whole screen pixels once when constructed; the RecyclerView asks for this offset for each
 * child as it lays it out.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of SPACING_DP below every row of a list except the last.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    static final int SPACING_DP = 1;

    private final int spacing;

    public ItemSpacingDecoration(Context context) {
        // Rounded to whole pixels: at density 2.75 one dp gives 3 px, and at 0.75 it still gives 1
        // px.
        spacing = Math.round(SPACING_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // A row with no adapter position gets no gap, and neither does the final row; with no
        // adapter the count is 0, so no row gets a gap.
        outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position < count - 1 ? spacing : 0);
    }
}
