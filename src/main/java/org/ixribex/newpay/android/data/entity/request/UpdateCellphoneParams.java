/*
 * Bundles two proofs for a phone change, the oracle's signature over the new phone and the NewID's
 * signature over a nonce, as Gson-annotated Strings set once by the constructor.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body moving a NewID to a new phone: the phone with the oracle's signature of it (as the phone
 * check returned it), and the NewID's signature of a fresh nonce.
 */
public class UpdateCellphoneParams {

    @SerializedName("newid")
    public String newid;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("cellphone")
    public String cellphone;
    /**
     * The three oracle fields are taken as the phone check returned them and are kept apart from
     * the NewID's own signR and signS below.
     */
    @SerializedName("oracle_sign_r")
    public String oracleSignR;
    @SerializedName("oracle_sign_s")
    public String oracleSignS;
    @SerializedName("un_sign_message")
    public String unSignMessage;
    /**
     * nonce, signR and signS must come from one signing step, since r and s only match the nonce
     * they were made over.
     */
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;

    /**
     * Nine String arguments in field order; the oracle's r and s pair and the NewID's pair both
     * sit here, so mixing them up still compiles.
     */
    public UpdateCellphoneParams(String newid, String countryCode, String cellphone, String oracleSignR, String oracleSignS, String unSignMessage, String nonce, String signR, String signS) {
        this.newid = newid;
        this.countryCode = countryCode;
        this.cellphone = cellphone;
        this.oracleSignR = oracleSignR;
        this.oracleSignS = oracleSignS;
        this.unSignMessage = unSignMessage;
        this.nonce = nonce;
        this.signR = signR;
        this.signS = signS;
    }

    @Override
    public String toString() {
        return "UpdateCellphoneParams{" +
                "newid='" + newid + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", oracleSignR='" + oracleSignR + '\'' +
                ", oracleSignS='" + oracleSignS + '\'' +
                ", unSignMessage='" + unSignMessage + '\'' +
                ", nonce='" + nonce + '\'' +
                ", signR='" + signR + '\'' +
                ", signS='" + signS + '\'' +
                '}';
    }
}
