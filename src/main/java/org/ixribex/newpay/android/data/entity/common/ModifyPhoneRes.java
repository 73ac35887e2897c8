/*
 * Gson holder for the reply to a phone change: the newid with its country code and phone number.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class ModifyPhoneRes {
    @SerializedName("newid") public String newid;
    @SerializedName("country_code") public String countryCode;
    @SerializedName("cellphone") public String cellphone;
}
