/*
 * Gson holder for a single invite code read from the key invite_code.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class InviteCode {
    @SerializedName("invite_code") public String inviteCode;
}
