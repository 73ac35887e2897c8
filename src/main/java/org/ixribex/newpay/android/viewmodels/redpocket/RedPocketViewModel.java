/*
 * Drives the red pocket screens. It loads pocket conditions, give and receive records, details and
 * wallet tokens, estimates gas, and builds and signs the transactions that fund a new pocket. It
 * also opens the related activities. Most loaders set the inherited progress flag, subscribe, and
 * then clear the flag while posting either the result or the error to onCommonError. Giving a
 * pocket runs as one chain: fetch the nonce, build one or two raw transactions, sign them, pass
 * the signed bytes to sendPocket, and post the returned PocketID. Subscriptions are held in
 * requestDisposables, givePocketDisposable or the inherited disposable field so they can be
 * disposed later.
 */
package org.ixribex.newpay.android.viewmodels.redpocket;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.PocketApi;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.CreateTransactionInteract;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;
import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.request.GiveParams;
import org.ixribex.newpay.android.data.entity.request.RedPocketGiveParams;
import org.ixribex.newpay.android.data.entity.request.RedeemParams;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.data.entity.response.PocketDetail;
import org.ixribex.newpay.android.data.entity.response.PocketGiveRecords;
import org.ixribex.newpay.android.data.entity.response.PocketID;
import org.ixribex.newpay.android.data.entity.response.PocketReceiveRecords;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RedPocketCondition;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.viewmodels.BaseViewModel;
import org.ixribex.newpay.android.views.intro.WebViewActivity;
import org.ixribex.newpay.android.views.redpocket.PocketDetailActivity;
import org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivity;
import org.ixribex.newpay.android.views.redpocket.SharePocketActivity;
import org.web3j.crypto.RawTransaction;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

public class RedPocketViewModel extends BaseViewModel {

    private PocketApi mRedPocketInteract;
    private CreateTransactionInteract mCreateTransactionInteract;
    private PreferenceRepository mPreferenceRepositoryType;
    private FetchGasSettingsInteract mFetchGasSettingsInteract;
    /**
     * Holds only the most recent give flow. A second givePocket call replaces the reference to the
     * first.
     */
    private Disposable givePocketDisposable;
    private FetchTokensInteract fetchTokensInteract;
    /**
     * Collects the token, condition, records and detail subscriptions so onCleared can dispose
     * them all at once.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    private MutableLiveData<RedPocketCondition> onPocketCondition = new MutableLiveData<>();
    private MutableLiveData<PocketID> onPocketID = new MutableLiveData<>();
    private MutableLiveData<PocketReceiveRecords> onPocketReceiveRecords = new MutableLiveData<>();
    private MutableLiveData<PocketGiveRecords> onPocketGiveRecords = new MutableLiveData<>();
    private MutableLiveData<PocketDetail> onPocketDetail = new MutableLiveData<>();
    private MutableLiveData<String> onCacheBalance = new MutableLiveData<>();
    private MutableLiveData<String> onCurrentAddress = new MutableLiveData<>();
    private MutableLiveData<GasSettings> onGasSettings = new MutableLiveData<>();
    private MutableLiveData<PaginationList<TokenInfo>> tokenInfo = new MutableLiveData<>();


    RedPocketViewModel(PocketApi redPocketInteract, CreateTransactionInteract createTransactionInteract, PreferenceRepository preferenceRepositoryType, FetchGasSettingsInteract fetchGasSettingsInteract, FetchTokensInteract fetchTokensInteract) {
        this.mRedPocketInteract = redPocketInteract;
        this.mCreateTransactionInteract = createTransactionInteract;
        this.mPreferenceRepositoryType = preferenceRepositoryType;
        this.mFetchGasSettingsInteract = fetchGasSettingsInteract;
        this.fetchTokensInteract = fetchTokensInteract;
    }

    /**
     * Loads the token list for the given wallet and network id, posting it to tokenInfo or the
     * error to onCommonError. It does not touch the progress flag.
     */
    public void getTokenByAddress(String walletAddress,int networkId){
        requestDisposables.add(fetchTokensInteract.getTokenListByAddress(walletAddress,networkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenInfos -> {
                    tokenInfo.postValue(tokenInfos);
                }, e -> onCommonError.postValue(e)));
    }

