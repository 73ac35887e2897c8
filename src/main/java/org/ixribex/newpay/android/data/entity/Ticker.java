/*
 * Gson model of a price ticker. Every field is a string, including price and the 24-hour change.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class Ticker {
    public String id;
    public String name;
    public String symbol;

    /**
     * Only this field needs a mapping, because its JSON key differs from the Java name. The others
     * match by name.
     */
    @SerializedName("percent_change_24h")
    public String percentChange24h;

    public String price;
}
