package org.ixribex.newpay.android.data.repository;

/**
 * Small values the app keeps between runs: the wallet and network in use, the user's NewID per
 * wallet, the invite code, the NewID registration fee and contract, cached balances, the push
 * tokens registered with the backend, and a few flags. Reads return null (or false) for a value
 * never written.
 */
public interface PreferenceRepositoryType {

    /**
     * JSON array of the addresses of the wallets on this device, in the order they came in.
     */
    String getWalletList();

    void setWalletList(String walletList);

    String getCurrentWalletAddress();

    void setCurrentWalletAddress(String address);

    /**
     * Name of the network the user picked; null until one is picked.
     */
    String getDefaultNetwork();

    void setDefaultNetwork(String networkName);

    String getNewId(String address);

    void setNewId(String address, String newId);

    /**
     * Whether the backend said the NewID name is taken.
     */
    boolean isIdExists(String newId);

    void setIdExists(String newId, boolean exists);

    String getInviteCode();

    void setInviteCode(String inviteCode);

    String getNewIDFee();

    void setNewIDFee(String fee);

    String getNewIDContract();

    void setNewIDContract(String contractAddress);

    /**
     * The last balance shown for the address, as text; "0" before the first one.
     */
    String getCacheBalance(String address);

    void setCacheBalance(String address, String balance);

    String getWalletName(String address);

    void setWalletName(String address, String name);

    /**
     * JSON map "{address}={push type}" to the client id registered with the backend (GeTui).
     */
    String getNotificationMap();

    void setNotificationMap(String notificationMap);

    /**
     * The same kind of JSON map for the FCM tokens.
     */
    String getPushTokens();

    void setPushTokens(String pushTokens);

    boolean isCacheClearPending();

    void setCacheClearPending(boolean pending);
}
