package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a phone check made to get an invite code.
 */
public class VerifyPhoneResponse {

    @SerializedName("invite_code")
    public String inviteCode;

    @Override
    public String toString() {
        return "VerifyPhoneResponse{" +
                "inviteCode='" + inviteCode + '\'' +
                '}';
    }
}
