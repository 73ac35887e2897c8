/*
 * Backs the home screen of a wallet app. It exposes one LiveData per kind of result, and each
 * public load or action method starts an RxJava call against the API, profile, signing or settings
 * collaborators, then posts the value or the error into those streams. Most network results are
 * observed on the main thread; their handlers clear the inherited loading flag and send failures
 * to the inherited errorSource, while roundInfo and faucet have error streams of their own. Two
 * long-lived pieces keep state across calls: a ten-second balance poll held in walletPoll, and a
 * Socket.IO connection that subscribes every loaded wallet address and turns incoming messages
 * into stored notifications. Push registration uses Firebase when Google Play services are
 * available and the Getui SDK otherwise, and it keeps a JSON map of sent tokens so a token is only
 * sent again when it changes.
 */
package org.ixribex.newpay.android.viewmodels;

import android.app.ActivityManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.math.BigInteger;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.ixribex.newpay.android.App;
import org.ixribex.newpay.android.ApiConstants;
import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.router.BackupNavigator;
import org.ixribex.newpay.android.router.FragmentNavigator;
import org.ixribex.newpay.android.router.WalletListNavigator;
import org.ixribex.newpay.android.router.WalletNavigator;
import org.ixribex.newpay.android.data.interact.AssetStore;
import org.ixribex.newpay.android.data.interact.BalanceStore;
import org.ixribex.newpay.android.data.interact.SettingsStore;
import org.ixribex.newpay.android.data.interact.SignService;
import org.ixribex.newpay.android.data.entity.common.InnerNotification;
import org.ixribex.newpay.android.data.entity.common.NotificationInfo;
import org.ixribex.newpay.android.data.entity.common.PushParams;
import org.ixribex.newpay.android.data.entity.common.SubscribedAddress;
import org.ixribex.newpay.android.data.entity.common.UpdatePushParams;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.request.MarketTokenParams;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.AccountGrvEntity;
import org.ixribex.newpay.android.data.entity.response.Announcement;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.ixribex.newpay.android.data.entity.response.Checkid;
import org.ixribex.newpay.android.data.entity.response.Faucet;
import api.FaucetInteract;
import org.ixribex.newpay.android.data.entity.response.GlobalNewForce;
import org.ixribex.newpay.android.data.entity.response.MarketToken;
import org.ixribex.newpay.android.data.entity.response.MiningSummary;
import org.ixribex.newpay.android.data.entity.response.NewIdCondition;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RoundInfo;
import org.ixribex.newpay.android.data.repository.CacheRepository;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.ApiService;
import org.ixribex.newpay.android.data.service.GeTuiIntentService;
import org.ixribex.newpay.android.data.service.GeTuiPushService;
import org.ixribex.newpay.android.data.service.ProfileService;
import org.ixribex.newpay.android.utils.FeeUnits;
import org.ixribex.newpay.android.utils.NotificationUtils;
import org.ixribex.newpay.android.utils.SoundPlayer;
import org.ixribex.newpay.android.utils.StringResources;
import org.ixribex.newpay.android.views.account.LockedWalletActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivity;
import org.ixribex.newpay.android.views.communitynode.MyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.MyVoteListActivity;
import org.ixribex.newpay.android.views.incentive.InviteActivity;
import org.ixribex.newpay.android.views.incentive.MiningActivity;
import org.ixribex.newpay.android.views.intro.WebViewActivity;
import org.ixribex.newpay.android.views.notification.NotificationActivity;
import org.ixribex.newpay.android.views.user.CreateNewIdActivity;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

/**
 * Every collaborator arrives through the constructor. The class itself creates only the Gson
 * instance, the LiveData streams, the socket and the Rx subscriptions.
 */
public class HomeModel extends BaseViewModel {
    /**
     * Holds the latest wallet fetch so that onCleared can dispose it.
     */
    private Disposable walletSubscription;
    /**
     * Guards scheduleSetup. A new cache clear starts only while this is null or disposed, so two
     * clears never overlap.
     */
    private Disposable setupSubscription;
    private Disposable pendingSubscription;
    private SettingsStore walletSource;
    /**
     * Null until connectSocket builds it, and set back to null by disconnectSocket so the next
     * connect builds a fresh socket with its listeners.
     */
    private Socket socket;
    /**
     * Shared by the push-token methods to read and write the JSON token map kept in
     * settingsRepository.
     */
    private Gson gson = new Gson();
    private WalletNavigator walletNavigator;
    private BackupNavigator backupNavigator;

    //Balance update polling
    private Disposable walletPoll;
    /**
     * Only the most recent balance fetch is kept here, because each tick overwrites it.
     */
    private Disposable balanceSubscription;
    private BalanceStore balanceSource;

