package org.ixribex.newpay.android.data.interact;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.TokenRepository;

/**
 * The tokens of a wallet: those the block explorer lists for it (first page), then those the
 * user added by hand that the explorer doesn't list, each token once. The explorer gives no
 * balance for an added token: it is read from the token contract on the chain.
 */
public class AssetStore {

    private final TokenRepository tokenRepository;

    public AssetStore(TokenRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    public Single<ArrayList<TokenInfo>> fetch(Wallet wallet) {
        return tokenRepository.getTokenListByAddress(wallet.address, 1)
                .singleOrError()
                .map(page -> page.getData() == null ? new ArrayList<TokenInfo>() : new ArrayList<>(page.getData()))
                .onErrorReturnItem(new ArrayList<>())
                .zipWith(tokenRepository.fetchLocalTokens(wallet), AssetStore::merge)
                .flattenAsObservable(tokens -> tokens)
                .concatMapSingle(token -> token.balance != null ? Single.just(token) : withBalance(wallet, token))
                .toList(ArrayList::new);
    }

    /**
     * An added token's balance as its contract answers it; a failed read shows as zero rather than
     * breaking the list. Its price is unknown, so it counts as zero.
     */
    private Single<TokenInfo> withBalance(Wallet wallet, TokenInfo token) {
        return tokenRepository.getTokenBalance(wallet.address, token.address)
                .onErrorReturnItem(BigDecimal.ZERO)
                .map(balance -> {
                    token.balance = balance.toBigInteger().toString();
                    token.newPrice = "0";
                    return token;
                });
    }

    static ArrayList<TokenInfo> merge(ArrayList<TokenInfo> listed, ArrayList<TokenInfo> added) {
        Map<String, TokenInfo> byAddress = new LinkedHashMap<>();
        for (TokenInfo token : listed) {
            byAddress.put(key(token), token);
        }
        for (TokenInfo token : added) {
            if (!byAddress.containsKey(key(token))) {
                byAddress.put(key(token), token);
            }
        }
        return new ArrayList<>(byAddress.values());
    }

    private static String key(TokenInfo token) {
        return token.address == null ? "" : token.address.toLowerCase(Locale.ROOT);
    }
}
