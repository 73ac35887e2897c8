/*
 * Holds the GRV subscribe conditions that Gson fills from a JSON object, with each snake_case key
 * mapped by @SerializedName onto a private String field reached through plain getters and setters.
 * Every value, including balance, rate, minimum, maximum and bonus constant, stays a String. Any
 * numeric comparison or arithmetic is left to the caller, which must parse the value and handle
 * null when a key is absent.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * This is an entity used to show Subscribe GRV conditions
 */

public class GrvSubscribeConditionEntity {
    /**
     * The Java names differ from the JSON keys only in case style. Renaming a field is harmless,
     * but changing a SerializedName value changes which key is read.
     */
    @SerializedName("reward_pool_balance")
    private String rewardPoolBalance;
    @SerializedName("subscribe_rate")
    private String subscribeRate;
    @SerializedName("subscribe_minimum")
    private String subscribeMinimum;
    @SerializedName("subscribe_maximum")
    private String subscribeMaximum;
    /**
     * Kept as an opaque String, and nothing here checks its format.
     */
    @SerializedName("gravity_escrow_address")
    private String gravityEscrowAddress;
    @SerializedName("subscribe_bonus_constant")
    private String subscribeBonusConstant;

    public String getGravityEscrowAddress() {
        return gravityEscrowAddress;
    }

    public String getRewardPoolBalance() {
        return rewardPoolBalance;
    }

    public String getSubscribeBonusConstant() {
        return subscribeBonusConstant;
    }

    public String getSubscribeMaximum() {
        return subscribeMaximum;
    }

    public String getSubscribeMinimum() {
        return subscribeMinimum;
    }

    public String getSubscribeRate() {
        return subscribeRate;
    }

    public void setGravityEscrowAddress(String gravityEscrowAddress) {
        this.gravityEscrowAddress = gravityEscrowAddress;
    }

    public void setRewardPoolBalance(String rewardPoolBalance) {
        this.rewardPoolBalance = rewardPoolBalance;
    }

    public void setSubscribeBonusConstant(String subscribeBonusConstant) {
        this.subscribeBonusConstant = subscribeBonusConstant;
    }

    public void setSubscribeMaximum(String subscribeMaximum) {
        this.subscribeMaximum = subscribeMaximum;
    }

    public void setSubscribeMinimum(String subscribeMinimum) {
        this.subscribeMinimum = subscribeMinimum;
    }

    public void setSubscribeRate(String subscribeRate) {
        this.subscribeRate = subscribeRate;
    }

    @Override
    public String toString() {
        // Prints all six fields, and a null field prints as the word null instead of failing.
        return "GrvSubscribeConditionEntity{" +
                "rewardPoolBalance='" + rewardPoolBalance + '\'' +
                ", subscribeRate='" + subscribeRate + '\'' +
                ", subscribeMinimum='" + subscribeMinimum + '\'' +
                ", subscribeMaximum='" + subscribeMaximum + '\'' +
                ", gravityEscrowAddress='" + gravityEscrowAddress + '\'' +
                ", subscribeBonusConstant='" + subscribeBonusConstant + '\'' +
                '}';
    }
}