    private WalletListNavigator walletListNavigator;
    private FragmentNavigator fragmentNavigator;
    private WalletRepository settingsRepository;
    private NotificationRepository notificationRepository;
    private CacheRepository cacheRepository;
    private ApiService apiService;
    private AssetStore assetStore;
    private ProfileService profileService;
    private SignService signService;
    private FaucetInteract faucetInteract;
    /**
     * Read by connectSocket twice: once to decide whether to connect at all, and again inside the
     * connect listener to build the list of addresses to subscribe.
     */
    private MutableLiveData<Wallet[]> wallets = new MutableLiveData<>();
    /**
     * Despite its name, this receives the map that each balance fetch emits during polling.
     */
    private MutableLiveData<Map<String, String>> settings = new MutableLiveData<>();
    private MutableLiveData<String> message = new MutableLiveData<>();
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private MutableLiveData<RoundInfo> roundInfo = new MutableLiveData<>();
    private MutableLiveData<Throwable> roundInfoError = new MutableLiveData<>();
    private MutableLiveData<ArrayList<NotificationInfo>> notifications = new MutableLiveData<>();
    private MutableLiveData<Faucet> faucet = new MutableLiveData<>();
    private MutableLiveData<Throwable> faucetError = new MutableLiveData<>();
    private MutableLiveData<ProfileInfo> profile = new MutableLiveData<>();
    private MutableLiveData<ProfileInfo> remoteProfile = new MutableLiveData<>();
    private MutableLiveData<Sign.SignatureData> signature = new MutableLiveData<>();
    private MutableLiveData<AssetInfo> assetInfo = new MutableLiveData<>();
    private MutableLiveData<AccountGrvEntity> grvAccount = new MutableLiveData<>();
    private MutableLiveData<MiningSummary> miningSummary = new MutableLiveData<>();
    private MutableLiveData<Throwable> generalError = new MutableLiveData<>();
    private MutableLiveData<Checkid> checkid = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, String>> resultMap = new MutableLiveData<>();
    private MutableLiveData<Announcement> announcement = new MutableLiveData<>();
    private MutableLiveData<GlobalNewForce> globalForce = new MutableLiveData<>();
    private MutableLiveData<String> address = new MutableLiveData<>();
    private MutableLiveData<MarketToken> marketToken = new MutableLiveData<>();
    private MutableLiveData<NewIdCondition> newIdCondition = new MutableLiveData<>();

    /**
     * Only stores the collaborators. No fetch, poll or socket starts until one of the public
     * methods is called.
     */
    public HomeModel(SettingsStore walletSource,
                     WalletNavigator walletNavigator,
                     BackupNavigator backupNavigator,
                     BalanceStore balanceSource,
                     WalletListNavigator walletListNavigator,
                     FragmentNavigator fragmentNavigator,
                     WalletRepository settingsRepository,
                     NotificationRepository notificationRepository,
                     CacheRepository cacheRepository,
                     ApiService apiService,
                     AssetStore assetStore,
                     ProfileService profileService,
                     SignService signService,
                     FaucetInteract faucetInteract) {
        this.walletSource = walletSource;
        this.walletNavigator = walletNavigator;
        this.balanceSource = balanceSource;
        this.backupNavigator = backupNavigator;
        this.walletListNavigator = walletListNavigator;
        this.fragmentNavigator = fragmentNavigator;
        this.settingsRepository = settingsRepository;
        this.notificationRepository = notificationRepository;
        this.cacheRepository = cacheRepository;
        this.apiService = apiService;
        this.assetStore = assetStore;
        this.profileService = profileService;
        this.signService = signService;
        this.faucetInteract = faucetInteract;
    }

    /**
     * Used only for wallet fetch failures. Every other failure goes to errorSource or to a stream
     * of its own.
     */
    private void postError(Throwable throwable) {
        error.postValue(throwable);
    }

    public void reloadWallets() {
        subscribeWallets();
    }

    private void subscribeWallets() {
        // There is no observeOn here, so the wallets may arrive off the main thread. postValue
        // accepts values from any thread, which setValue would not.
        walletSubscription = walletSource.fetch()
                    .subscribe(wallets::postValue, this::postError);
    }

    @Override
    public void onCleared() {
        // Only subscriptions kept in fields can be disposed here. The one-off load calls below
        // keep no handle and run until they finish.
        dispose(walletSubscription);
        dispose(walletPoll);
        dispose(setupSubscription);
        dispose(pendingSubscription);
        super.onCleared();
    }

    /**
     * The getters return the mutable streams typed as LiveData, so only this model can post into
     * them.
     */
    public LiveData<Wallet[]> wallets() {
        return wallets;
    }
    public LiveData<Map<String, String>> settings() {
        return settings;
    }
    public LiveData<String> message() {
        return message;
    }

    public LiveData<Throwable> error() {
        return error;
    }

