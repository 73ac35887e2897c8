/*
 * Holds the three fields of an invite-code phone check and lets Gson write them under their
 * annotated keys.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body checking a phone's code when an invite code is asked for.
 */
public class VerifyPhoneBean {

    /**
     * The country part uses the key internation_code, as in VerifyCodeBean, not country_code as in
     * VerifyVerificationCodeParams.
     */
    @SerializedName("internation_code")
    public String internationCode;
    @SerializedName("cellphone")
    public String cellphone;
    /**
     * verifyCode is the code the phone received, kept as a String so leading zeros survive.
     */
    @SerializedName("verify_code")
    public String verifyCode;

    public VerifyPhoneBean(String internationCode, String cellphone, String verifyCode) {
        this.internationCode = internationCode;
        this.cellphone = cellphone;
        this.verifyCode = verifyCode;
    }

    @Override
    public String toString() {
        return "VerifyPhoneBean{" +
                "internationCode='" + internationCode + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                '}';
    }
}
