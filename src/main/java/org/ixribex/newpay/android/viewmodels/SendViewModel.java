package org.ixribex.newpay.android.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.CreateTransactionInteract;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.math.BigInteger;
import java.util.Locale;
import java.util.Map;

import org.ixribex.newpay.android.data.entity.common.BookMark;
import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.web3j.crypto.Sign;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

/**
 * Sends coins from the default wallet: from the DApp browser (its web3 bridge asks for gas, a
 * signed transaction or a signed message) and from the cash card screen (which moves a card's
 * balance into the wallet). Each step has its own result and error stream, so the bridge can answer
 * the page with the matching error.
 */
public class SendViewModel extends BaseViewModel {

    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchGasSettingsInteract fetchGasSettingsInteract;
    private final CreateTransactionInteract createTransactionInteract;
    private final DappRepositoryImpl dappRepository;
    private final PreferenceRepository preferenceRepository;
    private final GetDefaultWalletBalanceInteract getDefaultWalletBalanceInteract;
    private final NewpayService newpayService;
    private final FetchTokensInteract fetchTokensInteract;
    private final BookMarkRepository bookMarkRepository;

    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onDefaultWalletError = new MutableLiveData<>();
    private final MutableLiveData<Map<String, String>> currentWalletBalance = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onBalanceError = new MutableLiveData<>();
    private final MutableLiveData<GasSettings> gasSettings = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onGasError = new MutableLiveData<>();
    private final MutableLiveData<String> sendTransaction = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onCreateTransactionError = new MutableLiveData<>();
    private final MutableLiveData<String> onSignMessage = new MutableLiveData<>();
    private final MutableLiveData<Throwable> onJsBridgeError = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    SendViewModel(FindDefaultWalletInteract findDefaultWalletInteract,
                  FetchGasSettingsInteract fetchGasSettingsInteract,
                  CreateTransactionInteract createTransactionInteract,
                  DappRepositoryImpl dappRepository,
                  PreferenceRepository preferenceRepository,
                  GetDefaultWalletBalanceInteract getDefaultWalletBalanceInteract,
                  NewpayService newpayService,
                  FetchTokensInteract fetchTokensInteract,
                  BookMarkRepository bookMarkRepository) {
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.dappRepository = dappRepository;
        this.preferenceRepository = preferenceRepository;
        this.getDefaultWalletBalanceInteract = getDefaultWalletBalanceInteract;
        this.newpayService = newpayService;
        this.fetchTokensInteract = fetchTokensInteract;
        this.bookMarkRepository = bookMarkRepository;
    }

    public LiveData<Wallet> defaultWallet() {
        return defaultWallet;
    }

    public LiveData<Throwable> onDefaultWalletError() {
        return onDefaultWalletError;
    }

    public LiveData<Map<String, String>> currentWalletBalance() {
        return currentWalletBalance;
    }

    public LiveData<Throwable> onBalanceError() {
        return onBalanceError;
    }

    public LiveData<GasSettings> gasSettings() {
        return gasSettings;
    }

    public LiveData<Throwable> onGasError() {
        return onGasError;
    }

    public LiveData<String> sendTransaction() {
        return sendTransaction;
    }

    public LiveData<Throwable> onCreateTransactionError() {
        return onCreateTransactionError;
    }

    public LiveData<String> onSignMessage() {
        return onSignMessage;
    }

    public LiveData<Throwable> onJsBridgeError() {
        return onJsBridgeError;
    }

