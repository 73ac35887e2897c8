/*
 * Wraps the one address the faucet query needs, written by Gson as a body with a single address
 * key.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body asking how much the faucet pays an address.
 */
public class RequestFaucetParams {

    @SerializedName("address")
    public String address;

    public RequestFaucetParams(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "RequestFaucetParams{" +
                "address='" + address + '\'' +
                '}';
    }
}
