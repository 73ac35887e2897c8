/*
 * Plain holder of six String reward figures: yesterday and today nf, ratio, and the reward
 * amounts.
 */
package org.ixribex.newpay.android.data.entity.response;

public class RewardHistoryInfo {
    public String yesterdayRewardNF;
    public String todayRewardNF;
    public String ratio;
    public String yesterdayRewardAmount;
    public String totalRewardAmount;
    public String pendingRewardAmount;
}
