/*
 * Gives the me tab its state and navigation: checkLogin reads the current wallet address from
 * PreferenceRepository, looks up that wallet's local profile, posts the profile and the login
 * flag, then runs checkUnread for the notification badge. Each check disposes its previous
 * subscription first, so repeated calls keep only one lookup of each kind alive, and onCleared
 * disposes both. The open methods forward the given Context, plus a Wallet for openFriend, to one
 * router each.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;

import api.CreateTransactionInteract;
import api.UnreadChecker;

import app.navigation.AboutRouter;
import app.navigation.FriendsRouter;
import app.navigation.InviteCodeRouter;
import app.navigation.JoinCommunityRouter;
import app.navigation.MeProfileRouter;
import app.navigation.NotifycationRouter;
import app.navigation.SettingsRouter;
import app.navigation.WalletListRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;

/**
 * Backs the "me" tab: whether the current wallet has a NewID profile (logged in), the unread
 * notification badge, and the routes to the screens the tab links to.
 */
public class MeFragmentViewModel extends BaseViewModel {
	private WalletListRouter walletListRouter;
	private NotifycationRouter notifycationRouter;
	private FriendsRouter friendsRouter;
	private JoinCommunityRouter joinCommunityRouter;
	private SettingsRouter settingsRouter;
	private AboutRouter aboutRouter;
	private MeProfileRouter meProfileRouter;
	private InviteCodeRouter inviteCodeRouter;
	private PreferenceRepository settings;
	private NewidServiceType profileRepository;
	private UnreadChecker unreadChecker;
	private NewpayService newpayService;
	private CreateTransactionInteract createTransactionInteract;
	private Disposable walletDisposable;
	private Disposable unreadDisposable;

	/**
	 * Set only by checkLogin: true once a profile arrives, false when there is no address or the
	 * lookup fails.
	 */
	private MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
	/**
	 * Not cleared when a later check posts false, so it can still hold an earlier wallet's
	 * profile; observers should go by loggedIn.
	 */
	private MutableLiveData<ProfileInfo> profile = new MutableLiveData<>();
	/**
	 * Posted from hasUnreaded; a failure goes to onCommonError and leaves this at its last value.
	 */
	private MutableLiveData<Boolean> unreadNotification = new MutableLiveData<>();

	public LiveData<Boolean> getLoggedIn() {
		return loggedIn;
	}

	public LiveData<ProfileInfo> profile() {
		return profile;
	}

	public LiveData<Boolean> unreadNotification() {
		return unreadNotification;
	}

	MeFragmentViewModel(
			WalletListRouter walletListRouter,
			NotifycationRouter notifycationRouter,
			FriendsRouter friendsRouter,
			JoinCommunityRouter joinCommunityRouter,
			SettingsRouter settingsRouter,
			AboutRouter aboutRouter,
			MeProfileRouter meProfileRouter,
			InviteCodeRouter inviteCodeRouter,
			PreferenceRepository settings,
			NewidServiceType profileRepository,
			UnreadChecker unreadChecker,
			NewpayService newpayService,
			CreateTransactionInteract createTransactionInteract) {
		this.walletListRouter = walletListRouter;
		this.notifycationRouter = notifycationRouter;
		this.friendsRouter = friendsRouter;
		this.joinCommunityRouter = joinCommunityRouter;
		this.settingsRouter = settingsRouter;
		this.aboutRouter = aboutRouter;
		this.meProfileRouter = meProfileRouter;
		this.inviteCodeRouter = inviteCodeRouter;
		this.settings = settings;
		this.profileRepository = profileRepository;
		this.unreadChecker = unreadChecker;
		this.newpayService = newpayService;
		this.createTransactionInteract = createTransactionInteract;
	}

	/**
	 * The address of the current wallet, which the tab shows where a user name would go.
	 */
	public String getUserName() {
		return settings.getCurrentWalletAddress();
	}

	public void openProfile(Context context) {
		meProfileRouter.open(context);
	}

	public void openWallets(Context context) {
		walletListRouter.open(context);
	}

	public void openNotifications(Context context) {
		notifycationRouter.open(context);
	}

	public void openFriend(Context context, Wallet wallet) {
		friendsRouter.open(context, wallet);
	}

	public void openCommunity(Context context) {
		joinCommunityRouter.open(context);
	}

	public void openInviteCode(Context context) {
		inviteCodeRouter.open(context);
	}

	public void openSettings(Context context) {
		settingsRouter.open(context);
	}

	public void openAbout(Context context) {
		aboutRouter.open(context);
	}

	/**
	 * Logged in means the current wallet has a local NewID profile; a missing profile posts false
	 * rather than an error.
	 */
	public void checkLogin() {
		// Drops any pending lookup so a slow answer for a previous wallet cannot overwrite the
		// result for the current one.
		dispose(walletDisposable);
		String address = settings.getCurrentWalletAddress();
		// With no current wallet this posts false and returns before checkUnread, so the badge is
		// not refreshed in that case.
		if (address == null) {
			loggedIn.postValue(false);
			return;
		}
		walletDisposable = profileRepository.getLocalProfile(address)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(profileInfo -> {
					profile.postValue(profileInfo);
					loggedIn.postValue(true);
				}, e -> loggedIn.postValue(false));
		// Runs right after starting the profile lookup, without waiting for its result.
		checkUnread();
	}

	public void checkUnread() {
		// Keeps a single unread check alive, as checkLogin does for the profile.
		dispose(unreadDisposable);
		unreadDisposable = unreadChecker.hasUnreaded()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(unreadNotification::postValue, onCommonError::postValue);
	}

	@Override
	public void onCleared() {
		// Stops both lookups so nothing is posted after the model is cleared.
		dispose(walletDisposable);
		dispose(unreadDisposable);
		super.onCleared();
	}

}
