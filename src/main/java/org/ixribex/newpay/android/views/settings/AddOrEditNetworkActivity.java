/*
 * Collects a network name and RPC address, checks the address and then saves the network in three
 * asynchronous steps. onSave builds pending, copying every other field from the default network
 * the view model reported, and asks for an RPC check. onRpcChecked then adds the network or edits
 * the one named by editedName. onSaved receives both the add and the edit status and closes the
 * screen on success. The loading indicator shown by onSave is dismissed when the check fails or a
 * save status arrives.
 */
package org.ixribex.newpay.android.views.settings;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.network.NetworkInfoModel;
import org.ixribex.newpay.android.viewmodels.network.NetworkInfoModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

/**
 * Adds a custom RPC network, or edits one when the "NETWORK_NAME" extra names it: the RPC
 * server must answer before the network is saved. The other addresses come from the current
 * network.
 */
public class AddOrEditNetworkActivity extends BaseImplActivity<NetworkInfoModel> {

    /**
     * Edit mode needs this extra and EXTRA_RPC_URL; with the name alone, the RPC field starts
     * empty.
     */
    public static final String EXTRA_NETWORK_NAME = "NETWORK_NAME";
    public static final String EXTRA_RPC_URL = "RPC_URL";

    @Inject
    NetworkInfoModelFactory factory;

    private EditText nameEditText;
    private EditText rpcUrlEditText;

    /** The name of the network being edited; null when a new one is added. */
    private String editedName;
    /**
     * Set when the view model reports it; null until then.
     */
    private NetworkInfo defaultNetwork;
    /**
     * Built by the latest onSave; null before the first save, so a check result arriving earlier
     * is ignored.
     */
    private NetworkInfo pending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or_edit_network;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_add_network;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void readIntentExtras() {
        editedName = getIntent().getStringExtra(EXTRA_NETWORK_NAME);
    }

    @Override
    protected void initViews() {
        nameEditText = findViewById(R.id.networkNameEditText);
        rpcUrlEditText = findViewById(R.id.rpcUrlEditText);
        Button saveButton = findViewById(R.id.saveButton);
        if (editedName != null) {
            setPageTitle(getString(R.string.title_edit_network));
            nameEditText.setText(editedName);
            rpcUrlEditText.setText(getIntent().getStringExtra(EXTRA_RPC_URL));
        }
        saveButton.setOnClickListener(v -> onSave());
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(NetworkInfoModel.class);
        viewModel.onDefaultNetwork().observe(this, network -> defaultNetwork = network);
        viewModel.onIsRpcServerAccessed().observe(this, this::onRpcChecked);
        viewModel.onAddNetworkStatus().observe(this, this::onSaved);
        viewModel.onEditNetworkStatus().observe(this, this::onSaved);
        // Requested only after the observers above are registered.
        viewModel.getDefaultNetworkInfo();
    }

    private void onSave() {
        // Trimmed, so a name of only spaces counts as empty.
        String name = nameEditText.getText().toString().trim();
        String rpcUrl = rpcUrlEditText.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(rpcUrl)) {
            showToast(R.string.parameter_error);
            return;
        }
        // If the default network hasn't arrived yet, the copied fields take whatever a new
        // NetworkInfo holds.
        NetworkInfo base = defaultNetwork != null ? defaultNetwork : new NetworkInfo();
        pending = new NetworkInfo(name, base.symbol, rpcUrl, base.backendUrl, base.hepNodeUrl,
                base.explorerUrl, base.etherscanUrl, base.chainId, false);
        showLoading(true);
        viewModel.checkRpcServer(pending);
    }

    private void onRpcChecked(Boolean accessed) {
        if (pending == null) {
            return;
        }
        // A null result fails the same way as false.
        if (!Boolean.TRUE.equals(accessed)) {
            dismissLoading();
            showToast(R.string.text_rpc_not_accessed);
            return;
        }
        if (editedName == null) {
            viewModel.addNetwork(pending.name, pending);
        } else {
            // The edit finds the network by its old name and passes the new name and RPC URL, so a
            // rename works; the other fields of pending are not passed.
            viewModel.editNetwork(editedName, pending.name, pending.rpcServerUrl);
        }
    }

    private void onSaved(Boolean saved) {
        dismissLoading();
        if (Boolean.TRUE.equals(saved)) {
            // On failure the screen stays open with the input kept, so the user can save again.
            finish();
        } else {
            showToast(R.string.text_network_not_saved);
        }
    }
}
