/*
 * Holds the values for joining a partner node, and Gson maps each field to a snake_case JSON key.
 * The signature is carried as a message plus separate r and s parts, next to the transaction in
 * tx. All fields are set once by the constructor and have no setters.
 */
package org.ixribex.newpay.android.data.entity.communitynode;

import com.google.gson.annotations.SerializedName;

public class JoinPartnerNodeParams {

    @SerializedName("node_id")
    public String nodeId;
    @SerializedName("newid")
    public String newid;
    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("tx")
    public String tx;
    @SerializedName("sign_message")
    public String signMessage;

    @SerializedName("sign_r")
    public String signR;
    @SerializedName("sign_s")
    public String signS;
    /**
     * Package-private, unlike the other fields, but Gson still reads and writes it by reflection
     * under the key amount.
     */
    @SerializedName("amount")
    String amount;

    /**
     * Argument order differs from field order: amount is the fourth parameter, before tx, so
     * callers passing by position must follow this signature.
     */
    public JoinPartnerNodeParams(String nodeId, String newid, String contractAddress, String amount,
                                 String tx, String signMessage, String signR, String signS) {
        this.nodeId = nodeId;
        this.newid = newid;
        this.contractAddress = contractAddress;
        this.tx = tx;
        this.signMessage = signMessage;
        this.signR = signR;
        this.signS = signS;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "JoinPartnerNodeParams{" +
                "nodeId='" + nodeId + '\'' +
                ", newid='" + newid + '\'' +
                ", contractAddress='" + contractAddress + '\'' +
                ", tx='" + tx + '\'' +
                ", signMessage='" + signMessage + '\'' +
                ", signR='" + signR + '\'' +
                ", signS='" + signS + '\'' +
                '}';
    }
}
