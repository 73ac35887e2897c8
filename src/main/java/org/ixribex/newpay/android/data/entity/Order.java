/*
 * Gson model of an order: its number, currency, price, and the buyer and seller newids.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class Order {
    @SerializedName(value = "order_number")
    public String orderNumber;

    @SerializedName(value = "currency")
    public String currency;

    /**
     * Held as a float, so decimal prices are kept with binary float precision.
     */
    @SerializedName(value = "price")
    public float price;

    @SerializedName(value = "buyer_newid")
    public String buyerNewid;

    @SerializedName(value = "seller_newid")
    public String sellerNewid;
}
