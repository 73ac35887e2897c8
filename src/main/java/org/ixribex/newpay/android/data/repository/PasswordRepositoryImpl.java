package org.ixribex.newpay.android.data.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * Every method here returns null rather than an Rx source, so callers that subscribe get a
 * NullPointerException.
 */
public class PasswordRepositoryImpl implements PasswordStore {

    @Override
    public Single<String> getPassword(Wallet wallet) {
        return null;
    }

    @Override
    public Completable setPassword(Wallet wallet, String password) {
        return null;
    }

    @Override
    public Single<String> generatePassword() {
        return null;
    }
}
