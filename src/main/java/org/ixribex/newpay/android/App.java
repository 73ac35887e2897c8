/*
 * Sets up the application process once at startup. onCreate runs the setup steps in a fixed order:
 * locale, WebView data directory, Sentry, Realm, Dagger injection, feedback, data directories,
 * user agent, the RxJava error handler and Umeng, and then it starts WalletConnectService. The
 * static appContext is assigned first, because later steps read it through getAppContext. Dagger
 * fills the two dispatching injectors, and dagger.android then uses them to inject activities and
 * support fragments.
 */
package org.ixribex.newpay.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDexApplication;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.umeng.commonsdk.UMConfigure;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;

import javax.inject.Inject;

import app.data.store.SessionState;

import org.ixribex.newpay.android.data.service.WalletConnectService;
import org.ixribex.newpay.android.di.DaggerAppComponent;
import org.ixribex.newpay.android.utils.LanguageUtils;
import org.ixribex.newpay.android.utils.LogUtil;

/**
 * Returns the Dagger dispatching injectors from activityInjector and supportFragmentInjector so
 * that each Activity and support Fragment can inject itself.
 */
public class App extends MultiDexApplication implements HasActivityInjector, HasSupportFragmentInjector {

    /**
     * Set by inject(this) in onCreate and stays null until then.
     */
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingInjector;

    /**
     * Holds this Application once onCreate runs, and getAppContext returns null before that.
     */
    private static Context appContext;

    /**
     * Create the app's data directories if they do not exist yet
     */
    private void createDataDirectories()
    {
        // mkdir creates only the last path level, so each parent directory must already exist for
        // these calls to succeed.
        File htc = new File(AppConstants.AVATAR);
        if (!htc.exists()) htc.mkdir();
        htc = new File(AppConstants.HEP_CACHE);
        if (!htc.exists()) htc.mkdir();
        htc = new File(AppConstants.CONTACT_DIR);
        if (!htc.exists()) htc.mkdir();
        htc = new File(AppConstants.FAVICON);
        if (!htc.exists()) htc.mkdir();
        htc = new File(AppConstants.TRANSACTION_CACHE);
        if (!htc.exists()) htc.mkdir();
    }

    private void initFeedback()
    {
        FeedbackAPI.init(this, AppConstants.ALIBABAKEY, AppConstants.ALIBABASECRET);
    }

    private void initPlaceholder() {
    }

    /**
     * Builds an RxJava ErrorHandler - required for handling errors that occur during RX processing.
     * The errors are only logged.
     */
    private void initRxErrorHandler() {
        // Without a global handler, RxJava rethrows errors it cannot deliver and the app crashes;
        // here only the message is logged.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e(throwable.getMessage());
            }
        });
    }

    private void initSentry() {
        SentryAndroid.init(this, App::configureSentry);
    }

    private void initUmeng() {
        UMConfigure.init(appContext, AppConstants.UMENG_KEY, AppConstants.CHANNEL, 1, null);
    }

    public static Context getAppContext() {
        return appContext;
    }

    private void initUserAgent() {
        SessionState.getInstance().initUserAgent(appContext);
    }

    private void startWalletConnectService() {
        try {
            startService(new Intent(this, WalletConnectService.class));
        } catch (IllegalStateException e) {
            // Android 8+ refuses service starts while the app is in the background.
            LogUtil.e("WalletConnectService not started: " + e.getMessage());
        }
    }

    private void setWebViewDataDirectorySuffix() {
        // Application.getProcessName exists only from API 28. Processes cannot share one WebView
        // data directory, so any process other than the main one, whose name equals the package
        // name, gets its process name as a suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            LogUtil.e("process name:" + processName);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private static void configureSentry(SentryAndroidOptions options) {
        // A rate of 1.0 sends every transaction for tracing.
        options.setTracesSampleRate(1.0);
        options.setDebug(Boolean.FALSE);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before initUserAgent and initUmeng, both of which pass appContext.
        appContext = this;

        LanguageUtils.setLocale(this);

        // Runs before any WebView exists in this process, because setDataDirectorySuffix fails
        // once WebView has been initialized.
        setWebViewDataDirectorySuffix();

        initSentry();

        Realm.init(this);
        
        // Fills the two injector fields, and the injector getters return null until this step has
        // run.
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);

        initFeedback();

        createDataDirectories();

        initPlaceholder();

        initUserAgent();

        initRxErrorHandler();

        initUmeng();

        // Runs last, and a refused start is caught inside, so onCreate always finishes.
        startWalletConnectService();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingInjector;
    }
}
