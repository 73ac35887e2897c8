/*
 * Lists the available networks and lets the user switch between them. The view model supplies the
 * network array and the current network. Each emission rebuilds the list adapter with the current
 * network marked. A tap first updates the adapter's selection and then passes the choice to the
 * view model. prepare() runs on every resume, so the list is refreshed whenever the screen returns
 * to the foreground.
 */
package org.ixribex.newpay.android.views.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import app.adapter.NetworkAdapter;
import app.ui.widget.NetworkSelectListener;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.viewmodels.SwitchNetworkViewModel;
import org.ixribex.newpay.android.viewmodels.SwitchNetworkViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseActivity;

public class SwitchNetworkActivity extends BaseActivity implements NetworkSelectListener {
    private static final String TAG = "org.ixribex.newpay.android.views.settings.SwitchNetworkActivity";

    @Inject
    SwitchNetworkViewModelFactory viewModelFactory;
    SwitchNetworkViewModel viewModel;
    private NetworkAdapter adapter;

    @BindView(R.id.networkRecycleView)
    RecyclerView networkRecycleView;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here injection follows super.onCreate, but it still runs before viewModelFactory is read
        // a few lines below.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_switch_network);

        toolbar();

        // Binding must come after setContentView so that networkRecycleView can be found. The
        // returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SwitchNetworkViewModel.class);
        viewModel.networks().observe(this, this::showNetworks);
        findViewById(R.id.addNetworkButton).setOnClickListener(
                v -> startActivity(new Intent(this, AddOrEditNetworkActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on each resume, not just on first creation, so the networks observer can fire
        // several times during one activity's life.
        viewModel.prepare();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife-bound view field, pairing the bind call made in onCreate.
        unbinder.unbind();
    }


    /**
     * A new adapter and layout manager are installed on every emission rather than the old adapter
     * being updated. The highlighted entry comes from viewModel.currentNetwork() at that moment.
     */
    private void showNetworks(@Nullable NetworkInfo[] items) {
        adapter = new NetworkAdapter(new ArrayList<>(items == null ? new ArrayList<>() : Arrays.asList(items)),
                this, viewModel.currentNetwork());
        networkRecycleView.setAdapter(adapter);
        networkRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }


    @Override
    public void onItemClick(Object item) {
        NetworkInfo networkInfo = (NetworkInfo) item;
        // The selection is matched by network name. The adapter is updated before the view model
        // hears of the choice.
        adapter.updateDefaultNetworkName(networkInfo.name);
        viewModel.selectNetwork(networkInfo);
    }

    @Override
    public void onChildItemClick(Object item) {
        // The row's side icon edits the network's name and RPC address.
        NetworkInfo networkInfo = (NetworkInfo) item;
        startActivity(new Intent(this, AddOrEditNetworkActivity.class)
                .putExtra(AddOrEditNetworkActivity.EXTRA_NETWORK_NAME, networkInfo.name)
                .putExtra(AddOrEditNetworkActivity.EXTRA_RPC_URL, networkInfo.rpcServerUrl));
    }
}
