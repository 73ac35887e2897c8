/*
 * Keeps the home screen's state: the wallet list, a periodic balance reload for one wallet, wallet
 * aliases, a socket that stores incoming transaction notifications, and a one-off session refresh
 * tied to the app returning to the foreground. Wallets must be loaded through refreshWallets
 * before connectSocket does anything, because it returns early while wallets holds no non-empty
 * array, and its connect listener reads that same array to build the subscribe request. Results
 * reach the screen only through the LiveData getters, and onCleared disposes the four stream
 * handles so no poll or tick outlives the model.
 */
package org.ixribex.newpay.android.viewmodel;

import android.app.ActivityManager;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.socket.client.e;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.ixribex.newpay.android.AppConfig;
import org.ixribex.newpay.android.entity.NotificationInfo;
import org.ixribex.newpay.android.entity.SubscribedAddress;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.notify.AppRouter;
import org.ixribex.newpay.android.notify.FragmentLauncher;
import org.ixribex.newpay.android.notify.PageLauncher;
import org.ixribex.newpay.android.notify.WalletBackupManager;
import org.ixribex.newpay.android.service.BalanceService;
import org.ixribex.newpay.android.service.WalletLoader;
import org.ixribex.newpay.android.storage.NotificationStore;
import org.ixribex.newpay.android.storage.SessionManager;
import org.ixribex.newpay.android.storage.SettingsStore;

public class HomeModel extends BaseViewModel {

	/**
	 * Its refresh() is the work the tick in startTick runs.
	 */
	private final SessionManager sessionManager;
	private Disposable walletsDisposable;
	/**
	 * Replaced on every poll tick, so it refers only to the most recent balance load.
	 */
	private Disposable balanceDisposable;
	/**
	 * Non-null and not disposed while polling runs; both startBalancePolling and the tick body
	 * test it.
	 */
	private Disposable pollDisposable;

	/**
	 * Lets startTick skip starting a second session refresh while one is still pending.
	 */
	private Disposable tickDisposable;

	/**
	 * Filled by subscribeWallets; connectSocket reads it to decide whether to connect and to list
	 * the addresses to subscribe.
	 */
	private MutableLiveData<Wallet[]> wallets = new MutableLiveData<>();
	/**
	 * Carries the alias stored for a wallet's address, not the address itself.
	 */
	private MutableLiveData<String> addressLive = new MutableLiveData<>();
	private MutableLiveData<Map<String, String>> balancesLive = new MutableLiveData<>();
	/**
	 * Receives wallet-loading failures only; balance and socket failures are not posted here.
	 */
	private MutableLiveData<Throwable> errorLive = new MutableLiveData<>();

	private WalletLoader walletLoader;
	private WalletBackupManager walletBackup;
	private AppRouter appRouter;
	private BalanceService balanceService;
	private PageLauncher pageLauncher;
	private FragmentLauncher fragmentLauncher;
	private SettingsStore settings;
	private NotificationStore notificationStore;


	HomeModel(
			WalletLoader walletLoader,
			WalletBackupManager walletBackup,
			AppRouter appRouter,
			BalanceService balanceService,
			PageLauncher pageLauncher,
			FragmentLauncher fragmentLauncher,
			SettingsStore settings,
			NotificationStore notificationStore,
			SessionManager sessionManager) {

		this.walletLoader = walletLoader;
		this.walletBackup = walletBackup;
		this.appRouter = appRouter;
		this.balanceService = balanceService;
		this.pageLauncher = pageLauncher;
		this.fragmentLauncher = fragmentLauncher;
		this.settings = settings;
		this.notificationStore = notificationStore;
		this.sessionManager = sessionManager;
	}

	private void onWalletError(Throwable throwable) {
		errorLive.postValue(throwable);
	}

	/**
	 * Each call starts a fresh fetch and replaces walletsDisposable.
	 */
	public void refreshWallets() {
		subscribeWallets();
	}

	private void subscribeWallets() {
		// The fetched array goes to wallets through postValue, which LiveData accepts from any
		// thread, and a failure goes to errorLive through onWalletError.
		walletsDisposable = walletLoader.fetchWallets()
		        .a(wallets::postValue, this::onWalletError);
	}

	@Override
	public void onCleared() {
		// Disposing before super.onCleared stops the interval, any balance load in flight and a
		// pending tick, which would otherwise keep posting into this model's LiveData.
		dispose(walletsDisposable);
		dispose(pollDisposable);
		dispose(balanceDisposable);
		dispose(tickDisposable);
		super.onCleared();
	}

	public LiveData<Wallet[]> getWallets() {
		return wallets;
	}

	public LiveData<Map<String, String>> getBalances() {
		return balancesLive;
	}

	public LiveData<String> getAddress() {
		return addressLive;
	}

	public LiveData<Throwable> getError() {
		return errorLive;
	}

	public void exportWallet(Context context, Wallet wallet) {
		walletBackup.backup(context, wallet);
	}

	public void navigateHome(Context context) {
		appRouter.openHome(context);
	}

	public void openLink(Context context, String url, String source) {
		appRouter.openLink(context, url, source);
	}

