/*
 * Gson holder for an order: buyer and seller newids, a float price, a currency string and an order
 * number.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class Order {
    @SerializedName("buyer_newid") public String buyerNewid;
    @SerializedName("seller_newid") public String sellerNewid;
    @SerializedName("price") public float price;
    @SerializedName("currency") public String currency;
    @SerializedName("order_number") public String orderNumber;
}
