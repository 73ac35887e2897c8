package api;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.TokenRepository;

/**
 * Adds a token to whichever wallet is currently the default.
 */
public class TokenAdder {
    private final TokenRepository tokenRepository;
    private final WalletRepository walletRepository;

    public TokenAdder(WalletRepository walletRepository2, TokenRepository tokenRepository2) {
        this.walletRepository = walletRepository2;
        this.tokenRepository = tokenRepository2;
    }

    private CompletableSource addTokenForWallet(String str, String str2, int i, Wallet wallet) {
        // Completion is delivered on the Android main thread.
        return this.tokenRepository.addToken(wallet, str, str2, i).observeOn(AndroidSchedulers.mainThread());
    }

    public Completable add(String str, String str2, int i) {
        // If no default wallet is delivered, the error passes on and no token is added.
        return this.walletRepository.getDefaultWallet().flatMapCompletable(wallet -> addTokenForWallet(str, str2, i, wallet));
    }
}
