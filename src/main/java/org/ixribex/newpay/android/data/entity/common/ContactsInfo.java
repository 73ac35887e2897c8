package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

/**
 * A contact of the address book: the name the user gave and the address.
 */
public class ContactsInfo {
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;

    public ContactsInfo() {
    }

    public ContactsInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
