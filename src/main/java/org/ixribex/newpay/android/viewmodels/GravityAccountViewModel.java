/*
 * Connects the gravity-account screens to three interactors. It starts requests for account,
 * current, history, subscribe, mint and collect data, gas-fee lookups, message signing and
 * raw-transaction building, and delivers each outcome through its own LiveData stream. Every
 * request follows the same shape: subscribe to the interactor's Rx stream, then post the result to
 * the matching stream on success, or post the throwable to the inherited onCommonError on failure.
 * Methods that use the inherited progress flag lower it on both outcomes. Views call a request
 * method and read the answer from the matching getter, not from a return value. The open helpers
 * build Intents with extras and start the gravity activities directly from the given Context.
 */
package org.ixribex.newpay.android.viewmodels;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FetchGasSettingsInteract;
import api.CreateTransactionInteract;
import api.GravityAccountInteract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.util.HashMap;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.AccountGrvEntity;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.GrvCurrentEntity;
import org.ixribex.newpay.android.data.entity.response.GrvHistoryEntity;
import org.ixribex.newpay.android.data.entity.response.GrvMintConditionEntity;
import org.ixribex.newpay.android.data.entity.response.GrvSubscribeConditionEntity;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.views.gravitation.GravityHistoryDetailActivity;
import org.ixribex.newpay.android.views.gravitation.GravityPurchaseSuccessActivity;
import org.ixribex.newpay.android.views.gravitation.GrvMintActivity;
import org.ixribex.newpay.android.views.gravitation.GrvTransactionsActivity;
import org.web3j.crypto.Sign;
import org.web3j.protocol.core.methods.request.Transaction;

public class GravityAccountViewModel extends BaseViewModel {

    private static final String TAG = GravityAccountViewModel.class.getSimpleName();

    private GravityAccountInteract gravityAccountInteract;
    private CreateTransactionInteract createTransactionInteract;
    private FetchGasSettingsInteract fetchGasSettingsInteract;

    /**
     * Each stream below is private and mutable here but exposed only as read-only LiveData through
     * its getter, so only this view model posts values. A view that starts observing after a
     * request finished still receives the latest posted value.
     */
    private MutableLiveData<Sign.SignatureData> onSignMessage = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, String>> onPublicKeyAndNewId = new MutableLiveData<>();
    private MutableLiveData<AccountGrvEntity> onAccountGrvResponse = new MutableLiveData<>();
    private MutableLiveData<GrvCurrentEntity> onGrvCurrentResponse = new MutableLiveData<>();
    private MutableLiveData<GrvHistoryEntity> onGrvHistoryResponse = new MutableLiveData<>();
    private MutableLiveData<GrvSubscribeConditionEntity> onGrvSubscribeResponse = new MutableLiveData<>();
    private MutableLiveData<GrvMintConditionEntity> onGrvMintResponse = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onSubmitGrvResponse = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> onSubmitGrvMintResponse = new MutableLiveData<>();
    private MutableLiveData<GasSettings> onGasSetting = new MutableLiveData<>();
    private MutableLiveData<GasSettings> onGrvGasSetting = new MutableLiveData<>();
    /**
     * Carries the raw transaction string built by getRawTransaction, whichever of its two builder
     * paths was taken.
     */
    private final MutableLiveData<String> newTransaction = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> onGrvCollect = new MutableLiveData<>();

    /**
     * Stores the interactors that every request method below calls; no method shown here replaces
     * them later.
     */
    public GravityAccountViewModel(GravityAccountInteract gravityAccountInteract,
                                   CreateTransactionInteract createTransactionInteract,
                                   FetchGasSettingsInteract fetchGasSettingsInteract) {
        this.gravityAccountInteract = gravityAccountInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
    }

    public LiveData<GasSettings> onGasSetting() {
        return onGasSetting;
    }

    public LiveData<GasSettings> onGrvGasSetting() {
        return onGrvGasSetting;
    }

