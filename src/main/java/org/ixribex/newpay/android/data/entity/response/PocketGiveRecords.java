/*
 * One page of given gift summaries with totals. Note that pageSize is filled from the total_page
 * key, not from a page size.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PocketGiveRecords {
    @SerializedName("total_page")
    public int pageSize;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("total_amount")
    public String totalAmount;
    @SerializedName("total_copies")
    public int totalCopies;
    @SerializedName("data")
    public ArrayList<GiftSummary> datas;
}
