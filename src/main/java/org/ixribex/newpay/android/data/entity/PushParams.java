/*
 * Builds the request that registers a wallet address with a push service, identified by a
 * registration id. Active defaults to "1", wallet type to the NEW wallet and applicationId to a
 * fixed id. equals decides whether two registrations are the same.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class PushParams {

    /**
     * Values for push_service_type, passed in as messageType.
     */
    public static String MESSAGE_TYPE_GT = "GT";
    public static String MESSAGE_TYPE_FCM = "FCM";
    /**
     * Values for wallet_type; "0" is the default set below.
     */
    public static String WALLET_NEW = "0";
    public static String WALLET_ETH = "3001";
    public static String WALLET_BTC = "3000";

    /**
     * Values for active; only ACTIVE_TRUE is used, as the default.
     */
    private static String ACTIVE_FALSE = "0";
    private static String ACTIVE_TRUE = "1";

    @SerializedName(value = "active")
    public String active = ACTIVE_TRUE;

    @SerializedName(value = "wallet_type")
    public String walletType = WALLET_NEW;

    @SerializedName(value = "application_id")
    public String applicationId = "org.ixribex.newpay.android.release";

    // wallet address
    @SerializedName(value = "address")
    public String address;

    @SerializedName(value = "push_service_type")
    public String messageType;

    @SerializedName(value = "registration_id")
    public String clientId;


    /**
     * Leaves walletType at WALLET_NEW.
     */
    public PushParams(String address, String messageType, String clientId) {
        this.address = address;
        this.messageType = messageType;
        this.clientId = clientId;
    }

    /**
     * Same as the three-argument form, but replaces the default wallet type.
     */
    public PushParams(String address, String messageType, String walletType, String clientId) {
        this.address = address;
        this.messageType = messageType;
        this.walletType = walletType;
        this.clientId = clientId;
    }

    /**
     * Two params are equal when address, walletType and clientId all match. messageType, active
     * and applicationId are ignored. Throws NullPointerException when address, walletType or
     * clientId is null on this object.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PushParams)) {
            return false;
        }

        PushParams pushParams2 = (PushParams)obj;
        if (address.equals(pushParams2.address) &&
                walletType.equals(pushParams2.walletType) &&
                clientId.equals(pushParams2.clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Prints clientId under the label registerId and leaves out wallet type.
     */
    @Override
    public String toString() {
        return String.format("{address: %s, messageType: %s, registerId: %s}",address, messageType, clientId);
    }
}
