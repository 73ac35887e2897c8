package org.ixribex.newpay.android.viewmodels.token;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.FindDefaultNetworkInteract;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.data.entity.response.TokenHolderInfo;
import org.ixribex.newpay.android.data.entity.response.TokenTransaction;
import org.ixribex.newpay.android.data.service.GraphqlService;
import org.ixribex.newpay.android.tokencontract.GetTokenContractByIdsQuery;
import org.ixribex.newpay.android.tokencontract.GetUserContractTokensQuery;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.BalanceUtils;
import org.ixribex.newpay.android.viewmodels.BaseViewModel;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

/**
 * Tokens of the wallet and of the chain: the wallet's token list, the token search, a token's
 * profile, transfers and holders from the explorer; NRC7 collections from GraphQL; and the token
 * transfer itself (gas estimate, then a signed and sent call to the token contract). Every list
 * call shares the progress flag and onCommonError.
 */
public class TokensViewModel extends BaseViewModel {

    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FetchTokensInteract fetchTokensInteract;
    private final FetchGasSettingsInteract fetchGasSettingsInteract;
    private final CreateTransactionInteract createTransactionInteract;
    private final GraphqlService graphqlService;

    private final MutableLiveData<PaginationList<TokenInfo>> onTokenInfo = new MutableLiveData<>();
    private final MutableLiveData<TokenInfo> onTokenDetail = new MutableLiveData<>();
    private final MutableLiveData<PaginationList<TokenTransaction>> onTokenTransactionInfo = new MutableLiveData<>();
    private final MutableLiveData<PaginationList<TokenHolderInfo>> onTokenHolderInfo = new MutableLiveData<>();
    private final MutableLiveData<GetTokenContractByIdsQuery.Data> onTokenContract = new MutableLiveData<>();
    private final MutableLiveData<GetUserContractTokensQuery.Data> onUserContractToken = new MutableLiveData<>();
    private final MutableLiveData<GasSettings> onGasSetting = new MutableLiveData<>();
    private final MutableLiveData<String> onTransactionHash = new MutableLiveData<>();
    private final MutableLiveData<String> onCacheBalance = new MutableLiveData<>();

    /**
     * All running requests; they are cancelled together when the view model is cleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    TokensViewModel(FindDefaultNetworkInteract findDefaultNetworkInteract,
                    FetchTokensInteract fetchTokensInteract,
                    FetchGasSettingsInteract fetchGasSettingsInteract,
                    CreateTransactionInteract createTransactionInteract,
                    GraphqlService graphqlService) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.fetchTokensInteract = fetchTokensInteract;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.graphqlService = graphqlService;
    }

    public LiveData<PaginationList<TokenInfo>> onTokenInfo() {
        return onTokenInfo;
    }

    public LiveData<TokenInfo> onTokenDetail() {
        return onTokenDetail;
    }

    public LiveData<PaginationList<TokenTransaction>> onTokenTransactionInfo() {
        return onTokenTransactionInfo;
    }

    public LiveData<PaginationList<TokenHolderInfo>> onTokenHolderInfo() {
        return onTokenHolderInfo;
    }

    public LiveData<GetTokenContractByIdsQuery.Data> onTokenContract() {
        return onTokenContract;
    }

    public LiveData<GetUserContractTokensQuery.Data> onUserContractToken() {
        return onUserContractToken;
    }

    public LiveData<GasSettings> onGasSetting() {
        return onGasSetting;
    }

    public LiveData<String> onTransactionHash() {
        return onTransactionHash;
    }

    public LiveData<String> onCacheBalance() {
        return onCacheBalance;
    }

    /**
     * The tokens one wallet holds, one page (1-based) at a time; the first page ends with the
     * tokens the user added that the explorer doesn't list.
     */
    public void getTokenByAddress(String walletAddress, int page) {
        load(page == 1
                ? fetchTokensInteract.getWalletTokens(new Wallet(walletAddress)).map(TokensViewModel::firstPage).toObservable()
                : fetchTokensInteract.getTokenListByAddress(walletAddress, page), onTokenInfo);
    }

    private static PaginationList<TokenInfo> firstPage(ArrayList<TokenInfo> tokens) {
        PaginationList<TokenInfo> page = new PaginationList<>();
        page.setData(tokens);
        return page;
    }

    /**
     * Every token of the chain, unfiltered.
     */
    public void getAllTokens(int page) {
        getAllTokens("", page);
    }

