/*
 * Carries what is needed to share a pocket: token logo and name, message, id, code, type codes,
 * sender address and token address. Two constructors fill it and differ only in whether pocketType
 * is given. The object has no behavior beyond a debug string.
 */
package org.ixribex.newpay.android.data.entity.common;

public class SharePocketData {
    public String tokenLogo;
    public String tokenName;
    public int pocketReceivedType;
    public String pocketMessage;
    public String pocketId;
    public String pocketCode;
    public int pocketType;
    public String fromAddress;
    public String pocketTokenAddress;

    /**
     * Stores every argument as given, including pocketType.
     */
    public SharePocketData(String tokenLogo, String tokenName, int pocketReceivedType, String pocketMessage, String pocketId, String pocketCode, int pocketType, String fromAddress, String pocketTokenAddress) {
        this.tokenLogo = tokenLogo;
        this.tokenName = tokenName;
        this.pocketReceivedType = pocketReceivedType;
        this.pocketMessage = pocketMessage;
        this.pocketId = pocketId;
        this.pocketCode = pocketCode;
        this.pocketType = pocketType;
        this.fromAddress = fromAddress;
        this.pocketTokenAddress = pocketTokenAddress;
    }

    /**
     * Takes no pocketType, so that field keeps the int default 0. A caller that needs another type
     * must set the public field afterward.
     */
    public SharePocketData(String tokenLogo, String tokenName, int pocketReceivedType, String pocketMessage, String pocketId, String pocketCode, String fromAddress, String pocketTokenAddress) {
        this.tokenLogo = tokenLogo;
        this.tokenName = tokenName;
        this.pocketReceivedType = pocketReceivedType;
        this.pocketMessage = pocketMessage;
        this.pocketId = pocketId;
        this.pocketCode = pocketCode;
        this.fromAddress = fromAddress;
        this.pocketTokenAddress = pocketTokenAddress;
    }

    /**
     * Prints pocketTokenAddress before fromAddress, the reverse of their declaration order. String
     * fields are quoted, and a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "SharePocketData{" +
                "tokenLogo='" + tokenLogo + '\'' +
                ", tokenName='" + tokenName + '\'' +
                ", pocketReceivedType=" + pocketReceivedType +
                ", pocketMessage='" + pocketMessage + '\'' +
                ", pocketId='" + pocketId + '\'' +
                ", pocketCode='" + pocketCode + '\'' +
                ", pocketType=" + pocketType +
                ", pocketTokenAddress='" + pocketTokenAddress + '\'' +
                ", fromAddress='" + fromAddress + '\'' +
                '}';
    }
}
