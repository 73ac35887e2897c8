/*
 * Every getter reads one key of a single private preferences file, and every setter writes that
 * key. Values tied to a wallet or a NewID go under a prefix plus the lower-cased address or name
 * from keyOf, and the rest use fixed keys. Every setter uses apply except setWalletList, which
 * commits.
 */
package org.ixribex.newpay.android.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * PreferenceRepositoryType on the app's private SharedPreferences file. Keys that belong to a
 * wallet carry its address in lower case, so the same wallet is found whatever the letter case
 * of the address given.
 */
public class PreferenceRepository implements PreferenceRepositoryType {

    static final String PREFS_NAME = "newpay_settings";

    private static final String WALLET_LIST = "wallet_list";
    private static final String CURRENT_WALLET_ADDRESS = "current_wallet_address";
    private static final String DEFAULT_NETWORK = "default_network_name";
    /**
     * keyOf joins each prefix that ends in an underscore to a wallet address, or to a NewID name
     * in the case of ID_EXISTS. The other constants are whole keys.
     */
    private static final String NEW_ID = "new_id_";
    private static final String ID_EXISTS = "id_exists_";
    private static final String INVITE_CODE = "invite_code";
    private static final String NEW_ID_FEE = "new_id_fee";
    private static final String NEW_ID_CONTRACT = "new_id_contract";
    private static final String CACHE_BALANCE = "cache_balance_";
    private static final String WALLET_NAME = "wallet_name_";
    private static final String NOTIFICATION_MAP = "notification_map";
    private static final String PUSH_TOKENS = "push_tokens";
    private static final String CACHE_CLEAR_PENDING = "cache_clear_pending";

    /**
     * Protected, so subclasses read and write the same file.
     */
    protected final SharedPreferences pref;

    public PreferenceRepository(Context context) {
        pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Lower-cases with Locale.ROOT so the key does not depend on the device language. Example:
     * ("cache_balance_", "0xAbC") gives "cache_balance_0xabc", the same key as for "0xabc". A null
     * address gives the bare prefix, so every null address shares one key.
     */
    static String keyOf(String prefix, String address) {
        return prefix + (address == null ? "" : address.toLowerCase(Locale.ROOT));
    }

    @Override
    public String getWalletList() {
        return pref.getString(WALLET_LIST, null);
    }

    @Override
    public void setWalletList(String walletList) {
        // commit: the list must be on disk before the wallet it names is reported as created
        pref.edit().putString(WALLET_LIST, walletList).commit();
    }

    @Override
    public String getCurrentWalletAddress() {
        return pref.getString(CURRENT_WALLET_ADDRESS, null);
    }

    @Override
    public void setCurrentWalletAddress(String address) {
        // apply puts the value in memory at once, so a following get in this process sees it, and
        // writes the file in the background. Unlike commit, it neither waits for the disk write
        // nor reports whether it worked.
        pref.edit().putString(CURRENT_WALLET_ADDRESS, address).apply();
    }

    @Override
    public String getDefaultNetwork() {
        return pref.getString(DEFAULT_NETWORK, null);
    }

    @Override
    public void setDefaultNetwork(String networkName) {
        pref.edit().putString(DEFAULT_NETWORK, networkName).apply();
    }

    @Override
    public String getNewId(String address) {
        // Gives null when this wallet has no NewID stored.
        return pref.getString(keyOf(NEW_ID, address), null);
    }

    @Override
    public void setNewId(String address, String newId) {
        pref.edit().putString(keyOf(NEW_ID, address), newId).apply();
    }

    @Override
    public boolean isIdExists(String newId) {
        // Keyed by the lower-cased NewID name, so names that differ only in letter case share one
        // flag. Gives false when the flag was never set.
        return pref.getBoolean(keyOf(ID_EXISTS, newId), false);
    }

    @Override
    public void setIdExists(String newId, boolean exists) {
        pref.edit().putBoolean(keyOf(ID_EXISTS, newId), exists).apply();
    }

    @Override
    public String getInviteCode() {
        return pref.getString(INVITE_CODE, null);
    }

    @Override
    public void setInviteCode(String inviteCode) {
        pref.edit().putString(INVITE_CODE, inviteCode).apply();
    }

    @Override
    public String getNewIDFee() {
        return pref.getString(NEW_ID_FEE, null);
    }

    @Override
    public void setNewIDFee(String fee) {
        pref.edit().putString(NEW_ID_FEE, fee).apply();
    }

    @Override
    public String getNewIDContract() {
        return pref.getString(NEW_ID_CONTRACT, null);
    }

    @Override
    public void setNewIDContract(String contractAddress) {
        pref.edit().putString(NEW_ID_CONTRACT, contractAddress).apply();
    }

    @Override
    public String getCacheBalance(String address) {
        return pref.getString(keyOf(CACHE_BALANCE, address), "0");
    }

    @Override
    public void setCacheBalance(String address, String balance) {
        // The balance is stored as the text given, and nothing here checks that it is a number.
        pref.edit().putString(keyOf(CACHE_BALANCE, address), balance).apply();
    }

    @Override
    public String getWalletName(String address) {
        return pref.getString(keyOf(WALLET_NAME, address), null);
    }

    @Override
    public void setWalletName(String address, String name) {
        pref.edit().putString(keyOf(WALLET_NAME, address), name).apply();
    }

    @Override
    public String getNotificationMap() {
        return pref.getString(NOTIFICATION_MAP, null);
    }

    @Override
    public void setNotificationMap(String notificationMap) {
        // Stored as one JSON string that this class neither parses nor checks.
        pref.edit().putString(NOTIFICATION_MAP, notificationMap).apply();
    }

    @Override
    public String getPushTokens() {
        return pref.getString(PUSH_TOKENS, null);
    }

    @Override
    public void setPushTokens(String pushTokens) {
        pref.edit().putString(PUSH_TOKENS, pushTokens).apply();
    }

    @Override
    public boolean isCacheClearPending() {
        // False until set, and false again once it is set back to false.
        return pref.getBoolean(CACHE_CLEAR_PENDING, false);
    }

    @Override
    public void setCacheClearPending(boolean pending) {
        pref.edit().putBoolean(CACHE_CLEAR_PENDING, pending).apply();
    }
}
