package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body asking the oracle to send a verification code to a phone: the country code without "+",
 * the number, the captcha provider that issued the ticket ("google" or "tencent_cloud") and how
 * the code is sent ("text" or "voice").
 */
public class GetVerifyCodeParams {

    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("cellphone")
    public String cellphone;
    @SerializedName("api_name")
    public String apiName;
    @SerializedName("ticket")
    public String ticket;
    @SerializedName("verify_type")
    public String verifyType;

    public GetVerifyCodeParams(String countryCode, String cellphone, String apiName, String ticket, String verifyType) {
        this.countryCode = countryCode;
        this.cellphone = cellphone;
        this.apiName = apiName;
        this.ticket = ticket;
        this.verifyType = verifyType;
    }

    @Override
    public String toString() {
        return "GetVerifyCodeParams{" +
                "countryCode='" + countryCode + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", apiName='" + apiName + '\'' +
                ", ticket='" + ticket + '\'' +
                ", verifyType='" + verifyType + '\'' +
                '}';
    }
}
