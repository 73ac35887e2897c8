/*
 * Summarises one gift pocket as Gson reads it from JSON. It holds the id, the status and type
 * codes, the total and redeemed amounts and copies, the creation time, the giver's name, address
 * and avatar, and the token address, symbol and decimals. Amounts are text and counts are ints.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class GiftSummary {

    @SerializedName("pocket_id")
    public String pocketId;

    @SerializedName("pocket_status")
    public int pocketStatus;

    @SerializedName("pocket_type")
    public int pocketType;

    @SerializedName("pocket_receive_type")
    public int pocketReceiveType;

    @SerializedName("pocket_total_amount")
    public String pocketTotalAmount;

    /**
     * The key pocket_total_copies maps to a field named totalCopies, which drops the pocket prefix
     * that the other field names carry.
     */
    @SerializedName("pocket_total_copies")
    public int totalCopies;

    @SerializedName("pocket_redeemed_amount")
    public String pocketRedeemedAmount;

    @SerializedName("pocket_redeemed_copies")
    public int pocketRedeemedCopies;

    @SerializedName("created_at")
    public long createAt;

    @SerializedName("giver_name")
    public String giverName;

    @SerializedName("giver_address")
    public String giverAddress;

    @SerializedName("giver_avatar")
    public String giverAvatar;

    @SerializedName("pocket_token_address")
    public String pocketTokenAddress;

    @SerializedName("pocket_symbol")
    public String pocketSymbol;

    @SerializedName("pocket_decimals")
    public int pocketDecimals;
}
