/*
 * Gson model of a newid account profile. Several Java names differ from their JSON keys:
 * user_avatar maps to avatarPath, user_name to name, and cellphone to cellPhone.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class NewIdInfoResponse {
    @SerializedName(value = "country_code")
    public String countryCode;
    @SerializedName(value = "cellphone")
    public String cellPhone;
    @SerializedName(value = "access_key")
    public String accessKey;
    @SerializedName(value = "user_avatar")
    public String avatarPath;
    @SerializedName(value = "newid")
    public String newId;
    @SerializedName(value = "user_name")
    public String name;
    @SerializedName(value = "invite_code")
    public String inviteCode;
}