    public LiveData<AccountGrvEntity> onAccountGrvResponse() {
        return onAccountGrvResponse;
    }

    public LiveData<GrvCurrentEntity> onGrvCurrentResponse() {
        return onGrvCurrentResponse;
    }

    public LiveData<GrvHistoryEntity> onGrvHistoryResponse() {
        return onGrvHistoryResponse;
    }

    public LiveData<GrvSubscribeConditionEntity> onGrvSubscribeResponse() {
        return onGrvSubscribeResponse;
    }

    public LiveData<GrvMintConditionEntity> onGrvMintResponse() {
        return onGrvMintResponse;
    }

    public LiveData<BaseResponse> onSubmitGrvResponse() {
        return onSubmitGrvResponse;
    }

    public LiveData<BaseResponse> onSubmitGrvMintResponse() {
        return onSubmitGrvMintResponse;
    }

    public LiveData<BaseResponse> onGrvCollect() {
        return onGrvCollect;
    }

    public LiveData<Sign.SignatureData> onSignMessage() {
        return onSignMessage;
    }

    public LiveData<String> onTransaction() {return newTransaction;}

    /**
     * Emits the map produced by signMessageAndGetPublicKey; the interactor decides which keys it
     * holds.
     */
    public LiveData<HashMap<String, String>> onPublicKeyAndNewId() {return onPublicKeyAndNewId;}

