package org.ixribex.newpay.android.data.entity.common;

import com.google.gson.annotations.SerializedName;

/**
 * A network the app can switch to: its chain node, the backend and HEP node serving it, and its
 * block explorer. backendUrl and hepNodeUrl end with a slash, since the clients append their API
 * roots ("api/v9/", "rest/v1/") to them.
 */
public class NetworkInfo {
    @SerializedName("name")
    public String name;
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("rpc_server_url")
    public String rpcServerUrl;
    @SerializedName("backend_url")
    public String backendUrl;
    @SerializedName("hep_node_url")
    public String hepNodeUrl;
    /** Explorer web site, where pages such as tx/{hash} are opened. */
    @SerializedName("explorer_url")
    public String explorerUrl;
    /** Explorer REST API the transaction and token lists are read from. */
    @SerializedName("etherscan_url")
    public String etherscanUrl;
    @SerializedName("chain_id")
    public int chainId;
    @SerializedName("is_main_network")
    public boolean isMainNetwork;
    /** Result of the last check of rpcServerUrl; not stored. */
    public transient boolean isAccessed;

    public NetworkInfo() {
    }

    public NetworkInfo(String name, String symbol, String rpcServerUrl, String backendUrl,
                       String hepNodeUrl, String explorerUrl, String etherscanUrl, int chainId,
                       boolean isMainNetwork) {
        this.name = name;
        this.symbol = symbol;
        this.rpcServerUrl = rpcServerUrl;
        this.backendUrl = backendUrl;
        this.hepNodeUrl = hepNodeUrl;
        this.explorerUrl = explorerUrl;
        this.etherscanUrl = etherscanUrl;
        this.chainId = chainId;
        this.isMainNetwork = isMainNetwork;
    }

    @Override
    public String toString() {
        return "NetworkInfo{" +
                "name='" + name + '\'' +
                ", symbol='" + symbol + '\'' +
                ", rpcServerUrl='" + rpcServerUrl + '\'' +
                ", backendUrl='" + backendUrl + '\'' +
                ", hepNodeUrl='" + hepNodeUrl + '\'' +
                ", explorerUrl='" + explorerUrl + '\'' +
                ", chainId=" + chainId +
                '}';
    }
}
