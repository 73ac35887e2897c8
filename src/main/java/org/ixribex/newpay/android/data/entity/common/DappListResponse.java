/*
 * Gson target for a paged list reply: a result block with total count, page limit and a DappInfo
 * array, next to an integer error_code.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class DappListResponse {
    @SerializedName("result") public Response result;
    @SerializedName("error_code") public int error_code;

    public class Response {
        @SerializedName("total_count") public int totalCount;
        @SerializedName("limit") public int limit;
        @SerializedName("data") public DappInfo[] data;
    }
}
