/*
 * Gson target for one pocket's detail page: the giver, its type, its token, its amounts and
 * copies, and one page of redemption records in datas. Paging comes from total_page and page_id.
 * Each ReceivedMessage in the list repeats the token symbol, address, decimals and name alongside
 * the redeemer's address, time and amount. Amounts are Strings and are not scaled or parsed here.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PocketDetail {
    @SerializedName("total_page")
    public int totalPage;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("giver_address")
    public String giverAddress;
    @SerializedName("giver_name")
    public String giverName;

    @SerializedName("pocket_type")
    public int pocketType;
    @SerializedName("pocket_receive_type")
    public int pocketReceiveType;
    /**
     * The created_at key lands in createAt, and this class does not fix the unit of the long.
     */
    @SerializedName("created_at")
    public long createAt;
    @SerializedName("pocket_redeemed_amount")
    public String pocketRedeemedAmount;
    @SerializedName("pocket_total_amount")
    public String pocketTotalAmount;
    @SerializedName("pocket_redeemed_copies")
    public int pocketRedeemedCopies;
    @SerializedName("pocket_total_copies")
    public int totalCopies;
    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("data")
    public ArrayList<ReceivedMessage> datas;

    @SerializedName("pocket_status")
    public int pocketStatus;
    @SerializedName("pocket_message")
    public String pocketMessage;
    @SerializedName("pocket_symbol")
    public String pocketSymbol;
    @SerializedName("pocket_token_address")
    public String pocketTokenAddress;
    @SerializedName("pocket_decimals")
    public int pocketDecimals;
    @SerializedName("pocket_token_name")
    public String pocketTokenName;

    @SerializedName("run_out_time")
    public int runOutTime;
    /**
     * Reads my_pocket_redeemed_amount. The default "0" stays only when that key is absent, which
     * gives callers a numeric string instead of null in that case.
     */
    @SerializedName("my_pocket_redeemed_amount")
    public String requesterRedeemedAmount = "0";

    @SerializedName("giver_avatar")
    public String giverAvatar;

    @Override
    public String toString() {
        // Prints only the paging, giver, type, amount, copy and contract fields and the datas
        // list; status, message, token fields, runOutTime and avatar are left out.
        return "PocketDetail{" +
                "totalPage=" + totalPage +
                ", pageId=" + pageId +
                ", giverAddress='" + giverAddress + '\'' +
                ", giverName='" + giverName + '\'' +
                ", pocketReceivedType=" + pocketType +
                ", pocketReceiveType=" + pocketReceiveType +
                ", createAt=" + createAt +
                ", pocketRedeemedAmount='" + pocketRedeemedAmount + '\'' +
                ", pocketTotalAmount='" + pocketTotalAmount + '\'' +
                ", pocketRedeemedCopies=" + pocketRedeemedCopies +
                ", totalCopies=" + totalCopies +
                ", contractAddress='" + contractAddress + '\'' +
                ", datas=" + datas +
                '}';
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing PocketDetail. Its
     * toString prints only address, time and amount.
     */
    public class ReceivedMessage {
        @SerializedName("receipt_address")
        public String receiptAddress;
        @SerializedName("pocket_redeemed_time")
        public long receiptTime;
        @SerializedName("pocket_redeemed_amount")
        public String receiptAmount;

        @SerializedName("pocket_symbol")
        public String pocketSymbol;
        @SerializedName("pocket_token_address")
        public String pocketTokenAddress;
        @SerializedName("pocket_decimals")
        public int pocketDecimals;
        @SerializedName("pocket_token_name")
        public String pocketTokenName;
        @SerializedName("is_lucky")
        public boolean isLucky;

        @Override
        public String toString() {
            return "ReceivedMessage{" +
                    "receiptAddress='" + receiptAddress + '\'' +
                    ", receiptTime='" + receiptTime + '\'' +
                    ", receiptAmount='" + receiptAmount + '\'' +
                    '}';
        }
    }
}
