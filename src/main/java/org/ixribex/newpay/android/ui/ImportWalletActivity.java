/*
 * Hosts three import tabs (mnemonic, keystore and private key) in a ViewPager and turns the shared
 * ImportWalletViewModel's outcome into an activity result. onCreate builds the tab list, connects
 * it to the pager and tab strip, and observes the progress, success and two failure streams. Each
 * tab fragment receives the view model in onResume. A successful import returns the wallet as the
 * "wallet" extra with RESULT_OK, and back press returns RESULT_CANCELED. Any failure clears every
 * tab, hides the progress dialog and shows a toast.
 */
package org.ixribex.newpay.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.Toast;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.entity.ErrorEnvelope;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.ui.widget.adapter.TabPagerAdapter;
import org.ixribex.newpay.android.viewmodel.ImportWalletViewModel;
import org.ixribex.newpay.android.viewmodel.ImportWalletViewModelFactory;

public class ImportWalletActivity extends BaseActivity
{
    @Inject
    ImportWalletViewModelFactory viewModelFactory;
    ImportWalletViewModel viewModel;

    /**
     * At most one dialog is live, because showProgress always dismisses the previous one first.
     */
    private Dialog progressDialog;
    /**
     * Positions are fixed: 0 mnemonic, 1 keystore, 2 private key. onResume and clearTabs cast by
     * these indexes, so reordering the adds means changing those casts too.
     */
    private final List<Pair<String, Fragment>> tabs = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_wallet);
        setupToolbar();

        tabs.add(0, new Pair<>(
                getString(R.string.mnemonic_title),
                ImportMnemonicFragment.newInstance()));
        tabs.add(1, new Pair<>(
                getString(R.string.keystore_title),
                ImportKeystoreFragment.newInstance()));
        tabs.add(2, new Pair<>(
                getString(R.string.privateKey_title),
                ImportPrivateKeyFragment.newInstance()));

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabs));

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        // The same view model instance is shared by this activity and all three tab fragments.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ImportWalletViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.errorEnvelope().observe(this, this::onErrorEnvelope);
        viewModel.wallet().observe(this, this::onWalletImported);
        viewModel.error().observe(this, this::onError);
    }

    private void onError(Throwable error)
    {
        clearTabs();
        hideProgress();
        Toast.makeText(this, getString(R.string.error_import), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        // On every resume each tab gets the view model again, cast by its fixed index in tabs.
        super.onResume();

        ((ImportKeystoreFragment) tabs.get(1).second).setViewModel(viewModel);
        ((ImportPrivateKeyFragment) tabs.get(2).second).setViewModel(viewModel);
        ((ImportMnemonicFragment) tabs.get(0).second).setViewModel(viewModel);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The dialog is dismissed on pause so it does not stay up while the activity is in the
        // background.
        hideProgress();
    }

    private void onWalletImported(Wallet wallet)
    {
        // The tabs are cleared before the wallet goes back to the caller under the key "wallet"
        // with RESULT_OK.
        clearTabs();
        Intent intent = new Intent();
        intent.putExtra("wallet", wallet);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Calls clear on each tab fragment by its fixed index; it runs on success and on both failure
     * paths.
     */
    public void clearTabs() {
        ((ImportKeystoreFragment) tabs.get(1).second).clear();
        ((ImportPrivateKeyFragment) tabs.get(2).second).clear();
        ((ImportMnemonicFragment) tabs.get(0).second).clear();
    }

    /**
     * Treated the same as onError: same cleanup and same toast, and the envelope's contents are
     * not shown.
     */
    private void onErrorEnvelope(ErrorEnvelope errorEnvelope)
    {
        clearTabs();
        hideProgress();
        Toast.makeText(this, R.string.error_import, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismissing first means repeated true values never stack dialogs, and a false value only
     * dismisses. The dialog cannot be cancelled, so it stays up until a false value, a failure or
     * a pause.
     */
    private void showProgress(boolean shouldShowProgress)
    {
        hideProgress();
        if (shouldShowProgress)
        {
            progressDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.importing)
                    .setView(new ProgressBar(this))
                    .setCancelable(false)
                    .create();
            progressDialog.show();
        }
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }
}
