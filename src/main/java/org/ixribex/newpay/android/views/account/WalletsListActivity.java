/*
 * Lists the user's wallets and reacts to changes in them. After dependency injection, initViews
 * wires a RecyclerView to a WalletListAdapter, initViewModel obtains a WalletsListModel and
 * observes its wallets, and each onResume asks the model to fetch wallets again. Each emitted
 * array either refreshes the adapter or, when null or empty, sends the user to wallet management
 * and closes this screen. Tapping a wallet opens the detail screen and posts the wallet as a
 * sticky EventBus message for that screen to pick up.
 */
package org.ixribex.newpay.android.views.account;

import app.adapter.WalletListAdapter;

import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import app.navigation.WalletDetailNavigator;
import app.navigation.ManageWalletsRouter;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.WalletsListModel;
import org.ixribex.newpay.android.viewmodels.WalletsListModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class WalletsListActivity extends BaseImplActivity<WalletsListModel> {

    private WalletListAdapter adapter;

    @Inject
    WalletsListModelFactory viewModelFactory;

    private RecyclerView recyclerView;

    private void showWallets(Wallet[] wallets) {
        // With nothing to list, this screen opens the router with true and then closes itself; the
        // add menu item opens the router with false and this screen stays open.
        if (wallets == null || wallets.length == 0) {
            ManageWalletsRouter router = new ManageWalletsRouter();
            router.open(this, true);
            finish();
        } else {
            adapter.setWallets(wallets);
        }
    }

    private void openWalletDetail(Wallet wallet) {
        WalletDetailNavigator navigator = new WalletDetailNavigator();
        navigator.open(this);
        @SuppressWarnings("unchecked")
        EventMessage<Wallet> eventMessage = new EventMessage<>(6, wallet);
        // Sticky posting keeps the message on the bus, so the detail screen started just above
        // still receives the wallet even if it subscribes only after this call.
        EventBus.getDefault().postSticky(eventMessage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walletslist;
    }

    @Override
    protected int getTitleResId() {
        return R.string.my_wallets;
    }

    @Override
    protected int getMenuId() {
        return R.menu.menu_add;
    }

    /** The add item leads to wallet management: create or import one, or choose the current one. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            new ManageWalletsRouter().open(this, false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initViews() {
        adapter = new WalletListAdapter(wallet -> openWalletDetail(wallet));
        recyclerView = findViewById(R.id.walletsRecyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        // ViewModelProviders returns the model already stored for this activity if there is one,
        // so the observed data can outlive a configuration change.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(WalletsListModel.class);
        viewModel.wallets().observe(this, wallets -> {
            showWallets(wallets);
        });
    }

    @Override
    protected void injectDependencies() {
        // Fills viewModelFactory, so this must run before initViewModel, which reads that field.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // viewModel is assigned in initViewModel, which must run before this. The result of
        // fetchWallet is not used here; updates reach showWallets only through the observer
        // registered in initViewModel.
        viewModel.fetchWallet();
    }
}
