/*
 * Carries the four values of a phone-number change request: country code, cellphone, verification
 * code and newid. All four are set once through the single constructor.
 */
package org.ixribex.newpay.android.data.entity;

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