	public void startBalancePolling(Wallet wallet) {

		// Starts polling at most once: while pollDisposable is live, later calls are ignored, even
		// with a different wallet, so the wallet captured here stays the one polled until the poll
		// is disposed.
		if (pollDisposable == null || pollDisposable.isDisposed()) {

			// reloads the balances every 10 seconds until the poll is disposed
			pollDisposable = io.reactivex.l.interval(0, 10, TimeUnit.SECONDS)
			        .doOnNext(tick -> {

				        // A tick that finds the poll gone drops the current balance load instead
				        // of starting another.
				        if (pollDisposable != null && !pollDisposable.isDisposed()) {

					        // The second handler is empty, so a failed load posts nothing and
					        // balancesLive keeps its last map.
					        balanceDisposable = balanceService
					                .loadBalances(wallet)
					                .a(balancesLive::postValue, err -> {

					                });
				        } else {
					        dispose(balanceDisposable);
				        }

			        })
			        .subscribe();
		}
	}

	public void checkForeground(Context context) {

		// Foreground with the flag set runs the session refresh; background only sets the flag.
		// Example: the app goes to the background and a call sets the flag to true; the next call
		// in the foreground runs startTick, refresh() returns and the flag is cleared, so later
		// foreground calls do nothing until the app leaves again.
		if (isAppForeground(context)) {
			if(settings.isTickEnabled()) {
				startTick();
			}
		} else {
			settings.setTickEnabled(true);
		}
	}

	private void startTick() {

		// Skips while a tick is still pending, so repeated foreground checks don't queue several
		// refreshes.
		if (tickDisposable == null || tickDisposable.isDisposed()) {
			tickDisposable =
			        io.reactivex.t
			                .a(() -> {
				                sessionManager.refresh();
				                // The flag is cleared only after refresh() returns without
				                // throwing, so a failed refresh leaves it set for the next
				                // foreground check.
				                settings.setTickEnabled(false);
				                return true;
			                })
			                .b(io.reactivex.h.a_2.b()).b();
		}
	}

	public void loadAddress(Wallet wallet) {
		// Posts whatever the settings store holds under wallet.address.
		String displayName = settings.getAlias(wallet.address);
		addressLive.postValue(displayName);
	}

	public void saveAlias(Wallet wallet, String displayName) {
		// Uses the same key loadAddress reads, so a later loadAddress for this wallet posts this
		// name.
		settings.setAlias(wallet.address, displayName);
	}

	public void showLauncher(Context context) {
		pageLauncher.open(context, false);
	}

	public void showFragment(android.support.v4.app.Fragment fragment) {
		fragmentLauncher.show(fragment);
	}

	/**
	 * One socket at a time; set by connectSocket and cleared by disconnectSocket so the next
	 * connect builds a new one.
	 */
	private e socket;

	public void connectSocket() {
		try {
			// No socket is opened until at least one wallet is loaded, since the subscribe request
			// needs their addresses.
			if(wallets == null ||
					wallets.getValue() == null ||
					wallets.getValue().length < 1 ||
					(socket != null && socket.e())){
				return;
			}

			// An existing socket is reused without registering its listeners again, so each socket
			// instance carries a single set of listeners.
			if(socket != null) {
				socket.b();
				return;
			}

			io.socket.client.b.a_2 options = new io.socket.client.b.a_2();
			options.a = false;
			socket = io.socket.client.b.a(AppConfig.SOCKET_URL, options).b();

			socket.a("connect", new io.socket.b.a_2.a_3() {
				@Override
				public void a(Object... args) {

					// The address list is built when the connect event fires, so it reflects the
					// wallets held at that moment rather than when connectSocket ran.
					SubscribedAddress subscribedAddressRequest = new SubscribedAddress();
					ArrayList<String> addresses = new ArrayList<>();
					for(Wallet wallet : wallets.getValue()) {
						addresses.add(wallet.address);
					}
					subscribedAddressRequest.setAddresses(addresses);

					// An empty address list sends no subscribe message.
					if(subscribedAddressRequest.addresses.size() > 0) {
						if(socket != null) {
							// The payload is the SubscribedAddress serialised by Gson into a JSON
							// string.
							socket.a("subscribe", new Gson().toJson(subscribedAddressRequest));
						} else {
							Log.e("HomeModel", "call: socket is null" );
						}
					}

				}

			}).a("disconnect", new io.socket.b.a_2.a_3() {
				@Override
				public void a(Object... args) {
					Log.e("HomeModel", "Disconnect");
				}

			}).a("message", new io.socket.b.a_2.a_3() {
				@Override
				public void a(Object... args) {
					// Takes the first argument as a JSONObject and maps its string form onto
					// NotificationInfo.
					NotificationInfo notificationInfo = new Gson().fromJson(((JSONObject) args[0]).toString(), NotificationInfo.class);
					// Messages without a txid are ignored: neither stored nor passed on.
					if (notificationInfo != null && !TextUtils.isEmpty(notificationInfo.txid)) {
						notificationStore.save(notificationInfo);
						org.greenrobot.eventbus.c.a().c(notificationInfo);
					}
				}

			});
			socket.b();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	public void disconnectSocket() {
		// Does nothing when no socket exists; otherwise the socket is dropped so connectSocket
		// will build and wire a new one.
		if (socket != null) {
			socket.d();
			socket.c();
			socket = null;
		}
	}

	public String readSetting(String key) {
		return settings.getSetting(key);
	}

	/**
	 * True only when some running process has IMPORTANCE_FOREGROUND and the same process name as
	 * this app; a foreground process of another app does not count.
	 */
	private boolean isAppForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo task : tasks) {
			if (task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
					task.processName.equals(context.getApplicationInfo().processName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike checkForeground, starts the refresh without checking the foreground state or the tick
	 * flag; startTick's own check still prevents a second pending refresh.
	 */
	public void resumeTick() {
		startTick();
	}
}
