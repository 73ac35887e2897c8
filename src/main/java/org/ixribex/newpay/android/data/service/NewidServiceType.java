/*
 * Declares the profile operations the app uses, each keyed by a string id, as lazy RxJava types.
 * Single is used for calls that return data, Completable for updates and deletes that return
 * nothing, and an Observable of Boolean for the invite-code update.
 */
package org.ixribex.newpay.android.data.service;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;

public interface NewidServiceType {

    Single<ProfileInfo> createProfile(ProfileInfo profileInfo);

    Completable deleteProfile(String id);

    Completable updateProfileName(String id, String name);

    Completable updateAvatarPath(String id, String path);

    Completable updateCellphone(String id, String cellphone, String verificationCode);

    Observable<Boolean> updateInviteCode(String userId, String invitecode);

    Single<ProfileInfo> getLocalProfile(String id);

    Single<String> getAccessKey(String id);

    Single<ProfileInfo> updateLocalProfile(String id, ProfileInfo profileInfo);
}
