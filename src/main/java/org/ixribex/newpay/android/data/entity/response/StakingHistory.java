package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of staking history, in the paged shape of PocketReceiveRecords: total_page goes to
 * pageSize, which holds the page count.
 */
public class StakingHistory {
    @SerializedName("total_page")
    public int pageSize;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("data")
    public ArrayList<StakingInfo> datas;

    /**
     * One staking action (its name as the server words it), the amount in AB, and when it ends,
     * in Unix seconds.
     */
    public static class StakingInfo {
        @SerializedName("action")
        public String action;
        @SerializedName("amount")
        public String amount;
        @SerializedName("end_at")
        public long endAt;
    }
}
