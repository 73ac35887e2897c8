/*
 * Declares how the shared data and network objects are built: preferences, keystore, price
 * service, network choice, wallet, transaction and token repositories, and several HTTP clients.
 * Context, OkHttpClient and Gson are not provided here, so the component must bind them elsewhere.
 * Most bindings depend on NetworkRepository2, and that in turn depends on the preference, ticker
 * and network-info bindings. Asking for any network client therefore builds that chain first,
 * once, and reuses it after.
 */
package org.ixribex.newpay.android.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.EthereumNetworkRepository;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepository;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.RealmNotificationRepository;
import org.ixribex.newpay.android.data.repository.RealmTokenSource;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.AccountKeystoreService;
import org.ixribex.newpay.android.data.service.BlockExplorerClient;
import org.ixribex.newpay.android.data.service.BlockExplorerClientType;
import org.ixribex.newpay.android.data.service.GraphqlClient;
import org.ixribex.newpay.android.data.service.GraphqlService;
import org.ixribex.newpay.android.data.service.HEPClient;
import org.ixribex.newpay.android.data.service.HepNodeClient;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewKeystoreAccountService;
import org.ixribex.newpay.android.data.service.NewidService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.data.service.TickerService;
import org.ixribex.newpay.android.data.service.TrustWalletTickerService;

/**
 * The app-wide repositories and service clients. Every binding is a singleton: one instance for the
 * life of the AppComponent, shared by all screens.
 */
@dagger.Module
public class RepositoriesModule {

    /**
     * The wallet choice, network and other settings, in the app's shared preferences.
     */
    @Provides
    @Singleton
    PreferenceRepository providePreferenceRepository(Context context) {
        // The Context passed in is whatever the component binds; the repository keeps it for its
        // whole singleton life.
        return new PreferenceRepository(context);
    }

    /**
     * Keystore files live in the app's private files folder.
     */
    @Provides
    @Singleton
    AccountKeystoreService provideAccountKeyStoreService(Context context) {
        // new File only joins the path, giving <filesDir>/keystore/keystore, and creates no folder
        // or file. Any folder handling is left to the keystore service.
        return new NewKeystoreAccountService(new File(context.getFilesDir(), "keystore/keystore"));
    }

    /**
     * Coin prices; the service reads its address from AppConstants.
     */
    @Provides
    @Singleton
    TickerService provideTickerService(OkHttpClient httpClient, Gson gson) {
        // Gets the same OkHttpClient and Gson instances as every other client in this module.
        return new TrustWalletTickerService(httpClient, gson);
    }

    @Provides
    @Singleton
    NetworkInfoRepositoryType provideNetworkInfoRepositoryType() {
        // Takes no inputs and is bound under its interface type, so consumers ask for
        // NetworkInfoRepositoryType, not the class.
        return new NetworkInfoRepository();
    }

    /**
     * The chosen network, kept in the preferences; listeners hear of every change.
     */
    @Provides
    @Singleton
    NetworkRepository2 provideEthereumNetworkRepository(
            PreferenceRepository preferenceRepository,
            TickerService tickerService,
            NetworkInfoRepositoryType networkInfoRepository) {
        // Needs the preference, ticker and network-info bindings. The first request for
        // NetworkRepository2 therefore builds all three singletons before this one.
        return new EthereumNetworkRepository(
                preferenceRepository,
                tickerService,
                networkInfoRepository);
    }

    @Provides
    @Singleton
    WalletRepository provideWalletRepository(
            OkHttpClient httpClient,
            PreferenceRepository preferenceRepository,
            AccountKeystoreService accountKeystoreService,
            NetworkRepository2 networkRepository) {
        // Gets the same keystore service and network repository singletons as
        // TransactionRepository, so both work on one keystore folder and one network choice.
        return new WalletRepository(
                httpClient,
                preferenceRepository,
                accountKeystoreService,
                networkRepository);
    }

    /**
     * The backend client; its address follows the default network.
     */
    @Provides
    @Singleton
    NewpayService provideNewPayService(
            OkHttpClient httpClient,
            Gson gson,
            NetworkRepository2 networkRepository) {
        // Bound as NewpayService; RedPocketModule builds its PocketApi from this singleton.
        return new HEPClient(httpClient, gson, networkRepository);
    }

    @Provides
    @Singleton
    BlockExplorerClientType provideBlockExplorerClient(
            OkHttpClient httpClient,
            Gson gson,
            NetworkRepository2 networkRepository) {
        // TransactionRepository and TokenRepository both receive this one client.
        return new BlockExplorerClient(httpClient, gson, networkRepository);
    }

    @Provides
    @Singleton
    TransactionRepository provideTransactionRepository(
            NetworkRepository2 networkRepository,
            AccountKeystoreService accountKeystoreService,
            BlockExplorerClientType blockExplorerClient,
            OkHttpClient httpClient) {
        // The constructor order differs from this method's parameter order; match the constructor
        // when editing.
        return new TransactionRepository(
                networkRepository,
                accountKeystoreService,
                blockExplorerClient,
                httpClient);
    }

    /**
     * NewID profiles are kept in one file in the app's private files folder.
     */
    @Provides
    @Singleton
    NewidServiceType provideNewidServiceType(Context context) {
        // The path resolves to <filesDir>/newid/profile.json; as with the keystore, no file is
        // created here.
        return new NewidService(new File(context.getFilesDir(), "newid/profile.json"));
    }

    @Provides
    @Singleton
    NotificationRepository provideNotificationRepositoryType() {
        // Takes no inputs; it is bound under NotificationRepository, so consumers depend on that
        // type.
        return new RealmNotificationRepository();
    }

    @Provides
    @Singleton
    DappRepositoryImpl provideDAppRepository() {
        // Bound under the concrete DappRepositoryImpl, so injection sites must ask for that class,
        // not an interface.
        return new DappRepositoryImpl();
    }

    @Provides
    @Singleton
    RealmTokenSource provideRealmTokenSource() {
        // Bound under its concrete class; it reaches TokenRepository as the local token source.
        return new RealmTokenSource();
    }

    @Provides
    @Singleton
    TokenRepository provideTokenRepository(
            OkHttpClient httpClient,
            NetworkRepository2 networkRepository,
            BlockExplorerClientType blockExplorerClient,
            RealmTokenSource tokenLocalSource) {
        // RedPocketModule builds its FetchTokensInteract from this repository.
        return new TokenRepository(
                httpClient,
                networkRepository,
                blockExplorerClient,
                tokenLocalSource);
    }

    @Provides
    @Singleton
    BookMarkRepository provideBookMarkRepositoryType() {
        // Takes no inputs and is bound under its own concrete class.
        return new BookMarkRepository();
    }

    @Provides
    @Singleton
    GraphqlService provideGraphqlService(OkHttpClient httpClient) {
        // Needs only the shared OkHttpClient, not Gson or the network repository.
        return new GraphqlClient(httpClient);
    }

    @Provides
    @Singleton
    HepNodeService provideHepNodeService(
            NetworkRepository2 networkRepository,
            OkHttpClient httpClient,
            Gson gson) {
        // The constructor takes the network repository first, unlike the other network clients
        // here.
        return new HepNodeClient(networkRepository, httpClient, gson);
    }
}
