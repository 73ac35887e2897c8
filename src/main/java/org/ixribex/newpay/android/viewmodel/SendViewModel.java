package org.ixribex.newpay.android.viewmodel;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.util.Map;

import org.ixribex.newpay.android.AppConfig;
import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.entity.DappInfo;
import org.ixribex.newpay.android.entity.GasSettings;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.notify.DappService;
import org.ixribex.newpay.android.notify.FragmentLauncher;
import org.ixribex.newpay.android.service.BalanceService;
import org.ixribex.newpay.android.service.GasService;
import org.ixribex.newpay.android.service.SendService;
import org.ixribex.newpay.android.service.WalletStore;
import org.ixribex.newpay.android.storage.DappStore;
import org.ixribex.newpay.android.storage.SettingsStore;
import org.ixribex.newpay.android.util.DappDownloader;
import org.ixribex.newpay.android.util.DappPackage;
import org.ixribex.newpay.android.util.LocaleUtils;
import org.ixribex.newpay.android.util.ResourceUtils;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.utils.Numeric;

public class SendViewModel extends BaseViewModel {

	private static String TAG = "SendViewModel";

	/**
	 * Set by openDapp from the downloader before the download starts; null until then.
	 */
	private String dappPath;

	private final MutableLiveData<Wallet> walletLive = new MutableLiveData<>();
	private final MutableLiveData<String> txHashLive = new MutableLiveData<>();
	private final MutableLiveData<GasSettings> gasLive = new MutableLiveData<>();
	/**
	 * Failures of either estimate call.
	 */
	private final MutableLiveData<Throwable> gasError = new MutableLiveData<>();
	private final MutableLiveData<Throwable> sendError = new MutableLiveData<>();
	private final MutableLiveData<DappInfo> dappLive = new MutableLiveData<>();

	/**
	 * User-facing text, set when a downloaded package fails verification.
	 */
	private final MutableLiveData<String> messageLive = new MutableLiveData<>();
	private final MutableLiveData<Throwable> dappError = new MutableLiveData<>();
	private final MutableLiveData<Map<String, String>> balancesLive = new MutableLiveData<>();
	private final MutableLiveData<String> addressLive = new MutableLiveData<>();
	boolean forDapp = false;


	private final FragmentLauncher fragmentLauncher;
	private final DappService dappService;
    private final WalletStore walletStore;
    private final GasService gasService;
    private final SendService sendService;
    private final DappStore dappStore;
    private final SettingsStore settings;
    private final BalanceService balanceService;

    SendViewModel(
            FragmentLauncher fragmentLauncher,
            DappService dappService,
            WalletStore walletStore,
            GasService gasService,
            SendService sendService,
            DappStore dappStore,
            SettingsStore settings,
            BalanceService balanceService) {

        this.fragmentLauncher = fragmentLauncher;
        this.dappService = dappService;
        this.walletStore = walletStore;
        this.gasService = gasService;
        this.sendService = sendService;
        this.dappStore = dappStore;
        this.settings = settings;
        this.balanceService = balanceService;
    }

    public LiveData<Wallet> getWallet() {
        return walletLive;
    }

    public LiveData<Map<String, String>> getBalances() {
        return balancesLive;
    }

    public LiveData<GasSettings> getGas() {
        return gasLive;
    }

    public LiveData<Throwable> getGasError() {
        return gasError;
    }

    public LiveData<Throwable> getSendError() {
        return sendError;
    }

	public LiveData<Throwable> getDappError() {
		return dappError;
	}

    public LiveData<String> getTxHash() {
        return txHashLive;
    }

    public LiveData<DappInfo> getDapp() {
        return dappLive;
    }

	public LiveData<String> getMessage() {  return messageLive; }

    public LiveData<String> getAddress() {
        return addressLive;
    }

    public void openFragment(Context context) {
        fragmentLauncher.open(context);
    }

    public void sendTransaction(
            String from,
            String to,
            BigInteger value,
            BigInteger gasPrice,
            BigInteger gasLimit,
            String password,
            byte[] txData) {

        loading.postValue(true);

        // The sender is rebuilt from its address alone; success posts the hash and clears loading,
        // failure goes to sendError.
        disposable = sendService
                .send(new Wallet(from), to, value, gasPrice, gasLimit, txData, password)
                .a(this::onSendSuccess, this::onSendError);
    }

