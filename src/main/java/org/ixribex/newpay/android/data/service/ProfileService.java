package org.ixribex.newpay.android.data.service;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.data.store.ProfileManager;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;

/**
 * The NewID profiles kept on the device, one per wallet address (NewidServiceType's store). A
 * profile saved or updated here also becomes ProfileManager's current profile, so the screens
 * that read it there see the new one.
 */
public class ProfileService {

    private final NewidServiceType newidService;

    public ProfileService(NewidServiceType newidService) {
        this.newidService = newidService;
    }

    /**
     * The profile kept for the address; fails when there is none.
     */
    public Single<ProfileInfo> getProfile(String address) {
        return Single.defer(() -> newidService.getLocalProfile(address))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Keeps a new profile under its address.
     */
    public Single<ProfileInfo> saveProfile(ProfileInfo profileInfo) {
        return Single.defer(() -> newidService.createProfile(profileInfo))
                .doOnSuccess(saved -> ProfileManager.getInstance().updateNewIdProfile(saved))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Replaces the profile kept for the address with the given one (e.g. the backend's).
     */
    public Single<ProfileInfo> updateProfile(String address, ProfileInfo profileInfo) {
        return Single.defer(() -> newidService.updateLocalProfile(address, profileInfo))
                .doOnSuccess(updated -> ProfileManager.getInstance().updateNewIdProfile(updated))
                .subscribeOn(Schedulers.io());
    }
}
