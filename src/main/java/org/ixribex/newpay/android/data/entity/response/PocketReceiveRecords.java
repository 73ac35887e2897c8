/*
 * Same shape as PocketGiveRecords, for received gifts. pageSize is read from total_page, and the
 * totals come with the GiftSummary page.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PocketReceiveRecords {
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
