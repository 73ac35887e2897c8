package org.ixribex.newpay.android.data.repository.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A token the user added to a wallet by hand, on one network. The key joins the network, the
 * wallet and the token address (lower case), so a token is added once per wallet and network.
 */
public class RealmTokenInfo extends RealmObject {

    @PrimaryKey
    private String key;
    private String walletAddress;
    private String networkName;
    private String address;
    private String symbol;
    private int decimals;
    private long addedTime;

    public static String keyOf(String networkName, String walletAddress, String address) {
        return (networkName + "|" + walletAddress + "|" + address).toLowerCase(java.util.Locale.ROOT);
    }

    public String getKey() {
        return key;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getDecimals() {
        return decimals;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    public long getAddedTime() {
        return addedTime;
    }

    public void setAddedTime(long addedTime) {
        this.addedTime = addedTime;
    }
}
