package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Order placing request (hep.proof.submit) as the HEP node hands it to the app for a web DApp,
 * with the items of the order.
 * All fields of the HEP request are mapped: the authorize screen turns this object back into
 * JSON to check the DApp's signature over it, so a field left out would fail that check.
 */
public class NewNetProofSubmit {

    @SerializedName("protocol")
    public String protocol;
    @SerializedName("version")
    public String version;
    @SerializedName("action")
    public String action;
    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("order_items")
    public ArrayList<OrderItem> orderItems;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("ts")
    public String ts;
    @SerializedName("sign_type")
    public String signType;
    @SerializedName("signature")
    public String signature;

    /**
     * One line of the order: its number, what it is, how many, and the unit price with its
     * currency code (such as "CNY").
     */
    public static class OrderItem {
        @SerializedName("order_item_number")
        public String orderItemNumber;
        @SerializedName("order_detail")
        public OrderDetail orderDetail;
        @SerializedName("order_quantity")
        public int orderQuantity;
        @SerializedName("price")
        public String price;
        @SerializedName("price_currency")
        public String priceCurrency;
    }

    public static class OrderDetail {
        @SerializedName("name")
        public String name;
    }

    @Override
    public String toString() {
        return "NewNetProofSubmit{" +
                "protocol='" + protocol + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", dappId='" + dappId + '\'' +
                ", orderItems=" + orderItems +
                ", uuid='" + uuid + '\'' +
                ", nonce='" + nonce + '\'' +
                ", ts='" + ts + '\'' +
                ", signType='" + signType + '\'' +
                '}';
    }
}
