/*
 * Loads the selected network and then the tokens of the wallet held in walletLive. refresh always
 * reloads the network first and lets onNetworkLoaded chain the token load, while loadTokens reuses
 * a network already loaded and only falls back to that chain when none is. The wallet should be
 * set through getWallet before either call, since token loading reads walletLive's value at that
 * moment.
 */
package org.ixribex.newpay.android.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import org.ixribex.newpay.android.entity.NetworkInfo;
import org.ixribex.newpay.android.entity.Token;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.notify.BrowserLauncher;
import org.ixribex.newpay.android.notify.PageLauncher;
import org.ixribex.newpay.android.notify.WalletLauncher;
import org.ixribex.newpay.android.service.NetworkService;
import org.ixribex.newpay.android.service.TokenService;

public class TokensViewModel extends BaseViewModel {

	private final MutableLiveData<NetworkInfo> networkLive = new MutableLiveData<>();
	private final MutableLiveData<Wallet> walletLive = new MutableLiveData<>();
	private final MutableLiveData<Token[]> tokensLive = new MutableLiveData<>();


	private final NetworkService networkService;
	private final TokenService tokenService;
	private final WalletLauncher walletLauncher;
	private final BrowserLauncher browserLauncher;
	private final PageLauncher pageLauncher;

	TokensViewModel(
			NetworkService networkService,
			TokenService tokenService,
			WalletLauncher walletLauncher,
			BrowserLauncher browserLauncher,
			PageLauncher pageLauncher) {

		this.networkService = networkService;
		this.tokenService = tokenService;
		this.walletLauncher = walletLauncher;
		this.browserLauncher = browserLauncher;
		this.pageLauncher = pageLauncher;
	}

	public void refresh() {
		loading.postValue(true);
		loadNetwork();
	}

	private void loadNetwork() {
		disposable = networkService.getNetwork()
				.a(this::onNetworkLoaded, this::onError);
	}

	private void onNetworkLoaded(NetworkInfo network) {
		networkLive.postValue(network);
		// Each network load is followed by a token load; the new call replaces disposable, which
		// held the network load.
		disposable = tokenService.getTokens(walletLive.getValue())
		        .subscribe(this::onTokensLoaded, this::onError);
	}

	/**
	 * Returns the mutable LiveData so callers can set the wallet whose tokens are loaded.
	 */
	public MutableLiveData<Wallet> getWallet() {
		return walletLive;
	}

	public LiveData<Token[]> getTokens() {
		return tokensLive;
	}

	public void loadTokens() {
		loading.postValue(true);

		// Without a loaded network, loading goes through loadNetwork, which loads the tokens once
		// the network arrives.
		if (networkLive.getValue() == null) {
			loadNetwork();
			return;
		}

		disposable = tokenService.getTokens(walletLive.getValue())
		        .subscribe(this::onTokensLoaded, this::onError);
	}

	/**
	 * Clears the loading flag set by refresh or loadTokens, then publishes the array.
	 */
	private void onTokensLoaded(Token[] tokens) {
		loading.postValue(false);
		tokensLive.postValue(tokens);
	}

	public void openWallet(Context context) {
		walletLauncher.openWallet(context);
	}

	public void openBrowser(Context context, String link, String title, int openType) {
		browserLauncher.open(context, link, title, openType);
	}

	public void openPage(Context context, boolean isReplace) {
		pageLauncher.open(context, isReplace);
	}

}
