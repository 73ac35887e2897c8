/*
 * Settings screen with two rows: the language row opens LanguageSettingsActivity and the network
 * row opens SwitchNetworkActivity, while a label shows the stored default network. onCreate binds
 * the views through ButterKnife and sets up the toolbar, onResume refreshes the network label from
 * PreferenceRepository, and onDestroy releases the binding.
 */
package org.ixribex.newpay.android.views.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.ixribex.newpay.android.data.repository.EthereumNetworkRepository;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseActivity;

/**
 * The settings: the language row opens the language choice, the network row the network switch
 * and shows the network in use.
 */
public class NewPaySettingsActivity extends BaseActivity {

    LinearLayout languageLinearlayout;
    LinearLayout networkLayout;
    TextView currentNetNameTextView;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        unbinder = ButterKnife.bind(this);
        toolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a switch made on the network screen shows on return.
        String network = new PreferenceRepository(this).getDefaultNetwork();
        // An empty or missing stored network means none has been chosen yet, so the label falls
        // back to the built-in network's name.
        if (TextUtils.isEmpty(network)) {
            network = EthereumNetworkRepository.builtInNetwork().name;
        }
        currentNetNameTextView.setText(network);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding runs only when a binder was stored by the bind call in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onViewClicked(View view) {
        // Ids other than the two rows match no case and do nothing.
        switch (view.getId()) {
            case R.id.languageLinearlayout:
                startActivity(new Intent(this, LanguageSettingsActivity.class));
                break;
            case R.id.networkLayout:
                startActivity(new Intent(this, SwitchNetworkActivity.class));
                break;
        }
    }
}
