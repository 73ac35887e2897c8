/*
 * Gson target for one page of newforce reward entries: paging counts plus a datas list of
 * RewardNewForce records. Each record has a creation time, a reward nf String, an action, a txid,
 * a from value and an int id.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RewardNewForceHistory {
    @SerializedName("total_page")
    public int totalPage;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;

    @SerializedName("data")
    public ArrayList<RewardNewForce> datas;

    @Override
    public String toString() {
        // Includes the datas list, whose elements print through RewardNewForce.toString.
        return "RewardNewForceHistory{" +
                "totalPage=" + totalPage +
                ", pageId=" + pageId +
                ", pageSize=" + pageSize +
                ", datas=" + datas +
                '}';
    }

    /**
     * A non-static inner class, so each record belongs to an enclosing RewardNewForceHistory
     * instance.
     */
    public class RewardNewForce {
        @SerializedName("created_at")
        public long createdAt;
        /**
         * rewardNf stays a String and is not parsed here.
         */
        @SerializedName("reward_nf")
        public String rewardNf;
        @SerializedName("action")
        public String action;
        @SerializedName("txid")
        public String txid;
        @SerializedName("from")
        public String from;
        @SerializedName("id")
        public int id;

        @Override
        public String toString() {
            return "RewardNewForce{" +
                    "createdAt=" + createdAt +
                    ", rewardNf='" + rewardNf + '\'' +
                    ", action='" + action + '\'' +
                    ", txid='" + txid + '\'' +
                    ", from='" + from + '\'' +
                    ", id=" + id +
                    '}';
        }
    }
}