    /**
     * Signs message for address using the key store at keyStorePath. Progress is raised before the
     * call and lowered on both outcomes, and the resulting map goes to onPublicKeyAndNewId.
     */
    public void signMessageAndGetPublicKey(String address, String message, String keyStorePath) {
        progress.postValue(Boolean.TRUE);

        createTransactionInteract.signMessageAndGetPublicKey(address, message, keyStorePath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(out -> {
                    progress.postValue(Boolean.FALSE);
                    onPublicKeyAndNewId.postValue(out);
                }, error -> {
                    progress.postValue(Boolean.FALSE);
                    onCommonError.postValue(error);
                });
    }

    /**
     * Signs with a key passed in directly instead of a key store path and leaves progress
     * untouched; the signature arrives on onSignMessage.
     */
    public void signMessageWithKey(String message, String key) {
        createTransactionInteract.signMessageWithKey(message, key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(out -> {
                    onSignMessage.postValue(out);
                }, error -> {
                    onCommonError.postValue(error);
                });
    }

    /**
     * This overload sends grvType 1 with newAmount and address, while the overload below sends
     * grvType 2 with grvAmount, lockNew and lockTime. Apart from grvType, the two sets of extra
     * keys do not overlap.
     */
    public void openGrvPurchaseResult(Context context, String newAmount, String address) {
        Intent intent = new Intent(context, GravityPurchaseSuccessActivity.class);
        intent.putExtra("grvType", 1);
        intent.putExtra("newAmount", newAmount);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    public void openGrvPurchaseResult(Context context, String grvAmount, String lockNew, String lockTime) {
        Intent intent = new Intent(context, GravityPurchaseSuccessActivity.class);
        intent.putExtra("grvType", 2);
        intent.putExtra("grvAmount", grvAmount);
        intent.putExtra("lockNew", lockNew);
        intent.putExtra("lockTime", lockTime);
        context.startActivity(intent);
    }

    /**
     * balance is stored as a double extra, so the receiving activity has to read it with
     * getDoubleExtra to get the value back.
     */
    public void openGrvMint(Context context, double balance) {
        Intent intent = new Intent(context, GrvMintActivity.class);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    public void openGrvRecord(Context context) {
        context.startActivity(new Intent(context, GrvTransactionsActivity.class));
    }

    /**
     * The entity travels as a Parcelable or Serializable extra, so GrvCurrentEntity must implement
     * one of those for this putExtra call to compile.
     */
    public void openGrvHistoryDetail(Context context, GrvCurrentEntity entity) {
        Intent intent = new Intent(context, GravityHistoryDetailActivity.class);
        intent.putExtra("currentEntity", entity);
        context.startActivity(intent);
    }

    /**
     * Builds an eth_call-style Transaction with null data, converting both addresses with
     * AddressUtil.newAddress2ethAddress first, and asks the interactor for gas settings. The
     * result goes to onGasSetting, and the subscription is kept in the inherited disposable field.
     */
    public void getGasSettings(String from, String to) {
        progress.postValue(Boolean.TRUE);
        // There is no observeOn here, because postValue hands the value to main-thread observers
        // from whatever thread the stream emits on.
        disposable = fetchGasSettingsInteract.fetch(Transaction.createEthCallTransaction(AddressUtil.newAddress2ethAddress(from),
                AddressUtil.newAddress2ethAddress(to), null))
                .subscribe(gasSetting -> {
                    progress.postValue(Boolean.FALSE);
                    onGasSetting.postValue(gasSetting);
                }, error -> {
                    progress.postValue(Boolean.FALSE);
                    onCommonError.postValue(error);
                });
    }

    /**
     * Same flow as getGasSettings, but passes symbolName to fetchBySymbolName and posts to the
     * separate onGrvGasSetting stream, so the two fee lookups can be observed independently.
     */
    public void getGrvGasSettings(String from, String to, String symbolName) {
        progress.postValue(Boolean.TRUE);
        disposable = fetchGasSettingsInteract.fetchBySymbolName(Transaction.createEthCallTransaction(AddressUtil.newAddress2ethAddress(from),
                AddressUtil.newAddress2ethAddress(to), null), symbolName)
                .subscribe(gasSetting -> {
                    progress.postValue(Boolean.FALSE);
                    onGrvGasSetting.postValue(gasSetting);
                }, error -> {
                    progress.postValue(Boolean.FALSE);
                    onCommonError.postValue(error);
                });
    }

    /**
     * Posts the whole AccountGrvEntity and does not raise progress for this request.
     */
    public void getGrvAccountData(RequestNewidParams address) {

        gravityAccountInteract.getGravityAccountInfo(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grvAccount -> {
                    onAccountGrvResponse.postValue(grvAccount);
                }, error -> {
                    onCommonError.postValue(error);
                });
    }

    /**
     * Raises progress with setValue, which must be called on the main thread, unlike the postValue
     * used elsewhere. Only the response's result field is posted.
     */
    public void getGrvCurrentData(String address) {
        progress.setValue(Boolean.TRUE);

        gravityAccountInteract.getGravityCurrentInfo(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grv -> {
                    progress.postValue(Boolean.FALSE);
                    onGrvCurrentResponse.postValue(grv.result);

                }, error -> {
                    progress.postValue(Boolean.FALSE);
                    onCommonError.postValue(error);
                });
    }

    /**
     * page and size are turned into strings before reaching the interactor; for example, page 2
     * with size 20 sends "2" and "20". The full response is posted, not its result field.
     */
    public void getGrvHistoryData(String address, int page, int size) {

        gravityAccountInteract.getGravityHistoryInfo(address, String.valueOf(page), String.valueOf(size))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grv -> {
                    onGrvHistoryResponse.postValue(grv);

                }, error -> {
                    onCommonError.postValue(error);
                });
    }

    /**
     * The String overload only fetches subscription conditions and posts the result field to
     * onGrvSubscribeResponse. The RequestNewidParams overload further down submits the
     * subscription and posts to onSubmitGrvResponse, so the argument type chooses between query
     * and submit.
     */
    public void requestGrvSubscribe(String address) {
        progress.postValue(Boolean.TRUE);

        gravityAccountInteract.requestGrvSubscribe(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grv -> {
                    progress.postValue(Boolean.FALSE);
                    onGrvSubscribeResponse.postValue(grv.result);

                }, error -> {
                    progress.postValue(Boolean.FALSE);
                    onCommonError.postValue(error);
                });

    }

    /**
     * Posts the full BaseResponse of the collect request to onGrvCollect.
     */
    public void requestCollectGrv(RequestNewidParams address) {
        progress.postValue(Boolean.TRUE);
        gravityAccountInteract.requestCollectGrv(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            progress.postValue(Boolean.FALSE);
                            onGrvCollect.postValue(response);
                        }
                        , error -> {
                            progress.postValue(Boolean.FALSE);
                            onCommonError.postValue(error);
                        });

    }

    /**
     * Fetches mint conditions and posts only the result field to onGrvMintResponse.
     */
    public void requestGrvMint(String address) {

        gravityAccountInteract.requestGrvMintCondition(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grv -> {
                    progress.postValue(Boolean.FALSE);
                    onGrvMintResponse.postValue(grv.result);

                }, error -> {
                    progress.postValue(Boolean.FALSE);
                    onCommonError.postValue(error);
                });

    }

    /**
     * Submits the subscription and posts the full BaseResponse; the String overload above only
     * queries conditions.
     */
    public void requestGrvSubscribe(RequestNewidParams address) {
        progress.postValue(Boolean.TRUE);

        gravityAccountInteract.submitGrvSubscribe(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grv -> {
                    progress.postValue(Boolean.FALSE);
                    onSubmitGrvResponse.postValue(grv);

                }, error -> {
                    progress.postValue(Boolean.FALSE);
                    onCommonError.postValue(error);
                });
    }

    /**
     * Submits the mint using keyIdAndAddress and posts the full BaseResponse to
     * onSubmitGrvMintResponse.
     */
    public void requestSubmitGrvMint(RequestNewidParams keyIdAndAddress) {
        progress.postValue(Boolean.TRUE);
        gravityAccountInteract.submitGrvMint(keyIdAndAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grv -> {
                    progress.postValue(Boolean.FALSE);
                    onSubmitGrvMintResponse.postValue(grv);
                }, error -> {
                    progress.postValue(Boolean.FALSE);
                    onCommonError.postValue(error);
                });

    }

    /**
     * Chooses the builder by symbolName: null or empty uses getRawTransaction, and anything else
     * uses getRawTransactionBySymbolName. Both paths post the raw transaction to newTransaction
     * and keep their subscription in disposable.
     */
    public void getRawTransaction(String fromAddress, String toAddress, BigInteger amount, BigInteger gasPrice,
                                  BigInteger gasLimit, String checkSign, byte[] data, String symbolName) {

        progress.postValue(Boolean.TRUE);
        // a symbol name selects the token-specific transaction builder
        if (symbolName != null && !symbolName.isEmpty()) {
            // Argument order differs from the plain builder. Here gasPrice, gasLimit and amount
            // come before data and checkSign, whereas getRawTransaction takes amount first.
            // Because all three are BigInteger, swapping them would still compile but mix up the
            // values.
            disposable = createTransactionInteract.getRawTransactionBySymbolName(new Wallet(fromAddress),
                    toAddress, gasPrice, gasLimit, amount, data, checkSign, symbolName)
                    .subscribe(rawTx -> {
                        progress.postValue(Boolean.FALSE);
                        newTransaction.postValue(rawTx);
                    }, error -> {
                        progress.postValue(Boolean.FALSE);
                        onCommonError.postValue(error);
                    });

        } else {
            // fromAddress is wrapped in a Wallet on both paths. toAddress is passed as given,
            // without the AddressUtil conversion used in the gas lookups.
            disposable = createTransactionInteract.getRawTransaction(new Wallet(fromAddress),
                    toAddress, amount, gasPrice, gasLimit, data, checkSign)
                    .subscribe(rawTx -> {
                        progress.postValue(Boolean.FALSE);
                        newTransaction.postValue(rawTx);
                    }, error -> {
                        progress.postValue(Boolean.FALSE);
                        onCommonError.postValue(error);
                    });
        }
    }

}
