/*
 * One page of node summaries from Gson: pageId and totalPage say where the page sits, and data
 * holds its NodeSummary entries.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NodeListResponse {
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("total_page")
    public int totalPage;
    @SerializedName("data")
    public ArrayList<NodeSummary> data;

}