    public LiveData<RoundInfo> roundInfo() {
        return roundInfo;
    }

    public LiveData<Throwable> roundInfoError() {
        return roundInfoError;
    }

    public LiveData<ArrayList<NotificationInfo>> notifications() {
        return notifications;
    }

    public LiveData<Faucet> faucet() {
        return faucet;
    }

    public LiveData<ProfileInfo> profile() {
        return profile;
    }

    public LiveData<ProfileInfo> remoteProfile() {
        return remoteProfile;
    }

    public LiveData<Sign.SignatureData> signature() {
        return signature;
    }

    public LiveData<AssetInfo> assetInfo() {
        return assetInfo;
    }

    public LiveData<AccountGrvEntity> grvAccount() {
        return grvAccount;
    }

    public LiveData<MiningSummary> miningSummary() {
        return miningSummary;
    }

    public LiveData<Throwable> generalError() {
        return generalError;
    }

    public LiveData<Checkid> checkid() {
        return checkid;
    }

    public LiveData<HashMap<String, String>> resultMap() {
        return resultMap;
    }

    public LiveData<Announcement> announcement() {
        return announcement;
    }

    public LiveData<GlobalNewForce> globalForce() {
        return globalForce;
    }

    public LiveData<String> address() {
        return address;
    }

    public LiveData<MarketToken> marketToken() {
        return marketToken;
    }

    public LiveData<NewIdCondition> newIdCondition() {
        return newIdCondition;
    }

    /**
     * Any running poll is disposed first, so the check below always passes and a new ticker is
     * created. Calling this again, even for another wallet, replaces the old poll, and only one
     * ticker is live per model.
     */
    public void startPolling(Wallet wallet, boolean isNetworkChange) {
        if (walletPoll != null) walletPoll.dispose();
        if (walletPoll == null || walletPoll.isDisposed()) {
            // interval(0, 10, SECONDS) emits 0 at once, then 1 after 10s, 2 after 20s, and so on.
            // It runs on RxJava's computation scheduler, so pollBalance and its postValue calls
            // run off the main thread.
            walletPoll = Observable.interval(0, 10, TimeUnit.SECONDS)
                    .doOnNext(timeCycle -> pollBalance(wallet, isNetworkChange, timeCycle))
                    .subscribe();
        }
    }

