package org.ixribex.newpay.android.data.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * Keeps one password per wallet on the device, so flows that sign can unlock the wallet's key
 * without asking again.
 */
public interface PasswordStore {

    /**
     * Emits the stored password of the wallet, or fails when none was stored for it.
     */
    Single<String> getPassword(Wallet wallet);

    Completable setPassword(Wallet wallet, String password);

    /**
     * Emits a new random password; nothing is stored until setPassword.
     */
    Single<String> generatePassword();
}
