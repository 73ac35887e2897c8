/*
 * Holds rate, threshold, limit and address parameters parsed from JSON, along with a cast formula
 * constant and a document link. Four fields have initial values that remain whenever the response
 * omits their key, because Gson builds the object through its implicit no-arg constructor before
 * it sets any field. Every field has a getter and a setter.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class GrvMintConditionEntity {

    @SerializedName("exchange_rate")
    private String exchangeRate;

    /**
     * For example, a response without locked_tokens_rate leaves "10" here, but one that sends the
     * key as JSON null replaces the default with null.
     */
    @SerializedName("locked_tokens_rate")
    private String lockedTokensRate = "10";

    @SerializedName("gravity_escrow_address")
    private String gravityEscrowAddress;

    @SerializedName("locked_tokens_threshold")
    private String lockedTokensThreshold = "100";

    /**
     * This default is an int, unlike the string defaults beside it; Gson skips a JSON null for a
     * primitive field, so 1 stays.
     */
    @SerializedName("cast_formula_constant")
    private int castFormulaConstant = 1;

    /**
     * The maximum and minimum have no defaults and stay null when absent, and nothing here
     * requires the minimum to be no larger than the maximum.
     */
    @SerializedName("casting_gravity_maximum")
    private String castingGravityMaximum;

    @SerializedName("casting_gravity_minimum")
    private String castingGravityMinimum;

    @SerializedName("locked_tokens_days_minimum")
    private String lockedTokensDaysMinimum = "10";


    @SerializedName("document_url")
    private String documentUrl;

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getLockedTokensRate() {
        return lockedTokensRate;
    }

    public String getGravityEscrowAddress() {
        return gravityEscrowAddress;
    }

    public String getLockedTokensThreshold() {
        return lockedTokensThreshold;
    }

    public int getCastFormulaConstant() {
        return castFormulaConstant;
    }

    public String getCastingGravityMaximum() {
        return castingGravityMaximum;
    }

    public String getCastingGravityMinimum() {
        return castingGravityMinimum;
    }

    public String getLockedTokensDaysMinimum() {
        return lockedTokensDaysMinimum;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setLockedTokensRate(String lockedTokensRate) {
        this.lockedTokensRate = lockedTokensRate;
    }

    public void setGravityEscrowAddress(String gravityEscrowAddress) {
        this.gravityEscrowAddress = gravityEscrowAddress;
    }

    public void setLockedTokensThreshold(String lockedTokensThreshold) {
        this.lockedTokensThreshold = lockedTokensThreshold;
    }

    public void setCastFormulaConstant(int castFormulaConstant) {
        this.castFormulaConstant = castFormulaConstant;
    }

    public void setCastingGravityMaximum(String castingGravityMaximum) {
        this.castingGravityMaximum = castingGravityMaximum;
    }

    public void setCastingGravityMinimum(String castingGravityMinimum) {
        this.castingGravityMinimum = castingGravityMinimum;
    }

    public void setLockedTokensDaysMinimum(String lockedTokensDaysMinimum) {
        this.lockedTokensDaysMinimum = lockedTokensDaysMinimum;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }
}
