/*
 * Gson model of the app update check reply. It holds an error code and an Update result with force
 * and show flags, the version code and name, a message, and download and store links.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class UpdateData {
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName(value = "result")
    public Update result;

    /**
     * Non-static inner class, so each Update belongs to an enclosing UpdateData.
     */
    public class Update {
        @SerializedName(value = "is_force_upgrade")
        public boolean isForceUpgrade;
        @SerializedName(value = "is_show")
        public boolean isShow;
        @SerializedName(value = "version_code")
        public int versionCode;
        @SerializedName(value = "version")
        public String version;
        @SerializedName(value = "message")
        public String message;
        @SerializedName(value = "download_url")
        public String downloadUrl;
        /**
         * Filled from the JSON key appstore_url, whatever the Java spelling.
         */
        @SerializedName(value = "appstore_url")
        public String appStroeUrl;
    }

    /**
     * Update does not override toString, so result prints as its class name and hash, or "null".
     */
    @Override
    public String toString() {
        return "UpdateData{" +
                "errorCode=" + errorCode +
                ", result=" + result +
                '}';
    }
}
