/*
 * Gson target for a token's name, symbol and list of symbol and price quotes.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MarketToken {
    /**
     * The name Newton remains only when the JSON lacks a name key.
     */
    @SerializedName("name")
    public String name = "Newton";
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("quote")
    public ArrayList<Quote> quotes;

    public static class Quote {
        @SerializedName("symbol")
        public String symbol;
        @SerializedName("price")
        public float price;
    }
}
