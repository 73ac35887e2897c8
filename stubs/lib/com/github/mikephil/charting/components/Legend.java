// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.components.Legend), which no registry
// serves here: a colour key with each data set's label, drawn below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /** Size of the colour square, in dp. */
    private float mFormSize = 8f;

    public Legend() {
        mTextSize = 10f;
        mXOffset = 5f;
        mYOffset = 3f;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }
}
