package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The addresses whose transactions the push socket is asked to report.
 */
public class SubscribedAddress {

    @SerializedName("addresses")
    public ArrayList<String> addresses = new ArrayList<>();

    public void setAddresses(ArrayList<String> addresses) {
        this.addresses = addresses;
    }
}
