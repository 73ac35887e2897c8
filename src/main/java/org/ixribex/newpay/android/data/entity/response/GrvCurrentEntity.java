/*
 * Describes the current gravity casting and collection state as Gson parses it: stage counters,
 * day counts, start, end and remaining timestamps, and token amounts held as strings. Every field
 * is a primitive or a String, so Java serialization can write an instance as it stands. All
 * eighteen fields have getters, but only fifteen have setters. castedDays, lockedDays and
 * remainingDays have no setter, so only deserialization assigns them.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GrvCurrentEntity implements Serializable {

    /**
     * canCollect and collectStatus come from separate keys, and this class does not derive one
     * from the other.
     */
    @SerializedName("can_collect")
    private boolean canCollect;
    @SerializedName("can_collect_tokens")
    private String canCollectTokens;
    /**
     * Read as a long, while lockedDays and remainingDays are ints; a day count beyond the int
     * range makes Gson fail on those two but not on this one.
     */
    @SerializedName("casted_days")
    private long castedDays;
    /*** 0可收取但未收取 1可收取已收取 2不可收取*/
    @SerializedName("collect_status")
    private int collectStatus;
    @SerializedName("collected_tokens")
    private String collectedTokens;
    /**
     * currentCastingStage and totalCastingStages are independent ints, and nothing here keeps the
     * current stage within the total.
     */
    @SerializedName("current_casting_stage")
    private int currentCastingStage;
    @SerializedName("current_collect_stage")
    private int currentCollectStage;
    /**
     * Timestamps are stored as raw longs with no unit conversion. remainingTimestamp comes from
     * its own key and is not computed from endTimestamp.
     */
    @SerializedName("end_timestamp")
    private long endTimestamp;
    @SerializedName("in_casting_gravity")
    private String inCastingGravity;
    @SerializedName("locked_days")
    private int lockedDays;
    /**
     * This token amount and the ones next to it are strings, so comparing or summing them means
     * parsing first; Gson also accepts a JSON number for a String field and keeps its text.
     */
    @SerializedName("locked_tokens")
    private String lockedTokens;
    @SerializedName("released_tokens")
    private String releasedTokens;
    @SerializedName("remaining_days")
    private int remainingDays;
    @SerializedName("remaining_timestamp")
    private long remainingTimestamp;
    @SerializedName("start_timestamp")
    private long startTimestamp;
    /**
     * totalCastAmount and totalExchangeTokens are separate strings, and this class computes no
     * relation between them.
     */
    @SerializedName("total_cast_amount")
    private String totalCastAmount;
    @SerializedName("total_casting_stages")
    private int totalCastingStages;
    @SerializedName("total_exchange_tokens")
    private String totalExchangeTokens;

    public boolean isCanCollect() {
        return canCollect;
    }

    public String getCanCollectTokens() {
        return canCollectTokens;
    }

    public long getCastedDays() {
        return castedDays;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getCollectedTokens() {
        return collectedTokens;
    }

    public int getCurrentCastingStage() {
        return currentCastingStage;
    }

    public int getCurrentCollectStage() {
        return currentCollectStage;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getInCastingGravity() {
        return inCastingGravity;
    }

    public int getLockedDays() {
        return lockedDays;
    }

    public String getLockedTokens() {
        return lockedTokens;
    }

    public String getReleasedTokens() {
        return releasedTokens;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public long getRemainingTimestamp() {
        return remainingTimestamp;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public String getTotalCastAmount() {
        return totalCastAmount;
    }

    public int getTotalCastingStages() {
        return totalCastingStages;
    }

    public String getTotalExchangeTokens() {
        return totalExchangeTokens;
    }

    public void setCanCollect(boolean canCollect) {
        this.canCollect = canCollect;
    }

    public void setCanCollectTokens(String canCollectTokens) {
        this.canCollectTokens = canCollectTokens;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setCollectedTokens(String collectedTokens) {
        this.collectedTokens = collectedTokens;
    }

    public void setCurrentCastingStage(int currentCastingStage) {
        this.currentCastingStage = currentCastingStage;
    }

    public void setCurrentCollectStage(int currentCollectStage) {
        this.currentCollectStage = currentCollectStage;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setInCastingGravity(String inCastingGravity) {
        this.inCastingGravity = inCastingGravity;
    }

    public void setLockedTokens(String lockedTokens) {
        this.lockedTokens = lockedTokens;
    }

    public void setReleasedTokens(String releasedTokens) {
        this.releasedTokens = releasedTokens;
    }

    public void setRemainingTimestamp(long remainingTimestamp) {
        this.remainingTimestamp = remainingTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setTotalCastAmount(String totalCastAmount) {
        this.totalCastAmount = totalCastAmount;
    }

    public void setTotalCastingStages(int totalCastingStages) {
        this.totalCastingStages = totalCastingStages;
    }

    public void setTotalExchangeTokens(String totalExchangeTokens) {
        this.totalExchangeTokens = totalExchangeTokens;
    }
}
