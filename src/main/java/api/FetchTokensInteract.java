package api;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.data.entity.response.TokenHolderInfo;
import org.ixribex.newpay.android.data.entity.response.TokenTransaction;
import org.ixribex.newpay.android.data.interact.AssetStore;
import org.ixribex.newpay.android.data.repository.TokenRepository;

/**
 * Token data of the block explorer: a wallet's tokens, the token search, a token's profile,
 * transfers and holders (pages are 1-based, 50 rows); a wallet's tokens joined with those the user
 * added (AssetStore); and the number of NRC7 tokens a wallet holds in one contract.
 */
public class FetchTokensInteract {
    private final TokenRepository tokenRepository;

    public FetchTokensInteract(TokenRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    public Observable<PaginationList<TokenInfo>> getTokenListByAddress(String walletAddress, int page) {
        return tokenRepository.getTokenListByAddress(walletAddress, page);
    }

    public Single<ArrayList<TokenInfo>> getWalletTokens(Wallet wallet) {
        return new AssetStore(tokenRepository).fetch(wallet);
    }

    public Observable<PaginationList<TokenInfo>> getAllTokens(String keyword, int page) {
        return tokenRepository.getAllTokenList(keyword, page);
    }

    public Observable<TokenInfo> getTokenDetail(String tokenAddress) {
        return tokenRepository.getTokenDetail(tokenAddress);
    }

    public Observable<PaginationList<TokenTransaction>> getTokenTransactions(String tokenAddress, String walletAddress, int page) {
        return tokenRepository.getTokenTransactions(tokenAddress, walletAddress, page);
    }

    public Observable<PaginationList<TokenHolderInfo>> getTokenHolders(String tokenAddress, int page) {
        return tokenRepository.getTokenHoldersInfo(tokenAddress, page);
    }

    public Single<BigDecimal> getTokenBalance(String walletAddress, String contractAddress) {
        return tokenRepository.getTokenBalance(walletAddress, contractAddress);
    }
}
