/*
 * Chart marker that shows the vote count of the highlighted entry in a text view and places itself
 * centred above the touched point.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

import org.ixribex.newpay.android.data.entity.response.NodeRankInfo;
import org.ixribex.newpay.android.release.R;

import com.github.mikephil.charting.highlight.Highlight;

public class NodeDetailMarkerView extends MarkerView {

    TextView markerTextView;

    public NodeDetailMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        markerTextView = findViewById(R.id.nodeMarkerTextView);
    }

    @Override
    public MPPointF getOffset() {
        // A 100×40 marker gets offset (-50, -40), centring it horizontally with its bottom edge on
        // the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entry data must be a NodeRankInfo, or the cast throws.
        NodeRankInfo rankInfo = (NodeRankInfo)e.getData();
        markerTextView.setText(rankInfo.votes + "");
        super.refreshContent(e, highlight);
    }
}
