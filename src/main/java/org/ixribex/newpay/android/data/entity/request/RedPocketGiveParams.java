/*
 * Gathers every field the backend needs to record a sent red pocket into one object that Gson
 * writes out under the snake_case keys in its annotations. Callers fill it only through the
 * seventeen-argument constructor, and toString lists every field in declaration order.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body registering a sent red pocket: its gift id, the signed give transaction (and, for a token
 * pocket, the signed token transfer in lastTx), sender and receiver, the amount and how many
 * shares it splits into and how (pocketType, divideType), the wish, the pocket contract, the
 * sender's avatar and wallet title, and the token's ticker and symbol.
 */
public class RedPocketGiveParams {

    @SerializedName("pocket_id")
    public String pocketId;
    @SerializedName("gift_id")
    public String giftId;
    /**
     * tx holds the already signed give transaction as text; this class only carries it and neither
     * signs nor checks it.
     */
    @SerializedName("tx")
    public String tx;
    @SerializedName("giver_address")
    public String giverAddress;
    @SerializedName("receipt_address")
    public String receiptAddress;
    /**
     * amount stays a String, so this class parses no number and the caller's decimal text goes out
     * as given.
     */
    @SerializedName("amount")
    public String amount;
    /**
     * copies, pocketType and divideType are primitive ints, so unlike the String fields they can
     * never be null and default to 0 when unset.
     */
    @SerializedName("copies")
    public int copies;
    @SerializedName("pocket_type")
    public int pocketType;
    @SerializedName("divide_type")
    public int divideType;
    @SerializedName("wish_message")
    public String wishMessage;
    @SerializedName("wish")
    public String wish;
    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("token_ticker")
    public String tokenTicker;
    @SerializedName("token_symbol")
    public String tokenSymbol;
    @SerializedName("last_tx")
    public String lastTx;
    @SerializedName("wallet_title")
    public String walletTitle;

    /**
     * Arguments follow field order, and many neighbours are Strings (giverAddress then
     * receiptAddress, wishMessage then wish, tokenTicker then tokenSymbol), so swapped arguments
     * still compile and are sent under each other's keys.
     */
    public RedPocketGiveParams(String pocketId, String giftId, String tx, String giverAddress, String receiptAddress, String amount, int copies, int pocketType, int divideType, String wishMessage, String wish, String contractAddress, String avatar, String tokenTicker, String tokenSymbol, String lastTx, String walletTitle) {
        this.pocketId = pocketId;
        this.giftId = giftId;
        this.tx = tx;
        this.giverAddress = giverAddress;
        this.receiptAddress = receiptAddress;
        this.amount = amount;
        this.copies = copies;
        this.pocketType = pocketType;
        this.divideType = divideType;
        this.wishMessage = wishMessage;
        this.wish = wish;
        this.contractAddress = contractAddress;
        this.avatar = avatar;
        this.tokenTicker = tokenTicker;
        this.tokenSymbol = tokenSymbol;
        this.lastTx = lastTx;
        this.walletTitle = walletTitle;
    }

    @Override
    public String toString() {
        // Both transactions, tx and lastTx, are printed in full.
        return "RedPocketGiveParams{" +
                "pocketId='" + pocketId + '\'' +
                ", giftId='" + giftId + '\'' +
                ", tx='" + tx + '\'' +
                ", giverAddress='" + giverAddress + '\'' +
                ", receiptAddress='" + receiptAddress + '\'' +
                ", amount='" + amount + '\'' +
                ", copies=" + copies +
                ", pocketType=" + pocketType +
                ", divideType=" + divideType +
                ", wishMessage='" + wishMessage + '\'' +
                ", wish='" + wish + '\'' +
                ", contractAddress='" + contractAddress + '\'' +
                ", avatar='" + avatar + '\'' +
                ", tokenTicker='" + tokenTicker + '\'' +
                ", tokenSymbol='" + tokenSymbol + '\'' +
                ", lastTx='" + lastTx + '\'' +
                ", walletTitle='" + walletTitle + '\'' +
                '}';
    }
}
