package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A token as the block explorer describes it, with the wallet's balance of it in subunits.
 * Serializable because the token screens hand it on in the "EXTRA_TOKEN_INFO" Intent extra.
 */
public class TokenInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("address")
    public String address;
    @SerializedName("name")
    public String name;
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("decimals")
    public int decimals;
    /** Balance in subunits, as a decimal string. */
    @SerializedName("balance")
    public String balance;

    @SerializedName("total_supply")
    public String totalSupply;
    @SerializedName("circulating_supply")
    public String circulatingSupply;
    @SerializedName("holder_number")
    public long holderNumber;
    @SerializedName("transfer_number")
    public long transferNumber;
    /** Unix time of issue, as TimeUtils.getDateTime reads it. */
    @SerializedName("issue_date")
    public long issueDate;
    @SerializedName("white_paper")
    public String whitePaper;
    @SerializedName("new_price")
    public String newPrice;
    @SerializedName("token_creator_address")
    public String tokenCreatorAddress;
    @SerializedName("token_owner_address")
    public String tokenOwnerAddress;

    @Override
    public String toString() {
        return "TokenInfo{" +
                "address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", symbol='" + symbol + '\'' +
                ", decimals=" + decimals +
                ", balance='" + balance + '\'' +
                '}';
    }
}
