/*
 * Gson holder for an app update notice: version name and code, download and store links, a
 * message, and flags for forced upgrade and visibility.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class UpdateData {
    @SerializedName("version") public String version;
    @SerializedName("is_force_upgrade") public boolean isForceUpgrade;
    @SerializedName("version_code") public int versionCode;
    @SerializedName("download_url") public String downloadUrl;
    @SerializedName("is_show") public boolean isShow;
    @SerializedName("message") public String message;
    /**
     * Read from the key appstore_url.
     */
    @SerializedName("appstore_url") public String appStroeUrl;

    /**
     * Lists all seven fields, with string values in single quotes.
     */
    @Override
    public String toString() {
        return "UpdateData{" +
                "version='" + version + '\'' +
                ", isForceUpgrade=" + isForceUpgrade +
                ", versionCode=" + versionCode +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", isShow=" + isShow +
                ", message='" + message + '\'' +
                ", appStroeUrl='" + appStroeUrl + '\'' +
                '}';
    }
}
