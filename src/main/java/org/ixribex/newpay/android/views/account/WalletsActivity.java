package org.ixribex.newpay.android.views.account;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WalletListAdapter;
import app.data.store.WalletManager;
import app.navigation.ImportAccountRouter;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.WalletsViewModel;
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;

/**
 * Wallet management: the wallets of the keystore, to choose the one the app works with, and the
 * ways to add one (create, import). Choosing a wallet makes it the default and returns to the home
 * screen with it; an imported wallet joins the list.
 */
public class WalletsActivity extends BaseImplActivity<WalletsViewModel> implements View.OnClickListener {

    @Inject
    WalletsViewModelFactory viewModelFactory;

    private WalletListAdapter adapter;
    /** Set once the user picked a wallet, so only that choice leads home. */
    private boolean choosing;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallets;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_manage_wallets;
    }

    @Override
    protected void initViews() {
        adapter = new WalletListAdapter(this::chooseWallet);
        RecyclerView recyclerView = findViewById(R.id.walletsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.action_create).setOnClickListener(this);
        findViewById(R.id.action_import).setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletsViewModel.class);
        viewModel.progress().observe(this, show -> showProgress(Boolean.TRUE.equals(show)));
        viewModel.error().observe(this, this::handleError);
        viewModel.wallets().observe(this, wallets -> adapter.setWallets(wallets == null ? new Wallet[0] : wallets));
        viewModel.defaultWallet().observe(this, this::onDefaultWallet);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.fetchWallets();
    }

    private void chooseWallet(Wallet wallet) {
        choosing = true;
        viewModel.setDefaultWallet(wallet);
    }

    private void onDefaultWallet(Wallet wallet) {
        if (!choosing || wallet == null) {
            return;
        }
        choosing = false;
        WalletManager.getInstance().initAccount(wallet);
        startActivity(new Intent(this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_create:
                startActivity(new Intent(this, CreateWalletActivity.class));
                break;
            case R.id.action_import:
                new ImportAccountRouter().openForResult(this, ImportAccountRouter.IMPORT_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImportAccountRouter.IMPORT_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel.fetchWallets();
        }
    }
}
