/*
 * Gson maps a DApp-list JSON entry onto these public fields by their @SerializedName keys. Each
 * setter assigns one field without checks, so callers may set the fields directly or through the
 * setters with the same effect.
 */
package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

/**
 * A DApp of the DApp list: where to open or download it (dappUrl, dappDownloadUrl with its md5)
 * and how (openType 0 opens the downloaded bundle, any other value the URL; type 1 or 2 picks
 * the kind of page).
 */
public class DappInfo {
    /**
     * Keys missing from the JSON leave these string fields null.
     */
    @SerializedName("bundle_id")
    public String bundleId;
    @SerializedName("dapp_id")
    public String dappId;
    @SerializedName("dapp_name")
    public String dappName;
    @SerializedName("dapp_desc")
    public String dappDesc;
    @SerializedName("dapp_image")
    public String dappImage;
    @SerializedName("dapp_owner")
    public String dappOwner;
    @SerializedName("dapp_url")
    public String dappUrl;
    @SerializedName("dapp_download_url")
    public String dappDownloadUrl;
    @SerializedName("dapp_version")
    public String dappVersion;
    /**
     * Gson leaves an absent int key at 0, as it does for type and openType below.
     */
    @SerializedName("dapp_status")
    public int dappStatus;
    @SerializedName("md5")
    public String md5;
    @SerializedName("type")
    public int type;
    /**
     * An entry without open_type keeps 0, which the rule above reads as opening the downloaded
     * bundle.
     */
    @SerializedName("open_type")
    public int openType;

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setDappId(String dappId) {
        this.dappId = dappId;
    }

    public void setDappName(String dappName) {
        this.dappName = dappName;
    }

    public void setDappDesc(String dappDesc) {
        this.dappDesc = dappDesc;
    }

    public void setDappImage(String dappImage) {
        this.dappImage = dappImage;
    }

    public void setDappOwner(String dappOwner) {
        this.dappOwner = dappOwner;
    }

    public void setDappUrl(String dappUrl) {
        this.dappUrl = dappUrl;
    }

    public void setDappDownloadUrl(String dappDownloadUrl) {
        this.dappDownloadUrl = dappDownloadUrl;
    }

    public void setDappVersion(String dappVersion) {
        this.dappVersion = dappVersion;
    }

    public void setDappStatus(int dappStatus) {
        this.dappStatus = dappStatus;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }
}