    /**
     * Loads the default wallet; a wallet-less app posts to onDefaultWalletError, which the cash
     * screen turns into its "create a wallet" state.
     */
    public void prepare() {
        progress.postValue(true);
        disposables.add(findDefaultWalletInteract.find()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wallet -> {
                    progress.postValue(false);
                    defaultWallet.postValue(wallet);
                }, e -> {
                    progress.postValue(false);
                    onDefaultWalletError.postValue(e);
                }));
    }

    public void getBalance(Wallet wallet) {
        disposables.add(getDefaultWalletBalanceInteract.get(wallet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(currentWalletBalance::postValue, onBalanceError::postValue));
    }

    /**
     * Prices the call from→to with value and data (hex with 0x, or plain text sent as its bytes).
     */
    public void getGasSettings(String from, String to, BigInteger value, String data) {
        progress.postValue(true);
        Transaction transaction = Transaction.createFunctionCallTransaction(
                AddressUtil.newAddress2ethAddress(from),
                null,
                null,
                null,
                to == null ? null : AddressUtil.newAddress2ethAddress(to),
                value,
                TextUtils.isEmpty(data) ? null
                        : (Numeric.containsHexPrefix(data) ? data : Numeric.toHexString(data.getBytes())));
        disposables.add(fetchGasSettingsInteract.fetch(transaction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> {
                    progress.postValue(false);
                    gasSettings.postValue(settings);
                }, e -> {
                    progress.postValue(false);
                    onGasError.postValue(e);
                }));
    }

    /**
     * Signs with the wallet password and sends; the hash goes to sendTransaction(). A wrong
     * password, a balance that can't pay amount plus gas, or a node refusal go to
     * onCreateTransactionError.
     */
    public void createTransaction(String from, String to, BigInteger amount,
                                  BigInteger gasPrice, BigInteger gasLimit,
                                  String password, byte[] data) {
        send(createTransactionInteract.createTransaction(new Wallet(from), to, amount,
                gasPrice, gasLimit, data, password));
    }

    /**
     * The cash card transfer: the card's key is decrypted from cipherText, iv and mac with the
     * card serial as password, and the card's balance goes to the wallet.
     */
    public void createTransaction(String from, String to, BigInteger amount,
                                  BigInteger gasPrice, BigInteger gasLimit,
                                  String password, byte[] data,
                                  byte[] cipherText, byte[] iv, byte[] mac) {
        send(createTransactionInteract.createTransaction(new Wallet(from), to, amount,
                gasPrice, gasLimit, password, data, cipherText, iv, mac));
    }

    private void send(Single<String> request) {
        progress.postValue(true);
        disposables.add(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hash -> {
                    progress.postValue(false);
                    sendTransaction.postValue(hash);
                }, e -> {
                    progress.postValue(false);
                    onCreateTransactionError.postValue(e);
                }));
    }

    /**
     * Signs a message for the page; the answer is the 65-byte signature r, s, v as hex.
     */
    public void signMessage(String address, String password, String message) {
        answerSignature(createTransactionInteract.signMessage(address, password, message));
    }

    /** Signs a hash made already (typed data or a prefixed message); the answer has the same form. */
    public void signMessage(String address, String password, byte[] hash) {
        answerSignature(createTransactionInteract.signMessage(address, password, hash));
    }

    private void answerSignature(Single<Sign.SignatureData> signing) {
        progress.postValue(true);
        disposables.add(signing
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signature -> {
                    progress.postValue(false);
                    onSignMessage.postValue(toHex(signature));
                }, e -> {
                    progress.postValue(false);
                    onJsBridgeError.postValue(e);
                }));
    }

    static String toHex(Sign.SignatureData signature) {
        byte[] bytes = new byte[65];
        System.arraycopy(signature.getR(), 0, bytes, 0, 32);
        System.arraycopy(signature.getS(), 0, bytes, 32, 32);
        bytes[64] = signature.getV()[0];
        return Numeric.toHexString(bytes);
    }

    public String getCurrentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The balance stored at the last refresh, for the page's balance request; no request is made.
     */
    public String getCacheBalanceWithoutLifecycle(Wallet wallet) {
        return preferenceRepository.getCacheBalance(AddressUtil.newAddress2ethAddress(wallet.address));
    }

    public boolean addBookMark(BookMark bookMark) {
        return bookMarkRepository.addBookMark(bookMark);
    }

    @Override
    public void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
