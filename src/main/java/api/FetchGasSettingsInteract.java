package api;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.web3j.protocol.core.methods.request.Transaction;

/**
 * Prices a transaction before the user confirms it: the node's current gas price and its estimate
 * of the gas the call uses. The estimate becomes the limit as it is; the popup shows both and lets
 * the user confirm.
 */
public class FetchGasSettingsInteract {
    private final WalletRepository walletRepository;

    public FetchGasSettingsInteract(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

    /**
     * The price and the estimate are asked of the default network, one after the other; either
     * failing fails the Single (a call that would revert can't be estimated).
     */
    public Single<GasSettings> fetch(Transaction transaction) {
        return walletRepository.getGasPrice()
                .flatMap(gasPrice -> walletRepository.estimateGas(transaction)
                        .map(gasLimit -> new GasSettings(gasPrice, gasLimit)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The same, on the network of the named token.
     */
    public Single<GasSettings> fetchBySymbolName(Transaction transaction, String symbolName) {
        return walletRepository.getGasPrice(symbolName)
                .flatMap(gasPrice -> walletRepository.estimateGas(transaction, symbolName)
                        .map(gasLimit -> new GasSettings(gasPrice, gasLimit)))
                .subscribeOn(Schedulers.io());
    }
}
