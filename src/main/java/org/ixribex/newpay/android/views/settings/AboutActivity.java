/*
 * Fills in the installed version and routes taps on the privacy, terms and update rows. The
 * version name and code both come from the package manager: the name for the text shown and the
 * code for comparing against the update the view model reports. An update result either shows a
 * toast that the app is current or builds a dialog whose buttons depend on its download address
 * and on whether the upgrade is forced. Any error from the view model shows the network timeout
 * toast.
 */
package org.ixribex.newpay.android.views.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import app.navigation.SecondaryScreenOpener;
import app.navigation.TermsOpener;

import org.ixribex.newpay.android.data.entity.common.UpdateData;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.AboutViewModel;
import org.ixribex.newpay.android.viewmodels.AboutViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

/**
 * About the app: its version, the privacy policy, the terms of use and the update check.
 */
public class AboutActivity extends BaseImplActivity<AboutViewModel> {

    @Inject
    AboutViewModelFactory viewModelFactory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_about;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViews() {
        TextView versionTextView = findViewById(R.id.versionTextView);
        // The null check lets a layout without this view still open the screen.
        if (versionTextView != null) {
            // An unknown version name fills the format with an empty string.
            versionTextView.setText(getString(R.string.text_version, currentVersionName()));
        }
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AboutViewModel.class);
        viewModel.onUpdateData().observe(this, this::onUpdateData);
        // Every error, whatever its cause, gets the same timeout message.
        viewModel.onCommonError().observe(this, e -> showToast(R.string.network_timeout));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacyPolicyTextView:
                new SecondaryScreenOpener().open(this);
                break;
            case R.id.userOfTermsTextView:
                new TermsOpener().open(this);
                break;
            case R.id.checkUpdateTextView:
                viewModel.checkUpdate();
                break;
        }
    }

    /** A newer version code than the installed one offers its download; otherwise says so. */
    private void onUpdateData(UpdateData update) {
        // With the installed code 12, an update with code 12 shows the latest-version toast and
        // code 13 opens the dialog. If the package info can't be read, the current code is 0, so
        // any positive code counts as newer.
        if (update == null || update.versionCode <= currentVersionCode()) {
            showToast(R.string.text_latest_version);
            return;
        }
        // The direct download address wins; the store address is the fallback.
        String url = !TextUtils.isEmpty(update.downloadUrl) ? update.downloadUrl : update.appStroeUrl;
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.home_new_version, update.version))
                .setMessage(update.message);
        // With neither address there is no confirm button, and the dialog only informs.
        if (!TextUtils.isEmpty(url)) {
            // ACTION_VIEW hands the address to whichever app on the device handles it.
            builder.setPositiveButton(R.string.confirm, (dialog, which) ->
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
        // A forced upgrade can't be put off.
        if (!update.isForceUpgrade) {
            // A null listener means cancel only dismisses the dialog.
            builder.setNegativeButton(R.string.cancel, null);
        }
        builder.show();
    }

    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers read a null here as version code 0 and an empty name.
            return null;
        }
    }

    private int currentVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private String currentVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
