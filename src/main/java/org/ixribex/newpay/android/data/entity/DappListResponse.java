/*
 * Gson model of a dapp list reply. It holds a numeric error code and a result that carries the
 * total count, the page limit and an array of DappInfo entries.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class DappListResponse {
    @SerializedName("error_code")
    public int error_code;
    @SerializedName("result")
    public Response result;

    /**
     * Declared as a non-static inner class, so each Response belongs to an enclosing
     * DappListResponse.
     */
    public class Response {
        @SerializedName("total_count")
        public int totalCount;
        @SerializedName("limit")
        public int limit;
        @SerializedName("data")
        public DappInfo[] data;
    }

}
