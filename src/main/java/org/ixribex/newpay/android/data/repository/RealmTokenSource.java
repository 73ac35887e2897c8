/*
 * Each method returns a deferred Rx task. Once subscribed, the task opens the token Realm on the
 * subscribing thread, does its work and closes the Realm again. put and delete find a record by
 * the key that RealmTokenInfo.keyOf builds from network name, wallet address and token address, so
 * both reach the same record. fetch instead filters on the stored network name and the lower-cased
 * wallet address.
 */
package org.ixribex.newpay.android.data.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Locale;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.entity.RealmTokenInfo;

/**
 * The tokens the user added by hand, in their own Realm ("newpay_tokens.realm"), per network
 * and wallet, in the order they were added. Adding a token again updates its symbol and
 * decimals.
 */
public class RealmTokenSource {

    /**
     * Builds the configuration on each call, and the caller must close the instance it returns;
     * every method here does so with try-with-resources. allowWritesOnUiThread lets a transaction
     * run on the main thread without Realm refusing it.
     */
    private Realm openRealm() {
        return Realm.getInstance(new RealmConfiguration.Builder()
                .name("newpay_tokens.realm")
                .allowWritesOnUiThread(true)
                .schemaVersion(1)
                .build());
    }

    public Completable put(NetworkInfo networkInfo, Wallet wallet, TokenInfo tokenInfo) {
        return Completable.fromAction(() -> {
            String key = RealmTokenInfo.keyOf(networkInfo.name, wallet.address, tokenInfo.address);
            try (Realm realm = openRealm()) {
                realm.executeTransaction(r -> {
                    RealmTokenInfo stored = r.where(RealmTokenInfo.class).equalTo("key", key).findFirst();
                    if (stored == null) {
                        // The key becomes the primary key at creation. addedTime is set only here,
                        // so adding a token again keeps its first place in fetch order.
                        stored = r.createObject(RealmTokenInfo.class, key);
                        stored.setAddedTime(System.currentTimeMillis());
                    }
                    stored.setNetworkName(networkInfo.name);
                    // Lower-cased to match fetch, which lower-cases the wallet address it filters
                    // on. The network name is matched exactly.
                    stored.setWalletAddress(wallet.address.toLowerCase(Locale.ROOT));
                    stored.setAddress(tokenInfo.address);
                    stored.setSymbol(tokenInfo.symbol);
                    stored.setDecimals(tokenInfo.decimals);
                });
            }
        });
    }

    public Single<ArrayList<TokenInfo>> fetch(NetworkInfo networkInfo, Wallet wallet) {
        return Single.fromCallable(() -> {
            ArrayList<TokenInfo> tokens = new ArrayList<>();
            try (Realm realm = openRealm()) {
                RealmResults<RealmTokenInfo> results = realm.where(RealmTokenInfo.class)
                        .equalTo("networkName", networkInfo.name)
                        .equalTo("walletAddress", wallet.address.toLowerCase(Locale.ROOT))
                        .sort("addedTime", Sort.ASCENDING)
                        .findAll();
                // Copies each record into a plain TokenInfo, because Realm objects can no longer
                // be read once the Realm closes at the end of the try block.
                for (RealmTokenInfo stored : results) {
                    TokenInfo tokenInfo = new TokenInfo();
                    tokenInfo.address = stored.getAddress();
                    tokenInfo.symbol = stored.getSymbol();
                    tokenInfo.decimals = stored.getDecimals();
                    tokens.add(tokenInfo);
                }
            }
            return tokens;
        });
    }

    public Completable delete(NetworkInfo networkInfo, Wallet wallet, String tokenAddress) {
        return Completable.fromAction(() -> {
            String key = RealmTokenInfo.keyOf(networkInfo.name, wallet.address, tokenAddress);
            try (Realm realm = openRealm()) {
                realm.executeTransaction(r -> {
                    RealmTokenInfo stored = r.where(RealmTokenInfo.class).equalTo("key", key).findFirst();
                    // A token that is not stored is no error, and the Completable still completes.
                    if (stored != null) {
                        stored.deleteFromRealm();
                    }
                });
            }
        });
    }
}
