/*
 * Holds the three strings Gson reads from the access_key, invite_code and newid keys of a
 * response.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class AccessKey {

    @SerializedName("access_key")
    public String accessKey;

    @SerializedName("invite_code")
    public String inviteCode;

    @SerializedName("newid")
    public String newid;

    @Override
    public String toString() {
        // String.format prints a null field as the text null.
        return String.format("{accessKey: %s, invite_code: %s, newid: %s}", accessKey, inviteCode, newid);
    }
}
