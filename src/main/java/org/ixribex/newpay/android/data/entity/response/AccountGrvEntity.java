/*
 * Carries an account's gravity and collection state as Gson fills it from a JSON response, with a
 * plain getter and setter for each of the eleven fields. Only castStatus is an int and two flags
 * are booleans; every amount, rate, address and the collect status are kept as text, so callers
 * must parse numbers themselves. toString lists every field and quotes the string ones.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class AccountGrvEntity {

    /**
     * A missing boolean key leaves its field false, and a missing cast_status leaves 0, because no
     * field here has an initial value.
     */
    @SerializedName("is_in_whitelist")
    private boolean isInWhitelist;
    /*** 0未激活 1新通证持有者 2新常数玩家*/
    @SerializedName("cast_status")
    private int castStatus;
    @SerializedName("can_collect")
    private boolean canCollect;
    @SerializedName("total_gravity")
    private String totalGravity;
    @SerializedName("in_casting_gravity")
    private String inCastingGravity;
    @SerializedName("casted_gravity")
    private String castedGravity;
    /**
     * The JSON key is exchanged_tokens while the field and its accessors use the name
     * exchangedSokens; renaming the field keeps parsing working only while this annotation stays.
     */
    @SerializedName("exchanged_tokens")
    private String exchangedSokens;
    @SerializedName("exchange_rate")
    private String exchangeRate;
    @SerializedName("gravity_escrow_address")
    private String gravityEscrowAddress;
    @SerializedName("can_collect_tokens")
    private String canCollectTokens;
    /**
     * Kept as a String here, while GrvCurrentEntity reads the same collect_status key into an int,
     * so values from the two classes need a conversion before they can be compared.
     */
    @SerializedName("collect_status")
    private String collectStatus;

    public boolean isInWhitelist() {
        return isInWhitelist;
    }

    public int getCastStatus() {
        return castStatus;
    }

    public boolean isCanCollect() {
        return canCollect;
    }

    public String getTotalGravity() {
        return totalGravity;
    }

    public String getInCastingGravity() {
        return inCastingGravity;
    }

    public String getCastedGravity() {
        return castedGravity;
    }

    public String getExchangedSokens() {
        return exchangedSokens;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getGravityEscrowAddress() {
        return gravityEscrowAddress;
    }

    public String getCanCollectTokens() {
        return canCollectTokens;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public void setInWhitelist(boolean inWhitelist) {
        isInWhitelist = inWhitelist;
    }

    public void setCastStatus(int castStatus) {
        this.castStatus = castStatus;
    }

    public void setCanCollect(boolean canCollect) {
        this.canCollect = canCollect;
    }

    public void setTotalGravity(String totalGravity) {
        this.totalGravity = totalGravity;
    }

    public void setInCastingGravity(String inCastingGravity) {
        this.inCastingGravity = inCastingGravity;
    }

    public void setCastedGravity(String castedGravity) {
        this.castedGravity = castedGravity;
    }

    public void setExchangedSokens(String exchangedSokens) {
        this.exchangedSokens = exchangedSokens;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setGravityEscrowAddress(String gravityEscrowAddress) {
        this.gravityEscrowAddress = gravityEscrowAddress;
    }

    public void setCanCollectTokens(String canCollectTokens) {
        this.canCollectTokens = canCollectTokens;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    @Override
    public String toString() {
        // String fields appear in single quotes, so a null string prints as 'null'; booleans and
        // castStatus print unquoted.
        return "AccountGrvEntity{" +
                "isInWhitelist=" + isInWhitelist +
                ", castStatus=" + castStatus +
                ", canCollect=" + canCollect +
                ", totalGravity='" + totalGravity + '\'' +
                ", inCastingGravity='" + inCastingGravity + '\'' +
                ", castedGravity='" + castedGravity + '\'' +
                ", exchangedSokens='" + exchangedSokens + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", gravityEscrowAddress='" + gravityEscrowAddress + '\'' +
                ", canCollectTokens='" + canCollectTokens + '\'' +
                ", collectStatus='" + collectStatus + '\'' +
                '}';
    }
}