    public LiveData<PaginationList<TokenInfo>> onTokenInfo(){
        return tokenInfo;
    }


    /**
     * Has no subscribeOn, so the request runs on whatever scheduler the PocketApi stream already
     * uses. The result shares onPocketDetail with getPocketDetail, so observers of that LiveData
     * get both.
     */
    public void redeemPocket(RedeemParams redeemParams) {
        mRedPocketInteract.redeemPocket(redeemParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pocketDetail -> {
                    onPocketDetail.postValue(pocketDetail);
                }, e -> onCommonError.postValue(e));
    }

    /**
     * Estimates gas with a placeholder function-call transaction: nonce 0, gas price 1 and gas
     * limit 0. Both addresses first go through AddressUtil.newAddress2ethAddress.
     */
    public void getGasSettings(String from, String to, BigInteger value, String data) {
        progress.postValue(true);
        // Data handling: empty or null becomes null, a 0x-prefixed string passes unchanged, and
        // anything else is hex-encoded from its default-charset bytes. For example, "hi" becomes
        // "0x6869". The subscription replaces the inherited disposable reference.
        disposable = mFetchGasSettingsInteract.fetch(
                Transaction.createFunctionCallTransaction(
                        AddressUtil.newAddress2ethAddress(from),
                        BigInteger.ZERO,
                        BigInteger.ONE,
                        BigInteger.ZERO,
                        AddressUtil.newAddress2ethAddress(to),
                        value,
                        TextUtils.isEmpty(data) ? null : (Numeric.containsHexPrefix(data) ? data : Numeric.toHexString(data.getBytes()))
                        )
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gasSettings -> {
                    progress.postValue(false);
                    onGasSettings.postValue(gasSettings);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                });
    }

    /**
     * Synchronous preference read on the calling thread. postValue delivers the result to
     * observers on the main thread.
     */
    public void getCacheBalance(String address){
        onCacheBalance.postValue(mPreferenceRepositoryType.getCacheBalance(address));


    }

    /**
     * Uses the progress pattern; on both success and failure the flag is cleared before the result
     * or the error is posted.
     */
    public void getRedPocketCondition(){
        progress.postValue(true);
        requestDisposables.add(mRedPocketInteract.getRedPocketCondition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(redPocketCondition -> {
                    progress.postValue(false);
                    onPocketCondition.postValue(redPocketCondition);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                }));

    }

    /**
     * Synchronous read of the stored current wallet address, delivered through onCurrentAddress.
     */
    public void getCurrentWallet() {
        onCurrentAddress.postValue(mPreferenceRepositoryType.getCurrentWalletAddress());
    }

