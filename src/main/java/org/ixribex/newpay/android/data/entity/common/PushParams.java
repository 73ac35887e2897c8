/*
 * Builds the body that registers an address for push messages, with active fixed to "1" and a
 * fixed application id. Two instances count as equal when address, walletType and clientId match.
 * The messageType, active and applicationId fields play no part in equality, so an FCM and a GT
 * registration for the same address, wallet and id are equal and hash alike.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class PushParams {

    private static String ACTIVE_FALSE = "0";
    private static String ACTIVE_TRUE = "1";
    /**
     * Wallet type codes sent as strings; WALLET_NEW ("0") is the default chosen by the
     * three-argument constructor.
     */
    public static String WALLET_NEW = "0";
    public static String WALLET_BTC = "3000";
    public static String WALLET_ETH = "3001";

    public static String MESSAGE_TYPE_FCM = "FCM";
    public static String MESSAGE_TYPE_GT = "GT";

    @SerializedName("active") public String active;
    @SerializedName("address") public String address;
    @SerializedName("application_id") public String applicationId;
    @SerializedName("wallet_type") public String walletType;
    @SerializedName("push_service_type") public String messageType;
    /**
     * Sent under the key registration_id.
     */
    @SerializedName("registration_id") public String clientId;

    /**
     * Sets walletType to WALLET_NEW; every other field comes from the arguments or the fixed
     * values.
     */
    public PushParams(String address, String messageType, String clientId) {
        active = ACTIVE_TRUE;
        walletType = WALLET_NEW;
        applicationId = "org.ixribex.newpay.android.release";
        this.address = address;
        this.messageType = messageType;
        this.clientId = clientId;
    }

    /**
     * Same as the other constructor, but the caller chooses the wallet type, for example
     * WALLET_ETH ("3001").
     */
    public PushParams(String address, String messageType, String walletType, String clientId) {
        active = ACTIVE_TRUE;
        applicationId = "org.ixribex.newpay.android.release";
        this.address = address;
        this.messageType = messageType;
        this.walletType = walletType;
        this.clientId = clientId;
    }

    /**
     * Calls equals on this object's address, walletType and clientId directly, so all three must
     * be set before instances are compared.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof PushParams)) {
            return false;
        }

        PushParams other = (PushParams) obj;

        return address.equals(other.address)
                && walletType.equals(other.walletType)
                && clientId.equals(other.clientId);
    }

    /**
     * Uses the same three fields as equals with the usual 31 multiplier, mapping a null field to
     * 0, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = address != null ? address.hashCode() : 0;
        result = 31 * result + (walletType != null ? walletType.hashCode() : 0);
        result = 31 * result + (clientId != null ? clientId.hashCode() : 0);
        return result;
    }

    /**
     * Leaves out walletType, even though equals uses it, and prints clientId under the label
     * registerId.
     */
    @Override
    public String toString() {
        return String.format("{address: %s, messageType: %s, registerId: %s}", address,
                messageType, clientId);
    }
}
