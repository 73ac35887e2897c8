package org.ixribex.newpay.android.data.repository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.TransactionResponse;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.NewIdCondition;
import org.ixribex.newpay.android.data.service.AccountKeystoreService;
import org.ixribex.newpay.android.data.service.BlockExplorerClientType;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.Response;
import org.web3j.protocol.http.HttpService;
import org.web3j.utils.Numeric;

/**
 * Transactions of the wallets: their history from the block explorer (with a short-lived cache
 * of the last list per wallet), the chain reads a transfer needs (nonce, balance, chain id) and
 * sending signed transactions, all on the default network's node or on the network of a named
 * coin. The keys stay in the keystore: getCredentials opens a wallet's key with its password for
 * one signature.
 */
public class TransactionRepository implements TransactionRepository2 {

    private final NetworkRepository2 networkRepository;
    private final AccountKeystoreService accountKeystoreService;
    private final BlockExplorerClientType blockExplorerClient;
    private final OkHttpClient httpClient;
    private final TransactionRepository2 cache = new InMemoryTransactionRepository();

    public TransactionRepository(NetworkRepository2 networkRepository,
                                 AccountKeystoreService accountKeystoreService,
                                 BlockExplorerClientType blockExplorerClient,
                                 OkHttpClient httpClient) {
        this.networkRepository = networkRepository;
        this.accountKeystoreService = accountKeystoreService;
        this.blockExplorerClient = blockExplorerClient;
        this.httpClient = httpClient;
    }

    // ---- history ----

    /**
     * One page of the wallet's coin transfers; the first page is also cached for the wallet.
     */
    public Observable<TransactionResponse> fetchTransactions(Wallet wallet, int page) {
        return blockExplorerClient.fetchTransactions(wallet.address, page)
                .doOnNext(response -> {
                    if (page <= 1 && response.docs != null) {
                        cache.putTransactions(wallet, response.docs);
                    }
                });
    }

    public Observable<TransactionResponse> fetchInsideTransactions(Wallet wallet, int page) {
        return blockExplorerClient.fetchInsideTransactions(wallet.address, page);
    }

    public Observable<TransactionResponse> fetchGrvTransactions(Wallet wallet, int page) {
        return blockExplorerClient.fetchGrvTransactions(wallet.address, page);
    }

    /**
     * The transaction of the hash: from the wallet's cached list when it is there, otherwise
     * from the explorer.
     */
    public Single<Transaction> findTransaction(Wallet wallet, String hash) {
        return cache.fetchTransaction(wallet, hash)
                .onErrorResumeNext(error -> blockExplorerClient.findTransaction(hash).singleOrError());
    }

    @Override
    public Single<Transaction> fetchTransaction(Wallet wallet, String hash) {
        return findTransaction(wallet, hash);
    }

    /**
     * The cached first page of the wallet, or the explorer's when the cache is empty.
     */
    @Override
    public Single<TransactionResponse> fetchTransactions(Wallet wallet) {
        return cache.fetchTransactions(wallet)
                .flatMap(cached -> cached.total > 0
                        ? Single.just(cached)
                        : fetchTransactions(wallet, 1).singleOrError());
    }

    @Override
    public void putTransactions(Wallet wallet, Transaction[] transactions) {
        cache.putTransactions(wallet, transactions);
    }

    @Override
    public void clear(Wallet wallet) {
        cache.clear(wallet);
    }

    // ---- chain ----

    private Web3j web3j(NetworkInfo networkInfo) {
        return Web3j.build(new HttpService(networkInfo.rpcServerUrl, httpClient, false));
    }

    private Web3j web3j() {
        return web3j(networkRepository.getDefaultNetwork());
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
     * The next nonce of the address on the default network, pending transactions counted.
     */
    public Single<BigInteger> getTransactionCount(String address) {
        return Single.fromCallable(() -> checked(web3j()
                .ethGetTransactionCount(AddressUtil.newAddress2ethAddress(address), DefaultBlockParameterName.PENDING)
                .send()).getTransactionCount())
                .subscribeOn(Schedulers.io());
    }

    public Single<BigInteger> getTransactionCount(String address, String symbolName) {
        return Single.fromCallable(() -> checked(web3j(networkOf(symbolName))
                .ethGetTransactionCount(AddressUtil.newAddress2ethAddress(address), DefaultBlockParameterName.PENDING)
                .send()).getTransactionCount())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The chain id of the network of the coin; the default network's when no network has it.
     */
    public long getChainId(String symbolName) {
        NetworkInfo networkInfo = networkRepository.getNetworkBySymbolName(symbolName);
        return (networkInfo != null ? networkInfo : networkRepository.getDefaultNetwork()).chainId;
    }

    /**
     * The coin balance of the address on the default network, in wei.
     */
    public Single<BigInteger> getBalance(String address) {
        return Single.fromCallable(() -> checked(web3j()
                .ethGetBalance(AddressUtil.newAddress2ethAddress(address), DefaultBlockParameterName.LATEST)
                .send()).getBalance())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the signed transaction (hex) to the default network's node; gives its hash.
     */
    public Single<String> sendRawTransaction(String signedHex) {
        return Single.fromCallable(() -> checked(web3j().ethSendRawTransaction(signedHex).send())
                .getTransactionHash())
                .subscribeOn(Schedulers.io());
    }

    // ---- keys ----

    /**
     * The wallet's key, opened with its password; a wrong password fails the Single.
     */
    public Single<Credentials> getCredentials(Wallet wallet, String password) {
        return accountKeystoreService.exportPrivateKey(wallet, password)
                .map(privateKey -> Credentials.create(Numeric.prependHexPrefix(privateKey)));
    }

    /**
     * A key that was encrypted outside the app (a cash card) with the card's key derivation;
     * the keystore checks the MAC before it opens the key.
     */
    public Single<Credentials> getCredentials(Wallet wallet, String password,
                                              byte[] cipherText, byte[] iv, byte[] mac) {
        return accountKeystoreService.getPrivateKeyByCipherText(wallet, password, cipherText, iv, mac)
                .map(privateKey -> Credentials.create(Numeric.toHexStringNoPrefixZeroPadded(
                        new BigInteger(1, privateKey), 64)));
    }

    /**
     * Signs the NewID registration (the message and the NewID contract call) with the wallet's
     * key; the map holds PUBLIC_KEY, SIGN_R, SIGN_S and TX.
     */
    public Single<HashMap<String, String>> registerUser(NewIdCondition newIdCondition, Wallet wallet,
                                                        String password, String message) {
        return accountKeystoreService.registerUser(newIdCondition, wallet, password, message, web3j());
    }
}
