/*
 * Maps a dApp's profile from JSON, covering names, descriptions, icons, developer info, download
 * URLs per platform, callback URLs, a public key and status codes. Three methods read dappTypeIds
 * together with the status and URL fields. getSupportPlatform turns the ids 1, 2 and 3 into a
 * platform label. isAndroidPublished and isDWebPublished each combine one of those ids with a
 * status of 3 and non-empty URL fields. All three treat a null dappTypeIds as absent and return
 * null or false, not an error.
 */
package org.ixribex.newpay.android.data.entity.hepnode;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DAppProfile2 {

    @SerializedName("dapp_id")
    public String dAppId;
    @SerializedName("dapp_name")
    public String dAppName;
    @SerializedName("description_short")
    public String descriptionShort;

    @SerializedName("icon")
    public String icon;

    /**
     * Filled from dapp_type_name, while dAppTypeId holds a single numeric id and dappTypeIds a
     * list. The three are separate keys with no link enforced here.
     */
    @SerializedName("dapp_type_name")
    public String dAppType;
    @SerializedName("package_name")
    public String packageName;
    // iOS
    @SerializedName("bundle_id")
    public String bundleId;
    @SerializedName("schema")
    public String schema;

    @SerializedName("website")
    public String website;
    @SerializedName("banner")
    public String banner;
    @SerializedName("description_long")
    public String descriptionLong;

    @SerializedName("developer_name")
    public String developerName;
    @SerializedName("dapp_category_name")
    public String dappCategory;

    @SerializedName("android_download_url")
    public String downloadUrl;

    @SerializedName("ios_download_url")
    public String iosDownloadUrl;
    @SerializedName("dweb_download_url")
    public String dWebDownloadUrl;
    @SerializedName("newdapp_download_url")
    public String newDappDownloadUrl;

    @SerializedName("dapp_public_key")
    public String publicKey;

    /**
     * Filled from the JSON key deposit_contract_address despite the short field name.
     */
    @SerializedName("deposit_contract_address")
    public String address;


    @SerializedName("auth_login_callback")
    public String authLoginCallback;

    @SerializedName("pay_order_callback")
    public String payOrderCallback;

    @SerializedName("proof_submit_callback")
    public String proofSubmitCallback;

    /**
     * The codes 1, 2 and 3 in this list drive getSupportPlatform and both publish checks. The list
     * holds Integer objects, so contains(1) relies on autoboxing to compare values.
     */
    @SerializedName("dapp_type_ids")
    public ArrayList<Integer> dappTypeIds;

    @SerializedName("android_status")
    public int androidStatus;
    @SerializedName("ios_status")
    public int iosStatus;

    @SerializedName("dweb_status")
    public int dwebStatus;
    @SerializedName("is_recommended")
    public boolean isRecommended;
    @SerializedName("newdapp_status")
    public int newDappStatus;
    @SerializedName("dapp_category_id")
    public int dappCategoryId;
    @SerializedName("dapp_type_id")
    public int dAppTypeId;
    @SerializedName("developer_copyright")
    public String dappCopyRight;
    @SerializedName("number_of_users")
    public String numberOfUsers;


    /**
     * Appends a word for each code found, in the fixed order Android, IOS, WEB, whatever order the
     * list has. For example, [3, 1] gives "Android WEB" and [2] gives "IOS " with a trailing
     * space. An empty list gives "", while a null list gives null, so callers must handle both.
     */
    public String getSupportPlatform() {
        if (dappTypeIds == null) return null;
        StringBuilder stringBuilder = new StringBuilder();
        if (dappTypeIds.contains(1)) stringBuilder.append("Android ");
        if (dappTypeIds.contains(2)) stringBuilder.append("IOS ");
        if (dappTypeIds.contains(3)) stringBuilder.append("WEB");
        return stringBuilder.toString();
    }

    public boolean isAndroidPublished() {
        if (dappTypeIds == null) return false;
        // All four conditions must hold. For example, ids [1], androidStatus 3 and packageName "x"
        // still return false if downloadUrl is null or "". TextUtils.isEmpty treats null and ""
        // alike.
        return dappTypeIds.contains(1) && androidStatus == 3 && !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(downloadUrl);
    }

    public boolean isDWebPublished() {
        if (dappTypeIds == null) return false;
        // Needs code 3, dwebStatus 3 and a non-empty dWebDownloadUrl. packageName plays no part
        // here, unlike the Android check.
        return dappTypeIds.contains(3) && dwebStatus == 3 && !TextUtils.isEmpty(dWebDownloadUrl);
    }

    @Override
    public String toString() {
        // Prints only a subset of the fields, leaving out status codes, type ids and the iOS, dweb
        // and newdapp URLs.
        return "DAppProfile2{" +
                "dAppId='" + dAppId + '\'' +
                ", dAppName='" + dAppName + '\'' +
                ", descriptionShort='" + descriptionShort + '\'' +
                ", icon='" + icon + '\'' +
                ", dAppType='" + dAppType + '\'' +
                ", packageName='" + packageName + '\'' +
                ", bundleId='" + bundleId + '\'' +
                ", schema='" + schema + '\'' +
                ", website='" + website + '\'' +
                ", banner='" + banner + '\'' +
                ", descriptionLong='" + descriptionLong + '\'' +
                ", developerName='" + developerName + '\'' +
                ", dappCategory='" + dappCategory + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", address='" + address + '\'' +
                ", authLoginCallback='" + authLoginCallback + '\'' +
                ", payOrderCallback='" + payOrderCallback + '\'' +
                ", proofSubmitCallback='" + proofSubmitCallback + '\'' +
                '}';
    }
}
