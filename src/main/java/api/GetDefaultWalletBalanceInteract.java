package api;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.BalanceUtils;

/**
 * The coin balance of a wallet on the default network, as a map from the network's coin symbol to
 * the amount in whole coins (decimal text, 18 decimals). The amount is also kept as the wallet's
 * cached balance, which the confirmation popup and the DApp bridge read without a request.
 */
public class GetDefaultWalletBalanceInteract {
    private final WalletRepository walletRepository;
    private final NetworkRepository2 networkRepository;
    private final PreferenceRepository preferenceRepository;

    public GetDefaultWalletBalanceInteract(WalletRepository walletRepository,
                                           NetworkRepository2 networkRepository,
                                           PreferenceRepository preferenceRepository) {
        this.walletRepository = walletRepository;
        this.networkRepository = networkRepository;
        this.preferenceRepository = preferenceRepository;
    }

    public Single<Map<String, String>> get(Wallet wallet) {
        return walletRepository.balanceInWei(wallet)
                .map(wei -> {
                    NetworkInfo network = networkRepository.getDefaultNetwork();
                    String amount = BalanceUtils.weiToEth(wei).toPlainString();
                    preferenceRepository.setCacheBalance(AddressUtil.newAddress2ethAddress(wallet.address), amount);
                    Map<String, String> balances = new HashMap<>();
                    balances.put(network.symbol, amount);
                    return balances;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
