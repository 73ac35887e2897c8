/*
 * Records one use of a dApp, holding the dApp id, the user's id and an action, set by the
 * constructor for Gson to serialize under snake_case keys.
 */
package org.ixribex.newpay.android.data.entity.hepnode;

import com.google.gson.annotations.SerializedName;

public class HepUsage {

    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("newid")
    public String newid;
    @SerializedName("action")
    public String action;
    /**
     * The constructor does not set this, so it stays null unless assigned directly after
     * construction.
     */
    @SerializedName("parameters")
    public String parameters;

    public HepUsage(String dappId, String newid, String action) {
        this.dappId = dappId;
        this.newid = newid;
        this.action = action;
    }
}
