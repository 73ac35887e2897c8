/*
 * Gson model of a third-party app's registration data: name, package, platform, links, icon,
 * public key and descriptive text. Some JSON keys are renamed. "bundle" becomes packageName, "url"
 * becomes appWebsite, and "icon" becomes appIcon. toString gives a readable dump of most fields
 * for logging.
 */
package org.ixribex.newpay.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class ThirdAppInfo {
    @SerializedName("app_name")
    public String appName;
    @SerializedName("bundle")
    public String packageName;
    @SerializedName("platform_type")
    public int platformType;
    @SerializedName("url")
    public String appWebsite;
    @SerializedName("icon")
    public String appIcon;
    @SerializedName("app_store_url")
    public String appStoreUrl;
    @SerializedName("public_key")
    public String appPublicKey;
    @SerializedName("summary")
    public String summary;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("app_introduction")
    public String appIntroduction;

    /**
     * Concatenates one formatted piece per field. platformType is an int printed through %s as a
     * decimal number. summary is not part of the output. The appPublicKey and appIntroduction
     * pieces carry no line break, so they print on one line.
     */
    @Override
    public String toString() {
        return "{" +
                String.format("appid: %s\r\n", appId) +
                String.format("appName: %s\n", appName) +
                String.format("packageName: %s,\n", packageName) +
                String.format("platformType: %s,\n", platformType) +
                String.format("appWebsite: %s,\n", appWebsite) +
                String.format("appIcon: %s,\n", appIcon) +
                String.format("appStoreUrl: %s,\n", appStoreUrl) +
                String.format("appPublicKey: %s", appPublicKey) +
                String.format("appIntroduction: %s", appIntroduction) +
                '}';
    }
}
