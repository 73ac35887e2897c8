/*
 * Holds a payment's transaction, the id, dApp id, order number and uuid, set in one constructor
 * call for Gson to serialize. toString prints all five fields.
 */
package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

public class HepPay {

    @SerializedName("tx")
    public String tx;
    @SerializedName("newid")
    public String newid;
    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("uuid")
    public String uuid;

    /**
     * tx comes first, ahead of the ids, so callers passing arguments by position must keep this
     * order.
     */
    public HepPay(String tx, String newid, String dappId, String orderNumber, String uuid) {
        this.tx = tx;
        this.newid = newid;
        this.dappId = dappId;
        this.orderNumber = orderNumber;
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "HepPay{" +
                "tx='" + tx + '\'' +
                ", newid='" + newid + '\'' +
                ", dappId='" + dappId + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
