/*
 * Gson holder for a profile reply. It binds snake_case keys to camelCase fields, so user_avatar
 * fills avatarPath and user_name fills name. It also carries the access_key and invite_code
 * strings as returned.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class NewIdInfoResponse {
    @SerializedName("newid")
    public String newId;
    @SerializedName("user_avatar")
    public String avatarPath;
    @SerializedName("user_name")
    public String name;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("cellphone")
    public String cellPhone;
    @SerializedName("access_key")
    public String accessKey;
    @SerializedName("invite_code")
    public String inviteCode;
}
