/*
 * Gson request body with two fields, both set by the constructor and sent under the keys ticket
 * and api_name.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body checking a captcha ticket with the provider that issued it.
 */
public class CaptchaParams {

    @SerializedName("ticket")
    public String ticket;
    /**
     * Names the captcha provider that issued ticket.
     */
    @SerializedName("api_name")
    public String apiName;

    public CaptchaParams(String ticket, String apiName) {
        this.ticket = ticket;
        this.apiName = apiName;
    }

    @Override
    public String toString() {
        return "CaptchaParams{" +
                "ticket='" + ticket + '\'' +
                ", apiName='" + apiName + '\'' +
                '}';
    }
}
