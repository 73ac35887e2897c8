/*
 * Gson model of the reply to a phone change. It gives the stored country code, cellphone and
 * newid.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class ModifyPhoneRes {
    @SerializedName(value = "country_code")
    public String countryCode;

    @SerializedName(value = "cellphone")
    public String cellphone;

    @SerializedName(value = "newid")
    public String newid;
}
