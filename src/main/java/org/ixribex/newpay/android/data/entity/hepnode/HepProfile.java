/*
 * Builds the profile sent to a dApp from a ProfileInfo, copying a basic or an extended set of
 * fields depending on an action code. Signature is added afterwards through setSignature, so it
 * stays null until that call. sign_type starts as "secp256r1", and no shown method changes it.
 * Fields left unset stay null, and what Gson writes for them depends on its configuration.
 */
package org.ixribex.newpay.android.data.entity.hepnode;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.utils.AddressUtil;

public class HepProfile {


    @SerializedName("signature")
    private String signature;
    @SerializedName("sign_type")
    private String sign_type = "secp256r1";

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("cellphone")
    public String cellphone;
    @SerializedName("avatar")
    public String avatarPath;
    @SerializedName("address")
    public String address;
    @SerializedName("newid")
    public String newid;
    @SerializedName("invite_code")
    public String inviteCode;

    /**
     * uuid is always stored. With a null or empty action, or any code other than "1" or "2",
     * nothing is read from info, so info may be null only in those cases.
     */
    public HepProfile(String uuid, ProfileInfo info, String action) {
        this.uuid = uuid;
        if (TextUtils.isEmpty(action)) return;
        // "1": basic profile, "2": extended profile with contact and address
        if (TextUtils.equals("1", action)) {
            this.name = info.name;
            this.newid = info.newid;
            this.avatarPath = info.avatarPath;
        } else if (TextUtils.equals("2", action)) {
            this.name = info.name;
            this.countryCode = info.countryCode;
            this.cellphone = info.cellphone;
            // Only the extended branch reads address, and it passes it through
            // AddressUtil.ethAddress2NewAddress instead of copying the raw value.
            this.address = AddressUtil.ethAddress2NewAddress(info.address);
            this.newid = info.newid;
            this.avatarPath = info.avatarPath;
            this.inviteCode = info.inviteCode;
        }
    }

    /**
     * Call after construction to fill the field left null by the constructor.
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "HepProfile{" +
                "signature='" + signature + '\'' +
                ", sign_type='" + sign_type + '\'' +
                ", uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", avatarPath='" + avatarPath + '\'' +
                ", address='" + address + '\'' +
                ", newid='" + newid + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                '}';
    }
}
