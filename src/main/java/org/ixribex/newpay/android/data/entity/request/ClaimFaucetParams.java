package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a faucet claim: the address to pay, the captcha provider ("google" or
 * "tencent_cloud") and its ticket, which the backend checks before it pays out.
 */
public class ClaimFaucetParams {

    @SerializedName("address")
    public String address;
    @SerializedName("type")
    public String type;
    @SerializedName("ticket")
    public String ticket;

    public ClaimFaucetParams(String address, String type, String ticket) {
        this.address = address;
        this.type = type;
        this.ticket = ticket;
    }

    @Override
    public String toString() {
        return "ClaimFaucetParams{" +
                "address='" + address + '\'' +
                ", type='" + type + '\'' +
                ", ticket='" + ticket + '\'' +
                '}';
    }
}
