/*
 * Launch screen that waits for the wallet list and then forwards the user. The view model's
 * wallets data feeds navigateOnStart. That method starts a guide screen when there are no wallets
 * and the home screen otherwise, then closes the splash. A second launch that is not the task root
 * finishes at once. The activity also handles one permission result: when granted, it reads the
 * device IMEI and stores it through LanguageHelper.
 */
package org.ixribex.newpay.android.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.storage.LanguageHelper;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.viewmodel.SplashViewModel;
import org.ixribex.newpay.android.viewmodel.SplashViewModelFactory;

public class SplashActivity extends AppCompatActivity {

    @Inject
    SplashViewModelFactory viewModelFactory;
    SplashViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before the factory is used below, because viewModelFactory is null
        // until then.
        AndroidInjection.inject(this);

        setContentView(R.layout.activity_splash);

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

    private void navigateOnStart(Wallet[] wallets) {

        // Observable.timer is given 2 seconds. The doOnNext callback chooses GuideActivity for an empty
        // wallet array and HomeActivity for any other length, starts it, and finishes the splash
        // so Back does not return here.
        Observable.timer(2L, TimeUnit.SECONDS)
                .doOnNext(l -> {
                    Intent intent = wallets.length == 0
                    ? new Intent(this, GuideActivity.class)
                    : new Intent(this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                })
                .subscribe();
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
                    LanguageHelper languageHelper = new LanguageHelper(this);
                    languageHelper.setImei(imei);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the view model's onCleared directly when the activity is destroyed.
        viewModel.onCleared();
    }
}
