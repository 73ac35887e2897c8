/*
 * A page of gravity casting history as Gson reads it: paging values plus a list of DataListBean
 * records. Each record holds the casted gravity, the collected and locked tokens, the locked days
 * and the start and end timestamps. Both classes are Serializable and expose getters only, so
 * deserialization fills every value.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GrvHistoryEntity implements Serializable {

    @SerializedName("total_page")
    private int totalPage;
    /**
     * pageId and pageSize are Strings here although totalPage is an int and DAppList reads the
     * same keys as ints; Gson's String adapter takes a JSON number as its text.
     */
    @SerializedName("page_id")
    private String pageId;
    @SerializedName("page_size")
    private String pageSize;

    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class DataListBean implements Serializable{
        @SerializedName("casted_gravity")
        private String castedGravity;

        @SerializedName("collected_tokens")
        private String collectedTokens;

        @SerializedName("end_timestamp")
        private long endTimestamp;

        @SerializedName("locked_days")
        private long lockedDays;

        @SerializedName("locked_tokens")
        private String lockedTokens;

        @SerializedName("start_timestamp")
        private long startTimestamp;

        public String getCastedGravity() {
            return castedGravity;
        }

        public String getCollectedTokens() {
            return collectedTokens;
        }

        public long getEndTimestamp() {
            return endTimestamp;
        }

        public long getLockedDays() {
            return lockedDays;
        }

        public String getLockedTokens() {
            return lockedTokens;
        }

        public long getStartTimestamp() {
            return startTimestamp;
        }
    }
}
