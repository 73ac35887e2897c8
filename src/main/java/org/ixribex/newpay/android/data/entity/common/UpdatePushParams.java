/*
 * Builds the body that swaps an address's old push registration id for a new one. It uses the same
 * fixed application id as PushParams, and the ids go out under old_registration_id and
 * new_registration_id.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class UpdatePushParams {
    @SerializedName("application_id") public String applicationId;
    @SerializedName("address") public String address;
    @SerializedName("push_service_type") public String messageType;
    @SerializedName("old_registration_id") public String oldClientId;
    @SerializedName("new_registration_id") public String newClientId;

    /**
     * Every field except applicationId comes straight from the arguments, and nothing is checked.
     */
    public UpdatePushParams(String address, String messageType, String oldClientId, String newClientId) {
        this.applicationId = "org.ixribex.newpay.android.release";
        this.address = address;
        this.messageType = messageType;
        this.oldClientId = oldClientId;
        this.newClientId = newClientId;
    }

    /**
     * Leaves out applicationId, which is the same for every instance.
     */
    @Override
    public String toString() {
        return String.format("{address: %s, messageType: %s, oldClientId: %s, newClientId: %s}",
                address, messageType, oldClientId, newClientId);
    }
}
