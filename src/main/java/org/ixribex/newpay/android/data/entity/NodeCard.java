/*
 * Plain holder for a profile card. It records whether the card is the current user's and whether
 * the profile has a newid.
 */
package org.ixribex.newpay.android.data.entity;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;

public class NodeCard {

    public boolean isMe;
    public boolean hasNewid;
    public ProfileInfo profileInfo;

    public NodeCard(boolean isMe, boolean hasNewid, ProfileInfo profileInfo) {
        this.isMe = isMe;
        this.hasNewid = hasNewid;
        this.profileInfo = profileInfo;
    }
}
