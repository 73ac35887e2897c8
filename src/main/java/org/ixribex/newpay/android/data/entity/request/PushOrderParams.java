package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;
import org.ixribex.newpay.android.data.entity.common.SigMessage;

/**
 * Body pushing an outside app's order to the chain: the payer's NewID, the app, the payer's
 * signature of the nonce and the order message with the app's signature.
 */
public class PushOrderParams {

    @SerializedName("newid")
    public String newid;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("signed_message")
    public SigMessage signedMessage;
    @SerializedName("sig_message")
    public SigMessage sigMessage;

    public PushOrderParams(String newid, String appId, SigMessage signedMessage, SigMessage sigMessage) {
        this.newid = newid;
        this.appId = appId;
        this.signedMessage = signedMessage;
        this.sigMessage = sigMessage;
    }

    @Override
    public String toString() {
        return "PushOrderParams{" +
                "newid='" + newid + '\'' +
                ", appId='" + appId + '\'' +
                ", signedMessage=" + signedMessage +
                ", sigMessage=" + sigMessage +
                '}';
    }
}
