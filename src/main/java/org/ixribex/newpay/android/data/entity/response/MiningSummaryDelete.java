/*
 * Plain holder of four String reward figures, with no Gson key mapping.
 */
package org.ixribex.newpay.android.data.entity.response;

public class MiningSummaryDelete {
    public String totalRewardAmount;
    public String yesterdayRewardAmount;
    public String ratio;
    public String yesterdayRewardNF;
}
