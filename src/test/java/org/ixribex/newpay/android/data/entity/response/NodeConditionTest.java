package org.ixribex.newpay.android.data.entity.response;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The management ratio range of a node type, shown as percent texts and on the seek bar's scale
 * of hundredths of a percent.
 */
public class NodeConditionTest {

    @Test
    public void ratiosBecomePercentTextsAndSeekBarSteps() {
        NodeCondition.Detail detail = new NodeCondition.Detail();
        detail.managementRatioMinimum = "0.05";
        detail.managementRatioMaximum = "0.125";

        assertEquals("5%", detail.getManagementRatioMinimumPercent());
        assertEquals("12.5%", detail.getManagementRatioMaximumPercent());
        assertEquals(500, detail.getManagementRatioMinimumProcess());
        assertEquals(1250, detail.getManagementRatioMaximumProcess());
    }
}
