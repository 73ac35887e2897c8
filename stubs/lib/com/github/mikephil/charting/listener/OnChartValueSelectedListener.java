// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.listener.OnChartValueSelectedListener),
// which no registry serves here.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    /**
     * Called when a value is selected by touch.
     */
    void onValueSelected(Entry e, Highlight h);

    /**
     * Called when the selection is cleared.
     */
    void onNothingSelected();
}