    /**
     * Runs once per tick. If the ticker has been disposed, it disposes the last balance fetch
     * instead of starting another one. Otherwise it starts a new fetch whose map lands in
     * settings.
     */
    private void pollBalance(Wallet wallet, boolean isNetworkChange, Long timeCycle) throws Exception {
        if (walletPoll == null || walletPoll.isDisposed())
        {
            dispose(balanceSubscription);
        }
        else
        {
            balanceSubscription = balanceSource.fetch(wallet)
                    .subscribe(this.settings::postValue, HomeModel::ignoreError);
            // When polling was started for a network change, the market token is fetched again on
            // every tick, not just once.
            if (isNetworkChange) {
                apiService.getMarketToken(new MarketTokenParams())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::postMarketToken, this::postMarketError);
            }
        }
    }

    private void postMarketToken(MarketToken marketToken) throws Exception {
        this.marketToken.postValue(marketToken);
    }

    /**
     * Market token failures share errorSource with most other loads, so observers cannot tell them
     * apart by stream.
     */
    private void postMarketError(Throwable throwable) throws Exception {
        errorSource.postValue(throwable);
    }

    /**
     * The same ten-second poll, but without the market token fetch.
     */
    public void startBalancePolling(Wallet wallet) {
        startPolling(wallet, false);
    }

    /**
     * Swallows an error so that the subscription has a handler. Used for balance ticks and for the
     * cache-clear setup.
     */
    private static void ignoreError(Throwable error) throws Exception {}

    /**
     * The id that was checked is kept in the lambda, so the result can be stored against it once
     * the answer arrives.
     */
    public void checkIdAvailability(String newId) {
        apiService.checkId(newId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(checkid -> this.saveCheckid(newId, checkid), this::postCheckidError);
    }

    /**
     * The repository is written before the post, so by the time the Checkid reaches observers the
     * exists flag for newId is already stored.
     */
    private void saveCheckid(String newId, final Checkid checkid) throws Exception {
        // update checkid
        settingsRepository.setIdExists(newId, checkid.isExist);
        this.checkid.postValue(checkid);
    }

    private void postCheckidError(Throwable throwable) throws Exception {
        errorSource.postValue(throwable);
    }

    public void setDefaultWallet(Wallet wallet) {
        settingsRepository.setDefaultWallet(wallet.address);
    }

    /**
     * Reads synchronously and hands the result over through the message stream. getStoredValue,
     * below, instead returns a different stored value straight to the caller.
     */
    public void getStoredValueFor(Wallet wallet) {
        String storedValue = settingsRepository.getStoredMessage(wallet.address);
        message.postValue(storedValue);
    }

    /**
     * Reads the locally kept profile for the wallet address, and delivers it on the main thread.
     */
    public void loadProfile(Wallet wallet) {
        this.profileService.getProfile(wallet.address).observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::postProfile, this::postProfileError);
    }

    private void postProfile(ProfileInfo profileInfo) throws Exception {
        profile.postValue(profileInfo);
    }

    /**
     * A failure posts null instead of an error, so observers of profile must treat null as "no
     * profile".
     */
    private void postProfileError(Throwable throwable) throws Exception {
        profile.postValue(null);
    }

    /** What the faucet gives the address (ISAAC), for the guide screen. */
    public void loadFaucet(String address) {
        // Success and failure land in the two faucet streams. Neither the loading flag nor
        // errorSource is touched.
        faucetInteract.getFaucetAmount(address)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(faucet::postValue, faucetError::postValue);
    }

    public void loadMiningSummary(String address) {
        apiService.getMiningSummary(address)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::postMiningSummary, this::logMiningError);
    }

    /**
     * Clears loading before posting the data, so an observer of miningSummary sees the flag
     * already off.
     */
    private void postMiningSummary(MiningSummary miningSummary) throws Exception {
        loading.postValue(false);
        this.miningSummary.postValue(miningSummary);
    }

    /**
     * Clears loading on failure as well, so a spinner shown for this load does not stay up.
     */
    private void logMiningError(Throwable throwable) throws Exception {
        Log.e("HomeModel", "Mining error" + throwable.getMessage());
        loading.postValue(false);
        errorSource.postValue(throwable);
    }

    /**
     * Unlike most loads here, failures go to roundInfoError rather than errorSource, and the error
     * path leaves the loading flag as it is.
     */
    public void loadRoundInfo() {
        apiService.getRoundInfo(-1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::postRoundInfo, this::logRoundInfoError);
    }

    private void postRoundInfo(RoundInfo roundInfo) throws Exception {
        loading.postValue(false);
        this.roundInfo.postValue(roundInfo);
    }

    private void logRoundInfoError(Throwable throwable) throws Exception {
        Log.e("HomeModel", "get round info error" + throwable.getMessage());
        roundInfoError.postValue(throwable);
    }

    /**
     * A synchronous read on the calling thread. It is also called from the socket message listener
     * on the socket's thread, which is why the list is posted and not set.
     */
    public void loadNotifications() {
        final ArrayList<NotificationInfo> notifications = notificationRepository.getAll();
        this.notifications.postValue(notifications);
    }

    /**
     * Signing goes through signService, and its signature reaches observers on the main thread.
     */
    public void signNonce(String nonce, String address) {
        this.signService.signNonce(nonce, address).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postSignature, this::logSignError);
    }

    private void postSignature(Sign.SignatureData data) throws Exception {
        loading.postValue(false);
        this.signature.postValue(data);
    }

    /**
     * Clears loading, reports the failure through errorSource and logs its message.
     */
    private void logSignError(Throwable throwable) throws Exception {
        loading.postValue(false);
        errorSource.postValue(throwable);
        Log.e("HomeModel","signNonceMessage error:" + throwable.getMessage());
    }

    /**
     * Both this load and loadGrvAccount take the same params and share logAssetError, so a failure
     * in either looks the same to observers.
     */
    public void loadAssetInfo(RequestNewidParams requestNewidParams) {
        apiService.getAssetInfo(requestNewidParams)
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postAssetInfo, this::logAssetError);
    }

    private void postAssetInfo(AssetInfo assetInfo) throws Exception {
        loading.postValue(false);
        this.assetInfo.postValue(assetInfo);
    }

    /** The NewID's GRV account, read with the same signed nonce as its assets. */
    public void loadGrvAccount(RequestNewidParams requestNewidParams) {
        apiService.getGrvAccount(requestNewidParams)
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grvAccount::postValue, this::logAssetError);
    }

    /**
     * Posts to errorSource, not to assetInfo or grvAccount, so those streams keep their last good
     * value after a failure.
     */
    private void logAssetError(Throwable throwable) throws Exception {
        loading.postValue(false);
        errorSource.postValue(throwable);
        Log.e("HomeModel", "Get asset error:" + throwable.getMessage());
    }

    /**
     * The fetched remote profile is not posted as it comes. flatMap hands it to
     * profileService.updateProfile under the local profile's address, and what that emits is what
     * reaches remoteProfile. A failure in either step ends in logRemoteProfileError.
     */
    public void loadRemoteProfile(ProfileInfo local, RequestNewidParams requestNewidParams) {
        apiService.getProfile(requestNewidParams)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(profileInfo -> this.updateProfile(local, profileInfo))
                .subscribe(this::postRemoteProfile, this::logRemoteProfileError);
    }

    /**
     * updateProfile returns a Single. It is turned into an Observable so it fits the flatMap of an
     * Observable chain.
     */
    private ObservableSource<ProfileInfo> updateProfile(ProfileInfo local, ProfileInfo remote) throws Exception {
        return profileService.updateProfile(local.address, remote).toObservable();
    }

    private void postRemoteProfile(ProfileInfo profileInfo) throws Exception {
        loading.postValue(false);
        this.remoteProfile.postValue(profileInfo);
    }

    private void logRemoteProfileError(Throwable throwable) throws Exception {
        loading.postValue(false);
        errorSource.postValue(throwable);
        Log.e("HomeModel", "Get remote profile:" + throwable.getMessage());
    }

    public void connectSocket(Context context) {
        try {
            // With no wallets loaded there is nothing to subscribe to, so the call returns
            // quietly. Wallets must be loaded before this is called.
            if (wallets == null || wallets.getValue() == null|| wallets.getValue().length < 1) {
                return;
            }
            // An already connected socket is left alone. An existing but disconnected one is
            // connected again and keeps its listeners, so its connect listener sends the subscribe
            // message again.
            if (socket != null && socket.connected()) {
                return;//if is connected then return
            } else {
                if (socket != null) {
                    // reconnect the existing socket
                    socket.connect();
                    return;
                }
            }

            IO.Options opts = new IO.Options();
            // With forceNew false, the client may reuse an existing manager for the same URL
            // instead of always opening a new connection.
            opts.forceNew = false;
            Log.e("HomeModel", "Setup socket");
            socket = IO.socket(ApiConstants.SOCKET_URL, opts);
            socket
                    .on("connect", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            final SubscribedAddress sa = new SubscribedAddress();
                            ArrayList<String> subAddresses = new ArrayList<>();
                            for (Wallet wallet: wallets.getValue()) {
                                subAddresses.add(wallet.address);
                            }
                            sa.setAddresses(subAddresses);
                            // For example, two wallets give a JSON object holding a list of their
                            // two addresses. An empty list emits nothing.
                            if(sa.addresses.size()>0){
                                if (socket != null) {
                                    String json = new Gson().toJson(sa);
                                    Log.e("HomeModel", "Connect socket io:" + json);
                                    socket.emit("subscribe", json);
                                } else {
                                    Log.e("HomeModel", "call: socket is null");
                                }
                            }
                        }
                    }).on("disconnect", new Emitter.Listener() {
                // A disconnect is only logged. Reconnecting is left to a later connectSocket call
                // or to the client itself.
                @Override
                public void call(Object... args) {
                    Log.e("HomeModel", "Disconnect");
                }
            }).on("message", new Emitter.Listener() {
                // args[0] is taken to be a JSONObject. It is turned back into a string and parsed
                // with Gson into an InnerNotification, read in the app's language.
                @Override
                public void call(Object... args) {
                    Gson gson = new Gson();
                    Log.e("HomeModel", "Received message" + args[0]);
                    // A payload that is not a JSONObject makes this cast throw, and the message is
                    // then not stored or shown.
                    final InnerNotification innerNotification = gson.fromJson(((JSONObject) args[0]).toString(), InnerNotification.class);

                    // Locale.getDefault().getLanguage() gives a code such as "en", so the
                    // notification text is picked for the device language.
                    NotificationInfo innerInfo = innerNotification.toNotification(Locale.getDefault().getLanguage());
                    Log.e("HomeModel", "realinfo:" + innerInfo.toString());

                    // The result of storing the notification is only logged. It is shown, played
                    // and broadcast even if storing fails.
                    Log.e("HomeModel", "Add notification success? " + notificationRepository.add(innerInfo));

                    // Uses the context that was passed to connectSocket, which stays held by this
                    // listener for as long as the socket lives.
                    NotificationUtils.show(innerInfo, context);

                    SoundPlayer.play(R.raw.receive_voice);

                    // Broadcasts the new notification on the default EventBus so that other
                    // screens can react without holding this model.
                    EventBus.getDefault().post(innerInfo);

                    // Reloads from the repository, so the posted list includes the notification
                    // that was just stored.
                    loadNotifications();
                }
            });
            socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * off() removes every listener. Nulling the field makes the next connectSocket build a new
     * socket and register the listeners once more, because the reconnect path reuses any socket it
     * finds.
     */
    public void disconnectSocket() {
        if (socket != null) {
            socket.disconnect();
            socket.off();
            socket = null;
        }
    }

    public String getStoredValue(String address) {
        return settingsRepository.getStoredValue(address);
    }

    public void onAppStart(Context context) {
        // in the foreground run a pending cache clear, otherwise mark one as pending
        if (isAppInForeground(context)) {
            // Only a clear left pending by an earlier background start is run now. A foreground
            // start with nothing pending does no work.
            if (settingsRepository.isCacheClearPending()) {
                //need to clear cache
                scheduleSetup();
            }
        } else {
            // Starting in the background only marks the clear as pending, so it runs on the next
            // start that happens in the foreground.
            settingsRepository.setCacheClearPending(true);
        }
    }

    /**
     * Only schedules the cache clear. Push tokens are handled by registerPushToken.
     */
    public void registerPush() {
        scheduleSetup();
    }

    private void scheduleSetup() {
        if (this.setupSubscription == null || this.setupSubscription.isDisposed()) {
            // The clear runs on the io scheduler. Its result is ignored, and errors are swallowed.
            this.setupSubscription = Single.fromCallable(() -> prepareSetup()).subscribeOn(Schedulers.io()).subscribe(done -> {}, HomeModel::ignoreError);
        }
    }

    /**
     * The pending flag is reset only after clear() returns. If clear throws, the flag stays set
     * and the clear is tried again on the next foreground start.
     */
    private Boolean prepareSetup() throws Exception {
        cacheRepository.clear();
        settingsRepository.setCacheClearPending(false);
        return true;
    }

    public void registerPushToken(String address) {

        // try to init google token
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(App.getAppContext()) ==
                ConnectionResult.SUCCESS) {
            // getInstanceId is asynchronous. The complete listener receives the task whether it
            // failed or succeeded, and handleGoogleToken sorts out the two cases.
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(task -> handleGoogleToken(address, task));
        } else {
            Log.e("HomeModel", "Register getui");
            registerGetui();
        }

    }

    private void handleGoogleToken(String address, Task task) {
        // A failed task or an empty result means no Firebase token, so the app registers with
        // Getui instead.
        if (!task.isSuccessful() || task.getResult() == null) {
            Log.e("HomeModel", "request google failed Register getui");
            registerGetui();
            return;
        }

        // Get new Instance ID token
        String token = ((InstanceIdResult) task.getResult()).getToken();

        Log.d("HomeModel", "register google sussess");
        Log.d("HomeModel", "GoogleToken:" + token);
        Log.d("HomeModel", "address:" + address);

        // The stored value is JSON for a map whose keys join the address, "=" and the FCM type
        // constant, with the token as the value. It is null until the first successful
        // registration.
        String hashMapStr = settingsRepository.getPushTokens();

        // Nothing is stored yet: register with the server, and on success save a new map that
        // holds only this key.
        if (hashMapStr == null) {
            Log.e("HomeModel", "First register google");
            PushParams pp = new PushParams(
                    Numeric.prependHexPrefix(address),
                    PushParams.MESSAGE_TYPE_FCM, token);

            apiService.registerPush(pp)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResponse -> saveToken(address, token, baseResponse)
                            , this::fallbackToGetui);
        } else {
            // Gson reads the stored JSON into a plain HashMap, so the values read back are the
            // token strings that were written.
            HashMap<String, String> pushes = gson.fromJson(hashMapStr, HashMap.class);
            String stored = pushes.get(address + "=" + PushParams.MESSAGE_TYPE_FCM);
            // The same token is already registered for this address, so no request is sent.
            if (stored != null && stored.equals(token)) {
                Log.e("HomeModel", "not update");
                return;
            }

            // A map exists but has no entry for this address: register, and on success add the
            // entry to the map that was just read.
            if (stored == null) {
                Log.e("HomeModel", "First register google with out token");
                PushParams pp = new PushParams(
                        Numeric.prependHexPrefix(address),
                        PushParams.MESSAGE_TYPE_FCM, token);

                apiService.registerPush(pp)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseResponse -> saveTokenMap(pushes, address, token, baseResponse)
                                , this::fallbackGetuiWithMessage);
            }

            // A different token is stored: send both the old and the new one to the server, then
            // replace the entry. A failure here is only logged and does not fall back to Getui.
            if (stored != null && !stored.equals(token)){
                Log.e("HomeModel", "Update token");
                UpdatePushParams updatePushParams = new UpdatePushParams(address, PushParams.MESSAGE_TYPE_FCM, stored, token);
                apiService.updatePush(updatePushParams)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseResponse -> updateTokenMap(pushes, address, token, baseResponse)
                                , HomeModel::logPushError);
            }
        }
    }

    /**
     * Any successful response counts, because the body is not read. This writes a one-entry map,
     * which replaces anything stored before.
     */
    private void saveToken(String address, String token, BaseResponse baseResponse) throws Exception {
        final HashMap<String, String> map = new HashMap<>();
        map.put(address + "=" + PushParams.MESSAGE_TYPE_FCM, token);
        settingsRepository.setPushTokens(gson.toJson(map));
    }

    /**
     * If the first FCM registration fails, the app falls back to Getui push.
     */
    private void fallbackToGetui(Throwable throwable) throws Exception {
        registerGetui();
        Log.e("HomeModel", throwable.getMessage());
    }

    /**
     * Adds to the map parsed in handleGoogleToken, so entries for other addresses are written back
     * unchanged.
     */
    private void saveTokenMap(HashMap<String, String> pushes, String address, String token, BaseResponse baseResponse) throws Exception {
        pushes.put(address + "=" + PushParams.MESSAGE_TYPE_FCM, token);
        settingsRepository.setPushTokens(gson.toJson(pushes));
    }

    private void fallbackGetuiWithMessage(Throwable throwable) throws Exception {
        Log.e("HomeModel", throwable.getMessage() + " then register getui");
        registerGetui();
    }

    private void updateTokenMap(HashMap<String, String> pushes, String address, String token, BaseResponse baseResponse) throws Exception {
        pushes.put(address + "=" + PushParams.MESSAGE_TYPE_FCM, token);
        settingsRepository.setPushTokens(gson.toJson(pushes));
    }

    /**
     * Used for token updates. The failure is logged and the stored token stays the old one, so the
     * next call tries the update again.
     */
    private static void logPushError(Throwable error) throws Exception {
        Log.e("HomeModel", error.getMessage());
    }

    /**
     * Starts the Getui SDK with this app's push service and intent service classes, both bound to
     * the application context.
     */
    private void registerGetui() {
        PushManager.getInstance().initialize(App.getAppContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(App.getAppContext(), GeTuiIntentService.class);
    }

    /**
     * True only if some process is at foreground importance and its name matches this app's
     * process name. For example, a foreground process with another name does not count.
     */
    private boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
            if (process.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (process.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The navigation methods below delegate to the injected navigators, or start an activity from
     * the given context.
     */
    public void showWallet(Context ctx, Wallet wallet) {
        walletNavigator.open(ctx, wallet);
    }

    public void openBackupPage(Context ctx) {
        backupNavigator.open(ctx);
    }

    public void openBackupPageWith(Context ctx, String pwd, String paks) {
        backupNavigator.openWith(ctx, pwd, paks);
    }

    public void openWalletList(Context ctx) {
        walletListNavigator.open(ctx, false);
    }

    public void navigateFragment(final Fragment fragment) {
        fragmentNavigator.navigate(fragment);
    }

    public void openLockedWallet(Context context) {
        // The intents set no FLAG_ACTIVITY_NEW_TASK, so callers are expected to pass an Activity
        // context.
        Intent intent = new Intent(context, LockedWalletActivity.class);
        context.startActivity(intent);
    }

    public void openCommunityNodes(Context context) {
        Intent intent = new Intent(context, CommunityNodeListActivity.class);
        context.startActivity(intent);
    }

    public void openVoteList(Context context) {
        Intent intent = new Intent(context, MyVoteListActivity.class);
        context.startActivity(intent);
    }

    public void openCreateNewId(Context context) {
        Intent intent = new Intent(context, CreateNewIdActivity.class);
        context.startActivity(intent);
    }

    public void openMyCommunityNode(Context context) {
        Intent intent = new Intent(context, MyCommunityNodeActivity.class);
        context.startActivity(intent);
    }

    public void openNotifications(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }

    public void openInvite(Context context) {
        Intent intent = new Intent(context, InviteActivity.class);
        context.startActivity(intent);
    }


    /**
     * Wraps an ACTION_SEND plain-text intent in a chooser, whose title comes from the share_via
     * string resource.
     */
    public void shareText(Context context, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(sendIntent, StringResources.getString(R.string.share_via)));
    }

    /**
     * Only logs. The context parameter is not used.
     */
    public void logNoNewMall(Context context) {
        Log.e("HomeModel", "NO NewMall");
    }

    public void openMining(Context context) {
        Intent intent = new Intent(context, MiningActivity.class);
        context.startActivity(intent);
    }

    /**
     * loading is set before the call and cleared by whichever of the two handlers runs.
     */
    public void fetchSignedResult(String signedResult, String itemName, String disPlayName) {
        loading.postValue(true);
        signService.fetchSignedResult(signedResult, itemName, disPlayName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postResultMap, this ::postResultError);
    }

    private void postResultMap(HashMap map) throws Exception {
        loading.postValue(false);
        resultMap.postValue(map);
    }

    private void postResultError(Throwable throwable) throws Exception {
        loading.postValue(false);
        errorSource.postValue(throwable);
    }

    /**
     * The new-id response is given the wallet address and saved through profileService before
     * anything is posted. A failure in the request or in the save ends in postNewidError.
     */
    public void registerNewId(String address, RequestNewidParams params) {
        loading.postValue(true);
        apiService.requestNewId(params)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(profileInfo -> this.updateProfileAddress(address, profileInfo))
                .subscribe(profileInfo -> this.saveNewidProfile(address, profileInfo), this::postNewidError);
    }

    /**
     * Overwrites the address on the received profile in place, so the saved profile belongs to the
     * wallet that asked for the id.
     */
    private Observable<ProfileInfo> updateProfileAddress(
            String address
            , ProfileInfo local) throws Exception {
        local.address = address;
        return profileService.saveProfile(local).toObservable();
    }

    /**
     * The new id is stored for the address before the profile is posted, so observers of profile
     * find the id already saved.
     */
    private void saveNewidProfile(String address, ProfileInfo profileInfo) throws Exception {
        // update newid
        settingsRepository.setNewId(address, profileInfo.newid);
        loading.postValue(false);
        profile.postValue(profileInfo);
    }
    
    private void postNewidError(Throwable throwable) throws Exception {
        loading.postValue(false);
        errorSource.postValue(throwable);
    }

    /**
     * Unlike registerNewId, this does not set loading to true. Its handlers only clear it.
     */
    public void loadAnnouncement() {
        apiService.getAnnouncement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::postAnnouncement, this::logAnnouncementError);
    }

    private void postAnnouncement(Announcement announcement) throws Exception {
        loading.postValue(false);
        this.announcement.postValue(announcement);
    }

    private void logAnnouncementError(Throwable throwable) throws Exception {
        loading.postValue(false);
        errorSource.postValue(throwable);
        Log.e("HomeModel", "GetAnnouncement error:" + throwable.getMessage());
    }

    /**
     * The order matters: the fee is buffered first, so the stored fee and the posted condition
     * both carry the buffered value.
     */
    public void loadNewIdCondition() {
        loading.postValue(true);
        apiService.getNewIdCondition()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(HomeModel::addFeeBuffer)
            .doOnNext(newIdCondition -> saveConditionFees(newIdCondition))
            .subscribe(this::postNewIdCondition, this::postConditionError);
    }

    /**
     * Stores the contract address and the fee that is already buffered, so later reads of the fee
     * from settings include the buffer.
     */
    private void saveConditionFees(NewIdCondition newIdCondition) throws Exception {
        settingsRepository.setNewIdContract(newIdCondition.contractAddress);
        settingsRepository.setNewIdFee(newIdCondition.fee);
    }

    /**
     * Converts the fee to its decimal form, adds exactly one decimal unit, and converts it back.
     * For example, if toDecimal gives "2.25", the Float becomes 3.25, and fromDecimal("3.25")
     * becomes the new fee. A fee string that is not an integer makes the BigInteger constructor
     * throw, and the chain ends in postConditionError.
     */
    private static ObservableSource<NewIdCondition> addFeeBuffer(NewIdCondition newIdCondition) throws Exception {
        final BigInteger gasFee =
                new BigInteger(newIdCondition.fee);
        String newFeeText = FeeUnits.toDecimal(gasFee);
        Float newFee = Float.valueOf(newFeeText);
        newFee += 1;
        newFee = Float.valueOf(newFee  + "");
        newFeeText = newFee.toString();
        newIdCondition.fee = FeeUnits.fromDecimal(newFeeText);
        return Observable.just(newIdCondition);
    }

    private void postNewIdCondition(NewIdCondition newIdCondition) throws Exception {
        loading.postValue(false);
        this.newIdCondition.postValue(newIdCondition);
    }

    private void postConditionError(Throwable throwable) throws Exception {
        loading.postValue(false);
        errorSource.postValue(throwable);
    }

    /**
     * Intent extras are matched by their key strings, so the URL and TITLE keys have to match what
     * the receiving activity reads.
     */
    public void openWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    /**
     * As with the announcement, the handlers clear loading, but this call does not set it.
     */
    public void loadGlobalForce() {
        apiService.getGlobalNewForce()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postGlobalForce, this::logGlobalForceError);
    }

    private void postGlobalForce(GlobalNewForce globalNewForce) throws Exception {
        loading.postValue(false);
        this.globalForce.postValue(globalNewForce);
    }

    private void logGlobalForceError(Throwable throwable) throws Exception {
        loading.postValue(false);
        errorSource.postValue(throwable);
        Log.e("HomeModel", "get global newforce error:" + throwable.getMessage());
    }

    /**
     * Wallet names are stored against the wallet address in the settings repository.
     */
    public void saveWalletName(Wallet wallet, String newName) {
        settingsRepository.setWalletName(wallet.address, newName);
    }

    /**
     * Posts the repository's value for the wallet address to the address stream, instead of
     * returning it.
     */
    public void loadAddress(Wallet wallet) {
        address.postValue(settingsRepository.getAddress(wallet.address));
    }
}
