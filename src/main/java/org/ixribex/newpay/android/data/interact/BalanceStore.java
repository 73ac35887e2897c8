package org.ixribex.newpay.android.data.interact;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.WalletRepository;

/**
 * The coin balance of a wallet on the default network, for the home screen's balance poll: a map
 * from the network's coin symbol to the balance in whole coins (decimal text; the coin has 18
 * decimals).
 */
public class BalanceStore {

    private static final BigDecimal WEI_PER_COIN = BigDecimal.TEN.pow(18);

    private final WalletRepository walletRepository;
    private final NetworkRepository2 networkRepository;

    public BalanceStore(WalletRepository walletRepository, NetworkRepository2 networkRepository) {
        this.walletRepository = walletRepository;
        this.networkRepository = networkRepository;
    }

    public Single<Map<String, String>> fetch(Wallet wallet) {
        return walletRepository.balanceInWei(wallet).map(this::toBalances);
    }

    Map<String, String> toBalances(BigInteger wei) {
        NetworkInfo network = networkRepository.getDefaultNetwork();
        Map<String, String> balances = new HashMap<>();
        balances.put(network.symbol, new BigDecimal(wei).divide(WEI_PER_COIN).stripTrailingZeros().toPlainString());
        return balances;
    }
}