    private void onSendError(Throwable throwable) {
        sendError.postValue(throwable);
    }

    private void onSendSuccess(String txHash) {
        loading.postValue(false);
        txHashLive.postValue(txHash);
    }

    public void loadWallets(boolean forDapp) {

    	this.forDapp = forDapp;
        disposable = walletStore
                .getWallets()
                .a(this::setWallet, this::onError);
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, unlike the postValue calls
     * elsewhere.
     */
    private void setWallet(Wallet wallet) {
        walletLive.setValue(wallet);
    }

    public void estimateGas(String from, String to) {

        loading.postValue(true);

        // createEthCallTransaction with null data estimates a bare call between the two addresses,
        // with no value or input.
        disposable = gasService
                .estimate(Transaction.createEthCallTransaction(from, to, null))
                .a(this::onGasLoaded, gasError::postValue);
    }

    public void estimateGasWithData(String from, String to, BigInteger value, String abi) {

		loading.postValue(true);

    	// In web3j's argument order this is nonce 0, gas price 1, gas limit 0, then to, value and
    	// data. The data is used as is when it already starts with 0x; otherwise the string's
    	// bytes are hex-encoded, so abi "ab" becomes "0x6162".
    	disposable = gasService
                .estimate(Transaction.createFunctionCallTransaction(from, BigInteger.ZERO, BigInteger.ONE, BigInteger.ZERO, to, value, Numeric.containsHexPrefix(abi) ? abi : Numeric.toHexString(abi.getBytes())))
                .a(this::onGasLoaded, gasError::postValue);
	}

    /**
     * Shared success path of both estimate calls.
     */
    public void onGasLoaded(GasSettings gasSettings) {
        loading.postValue(false);
        gasLive.postValue(gasSettings);
    }

    public void openDapp(Activity activity, DappInfo dapp, DappDownloader.DownloadListener listener) {



    	String dappRootPath = AppConfig.getDappDir();
    	String dappDownloadUrl = dapp.dappDownloadUrl;

    	// Downloads the dapp's package into the app's dapp directory; progress and completion
    	// reach the caller through listener, not through LiveData.
    	DappDownloader downloader = new DappDownloader(activity, dappDownloadUrl, dappRootPath);
    	// The path is read before start(), so getDappPath returns it even if the download later
    	// fails.
    	dappPath = downloader.getPath();
    	downloader.setListener(listener);
		downloader.start();
    }

	public void validateDapp(DappInfo dapp) {

		// verify the downloaded package against its checksum
		String dappRootPath = AppConfig.getDappDir();
		String dappDownloadFilePath = dappRootPath + File.separator + "www.zip";
		boolean isValid = DappPackage.verify(new File(dappDownloadFilePath), dapp.md5);
		// On a mismatch only the message is posted and dappLive is left unchanged.
		if (!isValid) {

			String message = ResourceUtils.getString(R.string.invalid_package);
			messageLive.postValue(message);

			return;
		}


		// open type 0 when the package contains the bundle entry
		dapp.setOpenType(DappPackage.findEntry(new File(dappDownloadFilePath), dapp.bundleId) == null ? dapp.openType : 0);

		// Reached only after the checksum passes.
		dappLive.postValue(dapp);
	}

	public void saveDapp(DappInfo dapp) {
		// The first stored DappInfo for a bundleId is kept; later saves with the same id, even
		// with changed fields, are ignored.
		if (dappStore.get(dapp.bundleId) != null) return;
		dappStore.put(dapp.bundleId, dapp);
	}

	public void loadAddress(Wallet wallet) {
        // The value posted is the alias stored for wallet.address, not the raw address.
        String displayName = settings.getAlias(wallet.address);
        String address = displayName;
        addressLive.postValue(address);
    }

    public String getWalletAddress(Wallet wallet) {
        // Returns the same alias loadAddress posts, synchronously.
        String displayName = settings.getAlias(wallet.address);
        String address = displayName;
        return address;
    }

	public String getDappPath() {
		return dappPath;
	}
}
