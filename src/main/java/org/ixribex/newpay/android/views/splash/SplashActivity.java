/*
 * Launch screen that waits for the wallet list and then forwards the user. The view model's
 * wallets data feeds navigateOnStart. That method starts the welcome screen when there are no wallets
 * and the home screen otherwise, then closes the splash. A second launch that is not the task root
 * finishes at once. The activity also handles one permission result: when granted, it reads the
 * device IMEI and stores it in the default shared preferences.
 */
package org.ixribex.newpay.android.views.splash;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.SplashViewModel;
import org.ixribex.newpay.android.viewmodels.SplashViewModelFactory;
import org.ixribex.newpay.android.views.account.WelcomeActivity;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;

public class SplashActivity extends BaseImplActivity<SplashViewModel> {

    @Inject
    SplashViewModelFactory viewModelFactory;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before the factory is used below, because viewModelFactory is null
        // until then.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SplashViewModel.class);
        // Each emission of the wallet array triggers its own navigation call, so two emissions
        // would schedule two redirects.
        viewModel.wallets().observe(this, this::navigateOnStart);

        // When the activity is not the root of its task, it closes itself after the observer is
        // registered, so no navigation is awaited.
        if (!isTaskRoot()) {
            finish();
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    private void navigateOnStart(Wallet[] wallets) {

        // Observable.timer is given 2 seconds. The doOnNext callback chooses WelcomeActivity for an empty
        // wallet array and HomeActivity for any other length, starts it, and finishes the splash
        // so Back does not return here.
        disposables.add(Observable.timer(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    Intent intent = wallets.length == 0
                    ? new Intent(this, WelcomeActivity.class)
                    : new Intent(this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                })
                .subscribe());
    }


    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only request code 2002 is handled, and only when the first result was granted; every
        // other result is ignored.
        if (requestCode == 2002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager =
                        (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                // The permission is checked again before getImei, and the method returns early if
                // it is not granted.
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                // An empty or null IMEI is not stored.
                String imei = telephonyManager.getImei();
                if (!TextUtils.isEmpty(imei)) {
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putString("imei", imei).apply();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
        // Calls the view model's onCleared directly when the activity is destroyed.
        viewModel.onCleared();
    }
}
