/*
 * Models a banner list response. Gson fills a total count and a list of BannerItem entries, each
 * with English and Chinese image links, a document link and a package name. BannerItem also has
 * localResId and sourceType, which have no explicit JSON key and start at 0 and 2.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Banner {

    //总共多少条banner
    @SerializedName("total_banners")
    public String totalBanners;

    /**
     * Stays null when the response has no data key, so code that iterates getData() has to check
     * for null first.
     */
    @SerializedName("data")
    public ArrayList<BannerItem> data;

    public ArrayList<BannerItem> getData() {
        return data;
    }

    public void setData(ArrayList<BannerItem> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Banner{" +
                "totalBanners='" + totalBanners + '\'' +
                ", data=" + data +
                '}';
    }

    public static class BannerItem {

        public int localResId;
        /**
         * BannerItem has an implicit no-arg constructor, and Gson uses it, so the initializer runs
         * and parsed items keep 2 unless a sourceType key is present.
         */
        public int sourceType = 2; // 0 是base64 1是url 2是localsource
        // 图片链接
        @SerializedName("banner_url_en")
        public String bannerUrlEn;
        // 图片连接
        @SerializedName("banner_url_zh")
        public String bannerUrlZh;
        // 到资料详情页的连接
        @SerializedName("document_url")
        public String document_url;
        // DApp连接
        @SerializedName("package_name")
        public String packageName;

        public String getBannerUrlEn() {
            return bannerUrlEn;
        }

        public String getBannerUrlZh() {
            return bannerUrlZh;
        }

        public String getDocument_url() {
            return document_url;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setBannerUrlEn(String bannerUrlEn) {
            this.bannerUrlEn = bannerUrlEn;
        }

        public void setBannerUrlZh(String bannerUrlZh) {
            this.bannerUrlZh = bannerUrlZh;
        }

        public void setDocument_url(String document_url) {
            this.document_url = document_url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
