package org.ixribex.newpay.android.data.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.service.AccountKeystoreService;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.BalanceUtils;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.Response;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.http.HttpService;

/**
 * The wallets on this device. Keys live in the keystore of AccountKeystoreService, each locked by
 * its wallet's password; the list of wallets, their names, the default wallet and the NewID
 * values per wallet live in the preferences. Chain reads (balance, gas price and estimate) go to
 * the JSON-RPC node of the default network, or of the network of a named coin.
 *
 * Addresses are compared without regard to letter case; a wallet is listed once, however often
 * it is imported.
 */
public class WalletRepository {

    private final OkHttpClient httpClient;
    private final PreferenceRepositoryType preferenceRepository;
    private final AccountKeystoreService accountKeystoreService;
    private final NetworkRepository2 networkRepository;
    private final Gson gson = new Gson();

    public WalletRepository(OkHttpClient httpClient,
                            PreferenceRepositoryType preferenceRepository,
                            AccountKeystoreService accountKeystoreService,
                            NetworkRepository2 networkRepository) {
        this.httpClient = httpClient;
        this.preferenceRepository = preferenceRepository;
        this.accountKeystoreService = accountKeystoreService;
        this.networkRepository = networkRepository;
    }

    // ---- the list of wallets ----

    private synchronized ArrayList<String> storedAddresses() {
        String json = preferenceRepository.getWalletList();
        if (json == null) {
            return new ArrayList<>();
        }
        ArrayList<String> list = gson.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static boolean sameAddress(String a, String b) {
        return a != null && b != null && a.toLowerCase(Locale.ROOT).equals(b.toLowerCase(Locale.ROOT));
    }

    private synchronized Wallet remember(Wallet wallet) {
        ArrayList<String> list = storedAddresses();
        for (String address : list) {
            if (sameAddress(address, wallet.address)) {
                return wallet;
            }
        }
        list.add(wallet.address);
        preferenceRepository.setWalletList(gson.toJson(list));
        return wallet;
    }

    private synchronized void forget(String address) {
        ArrayList<String> list = storedAddresses();
        ArrayList<String> kept = new ArrayList<>();
        for (String stored : list) {
            if (!sameAddress(stored, address)) {
                kept.add(stored);
            }
        }
        preferenceRepository.setWalletList(gson.toJson(kept));
        if (sameAddress(preferenceRepository.getCurrentWalletAddress(), address)) {
            preferenceRepository.setCurrentWalletAddress(kept.isEmpty() ? null : kept.get(0));
        }
    }

    /**
     * Every wallet whose key is in the keystore, in the order they came in; an empty array when
     * there is none.
     */
    public Single<Wallet[]> fetchWallets() {
        return Single.fromCallable(() -> {
            ArrayList<Wallet> wallets = new ArrayList<>();
            for (String address : storedAddresses()) {
                if (accountKeystoreService.hasAccount(address)) {
                    wallets.add(new Wallet(address));
                }
            }
            return wallets.toArray(new Wallet[0]);
        }).subscribeOn(Schedulers.io());
    }

    public Single<Wallet> findWallet(String address) {
        return fetchWallets().map(wallets -> {
            for (Wallet wallet : wallets) {
                if (sameAddress(wallet.address, address)) {
                    return wallet;
                }
            }
            throw new IllegalArgumentException("no wallet " + address);
        });
    }

    // ---- create, import, export, delete ----

    /**
     * Twelve new mnemonic words; no wallet exists until they are imported.
     */
    public Single<ArrayList<String>> createMnemonic() {
        return accountKeystoreService.createAccountMnemonic().subscribeOn(Schedulers.io());
    }

    public Single<Wallet> importMnemonicToWallet(List<String> mnemonic, String password) {
        return accountKeystoreService.importMnemonic(mnemonic, password).map(this::remember);
    }

    public Single<Wallet> importPrivateKeyToWallet(String privateKey, String password) {
        return accountKeystoreService.importPrivateKey(privateKey, password).map(this::remember);
    }

    /**
     * Opens the keystore JSON with its password, then locks the wallet with newPassword.
     */
    public Single<Wallet> importKeystoreToWallet(String store, String password, String newPassword) {
        return accountKeystoreService.importKeystore(store, password)
                .flatMap(wallet -> password.equals(newPassword)
                        ? Single.just(wallet)
                        : accountKeystoreService.updateAccount(wallet.address, password, newPassword)
                        .toSingleDefault(wallet))
                .map(this::remember);
    }

    /**
     * The wallet as keystore JSON, locked by its password.
     */
    public Single<String> exportWallet(Wallet wallet, String password) {
        return accountKeystoreService.exportAccount(wallet, password);
    }

    public Single<ArrayList<String>> exportWalletMnemonic(Wallet wallet, String password) {
        return accountKeystoreService.exportMnemonic(wallet, password);
    }

    public Single<String> exportWalletPrivateKey(Wallet wallet, String password) {
        return accountKeystoreService.exportPrivateKey(wallet, password);
    }

    /**
     * Removes the key (the password must open it) and the wallet from the list; when it was the
     * default wallet, the first remaining one becomes the default.
     */
    public Completable deleteWallet(String address, String password) {
        return accountKeystoreService.deleteAccount(address, password)
                .andThen(Completable.fromAction(() -> forget(address)));
    }

    public Completable updateWalletPassword(String address, String password, String newPassword) {
        return accountKeystoreService.updateAccount(address, password, newPassword);
    }

    public Single<String> getWalletType(String address) {
        return accountKeystoreService.getWalletType(address);
    }

    // ---- default wallet ----

    /**
     * The wallet chosen as default; fails when none is chosen or its key is gone.
     */
    public Single<Wallet> getDefaultWallet() {
        return Single.fromCallable(() -> {
            String address = preferenceRepository.getCurrentWalletAddress();
            if (address == null || !accountKeystoreService.hasAccount(address)) {
                throw new IllegalStateException("no default wallet");
            }
            return new Wallet(address);
        });
    }

    public Completable setDefaultWallet(Wallet wallet) {
        return Completable.fromAction(() -> setDefaultWallet(wallet.address));
    }

    public void setDefaultWallet(String address) {
        preferenceRepository.setCurrentWalletAddress(address);
    }

    public String getCurrentAddress() {
        return preferenceRepository.getCurrentWalletAddress();
    }

    // ---- values kept per wallet ----

    public void setWalletName(String address, String name) {
        preferenceRepository.setWalletName(address, name);
    }

    public String getWalletName(String address) {
        return preferenceRepository.getWalletName(address);
    }

    /**
     * The NewID of the wallet, or null before it has one.
     */
    public String getAddress(String address) {
        return preferenceRepository.getNewId(address);
    }

    /**
     * The name shown for the wallet: its own name, or its NewID when it has none.
     */
    public String getStoredMessage(String address) {
        String name = preferenceRepository.getWalletName(address);
        return name != null ? name : preferenceRepository.getNewId(address);
    }

    /**
     * The wallet's last known balance, as text.
     */
    public String getStoredValue(String address) {
        return preferenceRepository.getCacheBalance(address);
    }

    public void setNewId(String address, String newId) {
        preferenceRepository.setNewId(address, newId);
    }

    public void setIdExists(String newId, boolean exists) {
        preferenceRepository.setIdExists(newId, exists);
    }

    public void setNewIdContract(String contractAddress) {
        preferenceRepository.setNewIDContract(contractAddress);
    }

    public void setNewIdFee(String fee) {
        preferenceRepository.setNewIDFee(fee);
    }

    public String getPushTokens() {
        return preferenceRepository.getPushTokens();
    }

    public void setPushTokens(String pushTokens) {
        preferenceRepository.setPushTokens(pushTokens);
    }

    public boolean isCacheClearPending() {
        return preferenceRepository.isCacheClearPending();
    }

    public void setCacheClearPending(boolean pending) {
        preferenceRepository.setCacheClearPending(pending);
    }

    // ---- chain reads ----

    private Web3j web3j(NetworkInfo networkInfo) {
        return Web3j.build(new HttpService(networkInfo.rpcServerUrl, httpClient, false));
    }

    private NetworkInfo networkOf(String symbolName) {
        NetworkInfo networkInfo = networkRepository.getNetworkBySymbolName(symbolName);
        if (networkInfo == null) {
            throw new IllegalArgumentException("no network for " + symbolName);
        }
        return networkInfo;
    }

    private static <T extends Response<?>> T checked(T response) throws IOException {
        if (response.hasError()) {
            throw new IOException(response.getError().getMessage());
        }
        return response;
    }

    /**
     * The wallet's coin balance on the default network, in wei; the balance is also cached as
     * the wallet's stored value, in whole coins (as GetDefaultWalletBalanceInteract caches it and
     * the screens read it).
     */
    public Single<BigInteger> balanceInWei(Wallet wallet) {
        return Single.fromCallable(() -> {
            BigInteger balance = checked(web3j(networkRepository.getDefaultNetwork())
                    .ethGetBalance(AddressUtil.newAddress2ethAddress(wallet.address), DefaultBlockParameterName.LATEST)
                    .send()).getBalance();
            preferenceRepository.setCacheBalance(wallet.address, BalanceUtils.weiToEth(balance).toPlainString());
            return balance;
        }).subscribeOn(Schedulers.io());
    }

    public Single<BigInteger> getGasPrice() {
        return Single.fromCallable(() -> gasPrice(networkRepository.getDefaultNetwork()))
                .subscribeOn(Schedulers.io());
    }

    public Single<BigInteger> getGasPrice(String symbolName) {
        return Single.fromCallable(() -> gasPrice(networkOf(symbolName)))
                .subscribeOn(Schedulers.io());
    }

    private BigInteger gasPrice(NetworkInfo networkInfo) throws IOException {
        return checked(web3j(networkInfo).ethGasPrice().send()).getGasPrice();
    }

    /**
     * The node's estimate of the gas the transaction uses; fails when the call would revert.
     */
    public Single<BigInteger> estimateGas(Transaction transaction) {
        return Single.fromCallable(() -> estimate(networkRepository.getDefaultNetwork(), transaction))
                .subscribeOn(Schedulers.io());
    }

    public Single<BigInteger> estimateGas(Transaction transaction, String symbolName) {
        return Single.fromCallable(() -> estimate(networkOf(symbolName), transaction))
                .subscribeOn(Schedulers.io());
    }

    private BigInteger estimate(NetworkInfo networkInfo, Transaction transaction) throws IOException {
        return checked(web3j(networkInfo).ethEstimateGas(transaction).send()).getAmountUsed();
    }
}
