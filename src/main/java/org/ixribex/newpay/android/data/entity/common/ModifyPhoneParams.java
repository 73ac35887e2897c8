/*
 * Request body for changing a phone number, filled once by the constructor. The fields are
 * snake_case and carry no @SerializedName, so Gson's default naming would emit them exactly as
 * written.
 */
package org.ixribex.newpay.android.data.entity.common;

public class ModifyPhoneParams {
    public String country_code;
    public String cellphone;
    public String verify_code;
    public String newid;

    public ModifyPhoneParams(String country_code, String cellphone, String verify_code, String newid) {
        this.country_code = country_code;
        this.cellphone = cellphone;
        this.verify_code = verify_code;
        this.newid = newid;
    }
}
