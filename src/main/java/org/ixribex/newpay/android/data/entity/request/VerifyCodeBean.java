package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body asking for a code to bind a phone: the international code and the number.
 */
public class VerifyCodeBean {

    @SerializedName("internation_code")
    public String internationCode;
    @SerializedName("cellphone")
    public String cellphone;

    public VerifyCodeBean(String internationCode, String cellphone) {
        this.internationCode = internationCode;
        this.cellphone = cellphone;
    }

    @Override
    public String toString() {
        return "VerifyCodeBean{" +
                "internationCode='" + internationCode + '\'' +
                ", cellphone='" + cellphone + '\'' +
                '}';
    }
}
