package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response for one DApp; bgImg is mapped but not set by the constructor or shown in toString.
 */
public class BrowserDApp {
    //dapp name
    @SerializedName("name")
    public String name;

    //dapp index connect
    @SerializedName("website")
    public String website;

    //dapp icon url
    @SerializedName("icon")
    public String icon;

    //dapp desc
    @SerializedName("desc")
    public String desc;

    //dapp is 1 or 0
    //0 mean is a normal DApp
    //1 mean is a recommended DApp
    @SerializedName("is_recommended")
    private int isRecommended;

    //dapp banner
    @SerializedName("banner")
    public String banner;

    //dapp background image
    @SerializedName("bg_img")
    public String bgImg;

    /**
     * bgImg stays null for objects built through this constructor.
     */
    public BrowserDApp(String name, String website, String icon,
                       String desc, int isRecommended, String banner) {
        this.name = name;
        this.website = website;
        this.icon = icon;
        this.desc = desc;
        this.isRecommended = isRecommended;
        this.banner = banner;
    }

    /**
     * Only the exact value 1 counts as recommended; 0, a missing field or any other number reads
     * false.
     */
    public boolean isRecommended() {
        return isRecommended == 1;
    }

    @Override
    public String toString() {
        return "BrowserDApp{" +
                "name='" + name + '\'' +
                ", website='" + website + '\'' +
                ", icon='" + icon + '\'' +
                ", desc='" + desc + '\'' +
                ", isRecommended=" + isRecommended +
                ", banner='" + banner + '\'' +
                '}';
    }
}
