/*
 * Builds the request that swaps a push registration id for an address. It sends the old and new
 * ids together with the push service type. applicationId defaults to the same fixed id used by
 * PushParams, and all four other fields come from the single constructor.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class UpdatePushParams {
    // wallet address
    @SerializedName(value = "address")
    public String address;

    @SerializedName(value = "push_service_type")
    public String messageType;

    @SerializedName(value = "old_registration_id")
    public String oldClientId;

    @SerializedName(value = "new_registration_id")
    public String newClientId;

    @SerializedName(value = "application_id")
    public String applicationId = "org.ixribex.newpay.android.release";

    public UpdatePushParams(String address, String messageType, String oldClientId, String newClientId) {
        this.address = address;
        this.messageType = messageType;
        this.oldClientId = oldClientId;
        this.newClientId = newClientId;
    }

    /**
     * Lists every field except applicationId.
     */
    @Override
    public String toString() {
        return String.format("{address: %s, messageType: %s, oldClientId: %s, newClientId: %s}",
                address, messageType, oldClientId, newClientId);
    }
}
