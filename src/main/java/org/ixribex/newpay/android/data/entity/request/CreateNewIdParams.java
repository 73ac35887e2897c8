/*
 * Gson request body filled in one step by the fourteen-argument constructor. No field has a
 * default, so every value, signatures included, must be ready before it is built. It holds two
 * separate signature pairs: oracle_sign_r and oracle_sign_s from the oracle, and sign_r and sign_s
 * from the wallet over nonce.
 */
package org.ixribex.newpay.android.data.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * What a new NewID is made of: the wallet address, the chosen id and public key, the phone with
 * the oracle's signature of it, the invite code, the wallet's signature of the nonce, and the
 * profile name. The view model signs and sends it.
 */
public class CreateNewIdParams {

    @SerializedName("address")
    public String address;
    @SerializedName("newid")
    public String newid;
    @SerializedName("public_key")
    public String publicKey;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("cellphone")
    public String cellphone;
    @SerializedName("un_sign_message")
    public String unSignMessage;
    /**
     * Kept apart from sign_r and sign_s below: this pair is the oracle's and that one is the
     * wallet's, and the backend receives each under its own key.
     */
    @SerializedName("oracle_sign_r")
    public String oracleSignR;
    @SerializedName("oracle_sign_s")
    public String oracleSignS;
    @SerializedName("invite_code")
    public String inviteCode;
    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("message")
    public String message;
    @SerializedName("name")
    public String name;

    /**
     * Fourteen String parameters in field order. The compiler cannot catch two swapped ones, for
     * example countryCode and cellphone or the oracle and wallet signature halves, so call sites
     * must keep this exact order.
     */
    public CreateNewIdParams(String address, String newid, String publicKey, String countryCode, String cellphone, String unSignMessage, String oracleSignR, String oracleSignS, String inviteCode, String signR, String signS, String nonce, String message, String name) {
        this.address = address;
        this.newid = newid;
        this.publicKey = publicKey;
        this.countryCode = countryCode;
        this.cellphone = cellphone;
        this.unSignMessage = unSignMessage;
        this.oracleSignR = oracleSignR;
        this.oracleSignS = oracleSignS;
        this.inviteCode = inviteCode;
        this.signR = signR;
        this.signS = signS;
        this.nonce = nonce;
        this.message = message;
        this.name = name;
    }

    /**
     * Prints every field, including the phone number and both signatures.
     */
    @Override
    public String toString() {
        return "CreateNewIdParams{" +
                "address='" + address + '\'' +
                ", newid='" + newid + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", unSignMessage='" + unSignMessage + '\'' +
                ", oracleSignR='" + oracleSignR + '\'' +
                ", oracleSignS='" + oracleSignS + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", signR='" + signR + '\'' +
                ", signS='" + signS + '\'' +
                ", nonce='" + nonce + '\'' +
                ", message='" + message + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
