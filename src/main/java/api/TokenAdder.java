/*
 * Adds a token entry to whichever wallet the wallet repository reports as default. The wallet
 * lookup is chained into the token repository's add call so both run as one Completable.
 */
package api;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;

public class TokenAdder {
    private final TokenRepository tokenRepository;
    private final WalletRepository walletRepository;

    public TokenAdder(WalletRepository walletRepository, TokenRepository tokenRepository) {
        this.walletRepository = walletRepository;
        this.tokenRepository = tokenRepository;
    }

    /**
     * Switches the addToken result to the Android main thread, so completion or error reaches
     * subscribers there.
     */
    private CompletableSource addTokenForWallet(String address, String symbol, int decimals, Wallet wallet) {
        return this.tokenRepository.addToken(wallet, address, symbol, decimals).observeOn(AndroidSchedulers.mainThread());
    }

    public Completable add(String address, String symbol, int decimals) {
        // Nothing runs until subscription. The default wallet lookup happens first, and only the
        // wallet it emits is passed on with the unchanged address, symbol and decimals.
        return this.walletRepository.getDefaultWallet().flatMapCompletable(wallet -> addTokenForWallet(address, symbol, decimals, wallet));
    }
}
