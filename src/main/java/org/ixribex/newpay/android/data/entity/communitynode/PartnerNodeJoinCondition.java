/*
 * Gson target for the join requirement, where the key newid_escrow_address lands in
 * contractAddress and the minimum token count is kept as text.
 */
package org.ixribex.newpay.android.data.entity.communitynode;

import com.google.gson.annotations.SerializedName;

public class PartnerNodeJoinCondition {
    @SerializedName("newid_escrow_address")
    public String contractAddress;
    @SerializedName("partner_minimum_tokens")
    public String partnerMinimumTokens;
}
