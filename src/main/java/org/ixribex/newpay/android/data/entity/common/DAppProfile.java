/*
 * Holds one app listing that Gson reads from JSON, with each field bound to a snake_case key
 * through @SerializedName. Some keys differ from their field names: "bundle" fills packageName,
 * "url" fills appWebsite, "icon" fills appIcon and "banner" fills bannerUrl. Beyond that there is
 * no logic, only a debug string.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

public class DAppProfile {

    @SerializedName("app_id")
    public String appId;
    @SerializedName("app_name")
    public String appName;
    @SerializedName("bundle")
    public String packageName;
    @SerializedName("platform_type")
    public int platformType;
    @SerializedName("summary")
    public String summary;
    @SerializedName("url")
    public String appWebsite;

    @SerializedName("icon")
    public String appIcon;
    @SerializedName("app_store_url")
    public String appStoreUrl;
    @SerializedName("public_key")
    public String appPublicKey;
    @SerializedName("app_introduction")
    public String appIntroduction;
    @SerializedName("is_show")
    public boolean isShow;
    @SerializedName("banner")
    public String bannerUrl;

    /**
     * Lists all twelve fields in declaration order. String fields are wrapped in single quotes, so
     * a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "DAppProfile{" +
                "appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", platformType=" + platformType +
                ", summary='" + summary + '\'' +
                ", appWebsite='" + appWebsite + '\'' +
                ", appIcon='" + appIcon + '\'' +
                ", appStoreUrl='" + appStoreUrl + '\'' +
                ", appPublicKey='" + appPublicKey + '\'' +
                ", appIntroduction='" + appIntroduction + '\'' +
                ", isShow=" + isShow +
                ", bannerUrl='" + bannerUrl + '\'' +
                '}';
    }
}