    /**
     * Funds and registers a red pocket in one chain, with the progress flag covering the whole
     * flow. An exception thrown inside the flatMap steps, such as a non-numeric divideCount or a
     * null tokenTicker, ends up in the error callback below.
     */
    public void givePocket(RedPocketCondition redPocketCondition, String fromAddress,
                           String currentAddress, ProfileInfo profileInfo,
                           String pocketName, String password, GiveParams giveParams,
                           String wishMsg, String tokenCount,
                           int pocketType, int divideRandomType, String divideCount,
                           String wish, GasSettings gasSettings, String data,
                           String tokenTicker, String tokenSymbol, BigInteger balanceValue, String walletTitle) {
        progress.postValue(true);
        // The nonce comes from currentAddress, not fromAddress, and the same wallet signs the
        // transactions later.
        Wallet wallet = new Wallet(currentAddress);
        givePocketDisposable = mCreateTransactionInteract.getTransactionCount(wallet.address)
                .flatMap(transactionCount -> {
                    LogUtil.d("GivePocket", "nonce:" + transactionCount.toString());
                    ArrayList<RawTransaction> txs = new ArrayList<>();
                    // For ticker "AB", a single transfer to the pocket contract carries
                    // divideCount plus balanceValue. For example, divideCount "3" with
                    // balanceValue 1000 sends 1003.
                    if (tokenTicker.equals("AB")) {
                        RawTransaction rawTransaction = RawTransaction.createEtherTransaction(
                                transactionCount,
                                gasSettings.gasPrice,
                                gasSettings.gasLimit,
                                AddressUtil.newAddress2ethAddress(redPocketCondition.contractAddress),
                                new BigInteger(divideCount).add(balanceValue));
                        txs.add(rawTransaction);
                    } else {
                        // For any other ticker, the first transaction sends balanceValue to the
                        // contract using nonce n.
                        RawTransaction rawTransaction = RawTransaction.createEtherTransaction(
                                transactionCount,
                                gasSettings.gasPrice,
                                gasSettings.gasLimit,
                                AddressUtil.newAddress2ethAddress(redPocketCondition.contractAddress),
                                balanceValue);
                        txs.add(rawTransaction);

                        // The second transaction uses nonce n+1 so it follows the first. It calls
                        // fromAddress with zero value and the caller's data, and reuses the same
                        // gas price and limit.
                        rawTransaction = RawTransaction.createTransaction(
                                transactionCount.add(BigInteger.ONE),
                                gasSettings.gasPrice,
                                gasSettings.gasLimit,
                                AddressUtil.newAddress2ethAddress(fromAddress),
                                BigInteger.ZERO,
                                data);
                        txs.add(rawTransaction);
                    }

                    // Signs every transaction in list order with the wallet password. The
                    // resulting list is what sendPocket indexes.
                    return mCreateTransactionInteract.signTransactions(
                            wallet.address,
                            password,
                            txs);
                })
                .flatMapObservable(signedMessage ->
                                sendPocket(this, giveParams, currentAddress, divideCount,
                                        tokenCount, pocketType, divideRandomType,
                                        wishMsg, wish, redPocketCondition, profileInfo,
                                        tokenTicker, tokenSymbol, walletTitle, signedMessage)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pocketID -> {
                    // On success the progress flag is cleared and the pocket id from the server is
                    // posted to onPocketID.
                    progress.postValue(false);
                    LogUtil.d("pocketId", "" + pocketID.pocketId);
                    onPocketID.postValue(pocketID);
                }, throwable -> {
                    progress.postValue(false);
                    LogUtil.e("givePocket error:" + StringUtil.object2String(throwable));
                    onCommonError.postValue(throwable);
                });

    }

    /**
     * Arguments bind by position. givePocket's divideCount arrives here as count, and its
     * tokenCount arrives as divideCount, which is parsed with Integer.parseInt.
     */
    public static ObservableSource<PocketID> sendPocket(RedPocketViewModel viewModel, GiveParams giveParams, String currentAddress, String count, String divideCount, int pocketType, int divideRandomType, String wishMsg, String wish, RedPocketCondition redPocketCondition, ProfileInfo profileInfo, String tokenTicker, String tokenSymbol, String walletTitle, ArrayList signedMessage) {
        try {
            // Element 0 is the first signed transaction. Element 1 exists only in the
            // two-transaction branch, so it is null for the "AB" ticker.
            String signedMsg = Numeric.toHexString((byte[]) signedMessage.get(0));
            String lastSignedMsg = signedMessage.size() > 1 ? Numeric.toHexString((byte[]) signedMessage.get(1)) : null;
            // The first field is always null. currentAddress goes through ethAddress2NewAddress
            // and fills two fields, and the avatar path is null when there is no profile.
            RedPocketGiveParams redPocketGiveParams = new RedPocketGiveParams(
                    null,
                    Numeric.toHexString(giveParams.giftId.getValue()),
                    signedMsg,
                    AddressUtil.ethAddress2NewAddress(currentAddress),
                    AddressUtil.ethAddress2NewAddress(currentAddress),
                    count,
                    Integer.parseInt(divideCount),
                    pocketType,
                    divideRandomType,
                    wishMsg,
                    wish,
                    redPocketCondition.contractAddress,
                    (profileInfo == null ? null : profileInfo.avatarPath),
                    tokenTicker,
                    tokenSymbol,
                    lastSignedMsg, walletTitle
            );
            return viewModel.mRedPocketInteract.sendPocket(redPocketGiveParams);
        } catch (Throwable throwable) {
            // Cast, parse and conversion failures leave the mapper unchanged and reach the
            // stream's error path.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Raises progress first and clears it when the page of give records or the error arrives.
     */
    public void getPocketGiveRecords(String address, int page, boolean refresh) {
        progress.postValue(true);
        requestDisposables.add(mRedPocketInteract.getPocketGiveRecords(address, page, refresh)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pocketGiveRecords -> {
                    progress.postValue(false);
                    onPocketGiveRecords.postValue(pocketGiveRecords);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                }));
    }

    /**
     * Unlike the give-records loader, this does not raise progress first; it only clears the flag
     * when the result or error arrives.
     */
    public void getPocketReceivedRecords(String address, int page, boolean refresh) {
        requestDisposables.add(mRedPocketInteract.getPocketReceivedRecords(address, page, refresh)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pocketReceiveRecords -> {
                    progress.postValue(false);
                    onPocketReceiveRecords.postValue(pocketReceiveRecords);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                }));

    }

