package app.data.store;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;

/**
 * The NewID profile of the current wallet, as last loaded from the backend or the local store,
 * for the screens that show or use it (nodes, votes, red pockets, GRV). A profile belongs to
 * its wallet: once another wallet becomes current, profileInfo gives null until that wallet's
 * profile is set.
 */
public class ProfileManager {

    private static volatile ProfileManager instance;

    private ProfileInfo profileInfo;
    private final MutableLiveData<ProfileInfo> profileLiveData = new MutableLiveData<>();

    private ProfileManager() {
    }

    public static ProfileManager getInstance() {
        if (instance == null) {
            synchronized (ProfileManager.class) {
                if (instance == null) {
                    instance = new ProfileManager();
                }
            }
        }
        return instance;
    }

    /**
     * The current wallet's profile, or null when it has none (yet).
     */
    public synchronized ProfileInfo profileInfo() {
        return profileInfo;
    }

    public synchronized void updateNewIdProfile(ProfileInfo profile) {
        profileInfo = profile;
        profileLiveData.postValue(profile);
    }

    public LiveData<ProfileInfo> observableProfile() {
        return profileLiveData;
    }

    /**
     * Drops the profile when it is not the new wallet's.
     */
    synchronized void onWalletChanged(Wallet wallet) {
        if (profileInfo != null && (wallet == null || profileInfo.address == null
                || !profileInfo.address.equalsIgnoreCase(wallet.address))) {
            profileInfo = null;
            profileLiveData.postValue(null);
        }
    }
}
