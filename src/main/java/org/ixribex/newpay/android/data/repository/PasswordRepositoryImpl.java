package org.ixribex.newpay.android.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.security.SecureRandom;
import java.util.Locale;

import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * Keeps each wallet's password in a SharedPreferences file of the app's private storage
 * (MODE_PRIVATE), keyed by the wallet address in lower case, so "0xAB.." and "0xab.." name the
 * same wallet. Reads and writes run when the returned source is subscribed.
 */
public class PasswordRepositoryImpl implements PasswordStore {

    private static final String PREFS_NAME = "wallet_passwords";
    private static final String KEY_PREFIX = "password_";
    /**
     * 32 random bytes: a generated password carries 256 bits.
     */
    private static final int PASSWORD_BYTES = 32;

    private final Context context;
    private final SecureRandom random = new SecureRandom();

    public PasswordRepositoryImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String keyOf(Wallet wallet) {
        if (wallet == null || wallet.address == null || wallet.address.isEmpty()) {
            throw new IllegalArgumentException("wallet without address");
        }
        return KEY_PREFIX + wallet.address.toLowerCase(Locale.ROOT);
    }

    @Override
    public Single<String> getPassword(Wallet wallet) {
        return Single.fromCallable(() -> {
            String password = preferences().getString(keyOf(wallet), null);
            // A wallet whose password was never stored fails the Single instead of emitting null,
            // which RxJava would refuse anyway.
            if (password == null) {
                throw new IllegalStateException("no password stored for " + wallet.address);
            }
            return password;
        });
    }

    @Override
    public Completable setPassword(Wallet wallet, String password) {
        return Completable.fromAction(() -> {
            if (password == null) {
                throw new IllegalArgumentException("password is null");
            }
            // commit, not apply: the Completable completes only once the value is on disk.
            if (!preferences().edit().putString(keyOf(wallet), password).commit()) {
                throw new IllegalStateException("password not saved for " + wallet.address);
            }
        });
    }

    @Override
    public Single<String> generatePassword() {
        return Single.fromCallable(() -> {
            byte[] bytes = new byte[PASSWORD_BYTES];
            random.nextBytes(bytes);
            return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
        });
    }
}