    /**
     * Posts to the same onPocketDetail as redeemPocket, so a screen observing it sees results from
     * both calls.
     */
    public void getPocketDetail(String address, int page, String type, boolean total) {
        progress.postValue(true);
        requestDisposables.add(mRedPocketInteract.getPocketDetail(address, page, type, total)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pocketDetail -> {
                    progress.postValue(false);
                    onPocketDetail.postValue(pocketDetail);
                }, e -> {
                    progress.postValue(false);
                    onCommonError.postValue(e);
                }));

    }

    public LiveData<PocketID> onPocketID() {
        return onPocketID;
    }

    public LiveData<RedPocketCondition> onPocketCondition() {
        return onPocketCondition;
    }

    public LiveData<PocketReceiveRecords> onPocketReceiveRecords() {
        return onPocketReceiveRecords;
    }

    public LiveData<PocketGiveRecords> onPocketGiveRecords() {
        return onPocketGiveRecords;
    }

    public LiveData<PocketDetail> onPocketDetail() {
        return onPocketDetail;
    }

    public LiveData<String> onCacheBalance(){
        return onCacheBalance;
    }

    public LiveData<String> onCurrentAddress() {
        return onCurrentAddress;
    }

    public LiveData<GasSettings> onGasSettings() {
        return onGasSettings;
    }

    /**
     * Disposes the give flow and the token, condition, records and detail subscriptions.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposableSelf(givePocketDisposable);
        // clear disposes every subscription in the container and leaves the container usable.
        requestDisposables.clear();
    }

    /**
     * The extras use literal keys, so the receiving activity must read "EXTRA_POCKET_ID" and
     * "EXTRA_POCKET_DETAIL_TYPE" exactly.
     */
    public void openRedPocketDetail(Context context, String pocketId, int detailType) {
        Intent intent = new Intent(context, PocketDetailActivity.class);
        intent.putExtra("EXTRA_POCKET_ID", pocketId);
        intent.putExtra("EXTRA_POCKET_DETAIL_TYPE", detailType);
        context.startActivity(intent);
    }

    public void openRedPocketRecords(Context context) {
        Intent intent = new Intent(context, RedPocketRecordsActivity.class);
        context.startActivity(intent);
    }

    public void openSharePocket(Context context) {
        Intent intent = new Intent(context, SharePocketActivity.class);
        context.startActivity(intent);
    }

    /**
     * The title is always the red-pocket-rules string, whatever url is given.
     */
    public void openWebUrl(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("TITLE", StringUtil.getString(R.string.red_pocket_rules));
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original throwable, checked or
        // not. The RuntimeException return type lets callers write throw so the compiler sees the
        // path end.
        throw (T) thrown;
    }
}
