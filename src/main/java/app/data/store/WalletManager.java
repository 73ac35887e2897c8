package app.data.store;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * The wallet the app works with, for screens that have no view model of their own. It is the
 * current wallet of the preferences, so a wallet chosen through the repositories is the same
 * one; observers of observableWallet hear of every change made here.
 */
public class WalletManager {

    private static volatile WalletManager instance;

    private final MutableLiveData<Wallet> walletLiveData = new MutableLiveData<>();

    private WalletManager() {
    }

    public static WalletManager getInstance() {
        if (instance == null) {
            synchronized (WalletManager.class) {
                if (instance == null) {
                    instance = new WalletManager();
                }
            }
        }
        return instance;
    }

    /**
     * The current wallet, or null before one is chosen.
     */
    public Wallet getDefaultWallet() {
        String address = AppPreferences.getInstance().getCurrentWallet();
        return address == null || address.isEmpty() ? null : new Wallet(address);
    }

    /**
     * Makes the wallet (just created or imported, or picked) the current one and tells the
     * observers.
     */
    public void initAccount(Wallet wallet) {
        AppPreferences.getInstance().setCurrentWallet(wallet == null ? null : wallet.address);
        walletLiveData.postValue(wallet);
        ProfileManager.getInstance().onWalletChanged(wallet);
    }

    /**
     * The current wallet as LiveData; it holds the current wallet from the first call on.
     */
    public LiveData<Wallet> observableWallet() {
        if (walletLiveData.getValue() == null) {
            Wallet wallet = getDefaultWallet();
            if (wallet != null) {
                walletLiveData.postValue(wallet);
            }
        }
        return walletLiveData;
    }
}
