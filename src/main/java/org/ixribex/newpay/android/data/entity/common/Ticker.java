/*
 * Market quote whose price and 24-hour percent change stay strings. Only percent_change_24h needs
 * @SerializedName; the other four keys match their field names.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class Ticker {
    public String name;
    public String symbol;
    public String id;
    public String price;
    @SerializedName("percent_change_24h")
    public String percentChange24h;
}
