/*
 * Carries a phone and the code it received for checking, set once by the constructor and written
 * by Gson under its annotated keys.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body checking the code a phone received; the reply carries the oracle's signature of the phone.
 */
public class VerifyVerificationCodeParams {

    /**
     * This body names the country part country_code, unlike internation_code in VerifyCodeBean and
     * VerifyPhoneBean.
     */
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("cellphone")
    public String cellphone;
    @SerializedName("verify_code")
    public String verifyCode;

    public VerifyVerificationCodeParams(String countryCode, String cellphone, String verifyCode) {
        this.countryCode = countryCode;
        this.cellphone = cellphone;
        this.verifyCode = verifyCode;
    }

    @Override
    public String toString() {
        return "VerifyVerificationCodeParams{" +
                "countryCode='" + countryCode + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                '}';
    }
}
