package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

/**
 * A message with the r and s of its signature, as hex strings.
 */
public class SigMessage {
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;
    @SerializedName("message")
    public String message;

    public SigMessage(String signR, String signS, String message) {
        this.signR = signR;
        this.signS = signS;
        this.message = message;
    }
}