    /**
     * Tokens whose name, symbol or address match keyword; an empty keyword lists them all.
     */
    public void getAllTokens(String keyword, int page) {
        load(fetchTokensInteract.getAllTokens(keyword == null ? "" : keyword, page), onTokenInfo);
    }

    public void getTokenDetail(String tokenAddress) {
        load(fetchTokensInteract.getTokenDetail(tokenAddress), onTokenDetail);
    }

    /**
     * Transfers of one token that involve the wallet.
     */
    public void getTokenTransactionInfo(String tokenAddress, String walletAddress, int page) {
        load(fetchTokensInteract.getTokenTransactions(tokenAddress, walletAddress, page), onTokenTransactionInfo);
    }

    public void getTokenHolderInfo(String tokenAddress, int page) {
        load(fetchTokensInteract.getTokenHolders(tokenAddress, page), onTokenHolderInfo);
    }

    /**
     * NRC7 contracts of the wallet. A GraphQL reply with errors fails the request like a network
     * error, since its data would be empty.
     */
    public void getTokenContractById(String walletAddress, boolean createLogs, int page) {
        load(graphqlService.getTokenContractById(walletAddress, createLogs, page)
                .map(TokensViewModel::dataOf), onTokenContract);
    }

    /**
     * The tokens of one NRC7 contract that the wallet owns.
     */
    public void getUserContractToken(String walletAddress, String contractAddress, boolean createLogs, int page) {
        load(graphqlService.getUserContractToken(walletAddress, contractAddress, createLogs, page)
                .map(TokensViewModel::dataOf), onUserContractToken);
    }

    /**
     * Blocking on purpose: the collection list calls it on an io thread for each row and shows the
     * number it returns. A failed lookup shows as zero rather than breaking the row.
     */
    public BigDecimal getTokenBalance(String walletAddress, String contractAddress) {
        try {
            return fetchTokensInteract.getTokenBalance(walletAddress, contractAddress).blockingGet();
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * The wallet's coin balance in whole coins (decimal text), as the node has it now; the send
     * screen shows it beside the token list.
     */
    public void getCacheBalance(Wallet wallet) {
        disposables.add(createTransactionInteract.getBalance(wallet.address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wei -> onCacheBalance.postValue(BalanceUtils.weiToEth(wei).toPlainString()),
                        onCommonError::postValue));
    }

    /**
     * Estimates the gas of the call that will be sent: same sender, target, value and data. data
     * may be hex (with 0x) or plain text, which is sent as its bytes.
     */
    public void fetchGasSettings(String from, String to, BigInteger value, String data) {
        progress.postValue(true);
        Transaction transaction = Transaction.createFunctionCallTransaction(
                AddressUtil.newAddress2ethAddress(from),
                null,
                null,
                null,
                AddressUtil.newAddress2ethAddress(to),
                value,
                toHexData(data));
        disposables.add(fetchGasSettingsInteract.fetch(transaction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gasSettings -> {
                    progress.postValue(false);
                    onGasSetting.postValue(gasSettings);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                }));
    }

    /**
     * Signs the call with the wallet's password and sends it; the hash goes to onTransactionHash.
     * A wrong password or a node refusal goes to onCommonError.
     */
    public void createTransaction(Wallet wallet, String to, BigInteger value,
                                  GasSettings gasSettings, String data, String password) {
        progress.postValue(true);
        String hexData = toHexData(data);
        disposables.add(createTransactionInteract.createTransaction(wallet, to, value,
                gasSettings.gasPrice, gasSettings.gasLimit,
                hexData == null ? null : Numeric.hexStringToByteArray(hexData), password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hash -> {
                    progress.postValue(false);
                    onTransactionHash.postValue(hash);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                }));
    }

    private static String toHexData(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return Numeric.containsHexPrefix(data) ? data : Numeric.toHexString(data.getBytes());
    }

    private static <D> D dataOf(Response<D> response) {
        if (response.hasErrors() || response.data() == null) {
            throw new IllegalStateException(response.hasErrors()
                    ? response.errors().get(0).message()
                    : "empty GraphQL reply");
        }
        return response.data();
    }

    private <T> void load(Observable<T> request, MutableLiveData<T> target) {
        progress.postValue(true);
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    progress.postValue(false);
                    target.postValue(result);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                }));
    }

    @Override
    public void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
