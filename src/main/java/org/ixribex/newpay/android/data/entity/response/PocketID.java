/*
 * Gson target wrapping a single pocket_id String, with a toString for logging.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class PocketID {
    @SerializedName("pocket_id")
    public String pocketId;

    @Override
    public String toString() {
        return "PocketID{" +
                "pocketId=" + pocketId +
                '}';
    }
}
