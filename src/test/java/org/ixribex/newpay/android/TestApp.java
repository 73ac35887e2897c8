package org.ixribex.newpay.android;

import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.stubs.StubServers;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import app.data.store.AppPreferences;
import app.data.store.MarketQuoteStore;
import app.data.store.ProfileManager;
import app.data.store.SessionState;
import app.data.store.WalletManager;
import io.realm.Realm;

/**
 * The app as the tests start it (robolectric.properties): App itself, on a process of its own.
 * The stand-in servers run, and the app's data folder is new, before App reads their settings
 * (AppConstants loads once per JVM). The tests share one JVM, so what a process would lose with
 * the previous app (the singletons of app.data.store, the Realm stand-in's stores, sticky events)
 * is let go before each start; Picasso gets the provider that Android would create.
 */
public class TestApp extends App {

    static {
        try {
            if (System.getProperty("newpay.data") == null) {
                System.setProperty("newpay.data", Files.createTempDirectory("newpay").toString());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        StubServers.shared();
    }

    @Override
    public void onCreate() {
        try {
            for (Class<?> type : new Class<?>[] {AppPreferences.class, WalletManager.class,
                    ProfileManager.class, SessionState.class, MarketQuoteStore.class}) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            Field stores = Realm.class.getDeclaredField("STORES");
            stores.setAccessible(true);
            ((Map<?, ?>) stores.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        EventBus.getDefault().removeAllStickyEvents();
        super.onCreate();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }
}
