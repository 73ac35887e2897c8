package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a DApp listing: the total_page, page_id and page_size counters as ints, plus the
 * list of BrowserDApp entries for that page, all printed together by toString.
 */
public class DAppList {

    @SerializedName("total_page")
    public int totalPage;

    @SerializedName("page_id")
    public int pageId;

    @SerializedName("page_size")
    public int pageSize;

    @SerializedName("data")
    public ArrayList<BrowserDApp> data;

    @Override
    public String toString() {
        return "DAppList{" +
                "totalPage=" + totalPage +
                ", pageId=" + pageId +
                ", pageSize=" + pageSize +
                ", data=" + data +
                '}';
    }
}
