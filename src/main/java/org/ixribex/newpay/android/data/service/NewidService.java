/*
 * Adapts a file-backed NewidKeystore to NewidServiceType, with each profile operation keyed by id.
 * Each call is deferred into an RxJava Single, Completable or Observable that reaches the keystore
 * only when subscribed. None of them sets a scheduler, so the file work runs on whatever thread
 * subscribes, and callers choose that thread with subscribeOn.
 */
package org.ixribex.newpay.android.data.service;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.utils.crypto.NewidKeystore;

public class NewidService  implements NewidServiceType{

    private final NewidKeystore keystore;

    public NewidService(File profileFile) {
        // The keystore reads and writes profiles at the file's absolute path.
        keystore = new NewidKeystore(profileFile.getAbsolutePath());
    }

    @Override
    public Single<ProfileInfo> createProfile(ProfileInfo profileInfo) {
        return Single.fromCallable(() -> keystore.createProfileInfo(profileInfo));
    }

    @Override
    public Completable deleteProfile(String id) {
        return Completable.fromAction(() -> keystore.deleteAccount(id));
    }

    @Override
    public Completable updateProfileName(String id, String name) {
        return Completable.fromAction(() -> keystore.updateProfileName(id,name));
    }

    @Override
    public Completable updateAvatarPath(String id, String path) {
        return Completable.fromAction(() -> keystore.updateAvatar(id,path));
    }

    @Override
    public Completable updateCellphone(String id, String cellphone, String verificationCode) {
        // The cellphone number and its verification code go to the keystore together in one call.
        return Completable.fromAction(() -> keystore.updateCellphone(id,cellphone,verificationCode));
    }

    @Override
    public Single<ProfileInfo> getLocalProfile(String id) {
        return Single.fromCallable(() -> keystore.fetchProfileInfo(id));
    }

    @Override
    public Single<String> getAccessKey(String id) {
        return Single.fromCallable(()-> keystore.getAccessKey(id));
    }

    @Override
    public Single<ProfileInfo> updateLocalProfile(String id, ProfileInfo profileInfo) {
        return Single.fromCallable(() -> keystore.updateLocalProfile(id, profileInfo));
    }

    @Override
    public Observable<Boolean> updateInviteCode(String id, String data) {
        // Emits the keystore's boolean result once and then completes; an exception from the
        // keystore becomes onError instead.
        return Observable.fromCallable(() -> keystore.updateInviteCode(id, data));
    }
}
