/*
 * Empty abstract type that declares no members and holds no state.
 */
package org.ixribex.newpay.android.views.communitynode;

public abstract class CommunityNodeBase {
}
