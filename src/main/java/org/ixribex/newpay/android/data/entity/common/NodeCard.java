/*
 * Bundles a ProfileInfo and an amount string with two flags, isMe and hasNewid, all set by one
 * constructor and left public.
 */
package org.ixribex.newpay.android.data.entity.common;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;

public class NodeCard {
    public boolean isMe;
    public boolean hasNewid;
    public ProfileInfo profileInfo;
    public String amount;

    public NodeCard(boolean isMe, boolean hasNewid, ProfileInfo profileInfo, String amount) {
        this.isMe = isMe;
        this.hasNewid = hasNewid;
        this.profileInfo = profileInfo;
        this.amount = amount;
    }
}
