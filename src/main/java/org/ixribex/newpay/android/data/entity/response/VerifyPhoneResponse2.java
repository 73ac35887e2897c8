package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a phone check: the oracle's signature (r, s) of the phone message it signed, which
 * the NewID calls then send on to prove the phone.
 */
public class VerifyPhoneResponse2 {

    @SerializedName("un_sign_message")
    public String unSignMessage;
    @SerializedName("oracle_sign_r")
    public String oracleSignR;
    @SerializedName("oracle_sign_s")
    public String oracleSignS;

    @Override
    public String toString() {
        return "VerifyPhoneResponse2{" +
                "unSignMessage='" + unSignMessage + '\'' +
                ", oracleSignR='" + oracleSignR + '\'' +
                ", oracleSignS='" + oracleSignS + '\'' +
                '}';
    }
}
