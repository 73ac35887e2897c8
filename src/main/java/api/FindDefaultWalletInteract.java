package api;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * The wallet the app works with. When none has been chosen yet, the first wallet of the keystore
 * becomes the default; with no wallet at all the Single fails with the repository's error.
 */
public class FindDefaultWalletInteract {
    private final WalletRepository walletRepository;

    public FindDefaultWalletInteract(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

    public Single<Wallet> find() {
        return walletRepository.getDefaultWallet()
                .onErrorResumeNext((Function<Throwable, SingleSource<Wallet>>) this::firstWalletAsDefault)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Single<Wallet> firstWalletAsDefault(Throwable noDefault) {
        return walletRepository.fetchWallets()
                .flatMap(wallets -> wallets.length == 0
                        ? Single.<Wallet>error(noDefault)
                        : walletRepository.setDefaultWallet(wallets[0]).toSingleDefault(wallets[0]));
    }
}
