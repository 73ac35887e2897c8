package org.ixribex.newpay.android.views.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseActivity;

/**
 * Chooses how to bring a wallet back: by its words, by a keystore file or by a private key. Each
 * row opens the matching import screen.
 */
public class RenewAddressActivity extends BaseActivity {

    /** The import type of ImportWalletByOthersActivity: 1 keystore, 2 private key. */
    static final int IMPORT_KEYSTORE = 1;
    static final int IMPORT_PRIVATE_KEY = 2;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_address);
        unbinder = ButterKnife.bind(this);
        toolbar();
    }

    @OnClick({R.id.relayout_mnemonic, R.id.relayout_keystore, R.id.relayout_private_key})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relayout_mnemonic:
                startActivity(new Intent(this, ImportWalletByMnemonicActivity.class));
                break;
            case R.id.relayout_keystore:
                openImportByOthers(IMPORT_KEYSTORE);
                break;
            case R.id.relayout_private_key:
                openImportByOthers(IMPORT_PRIVATE_KEY);
                break;
        }
    }

    /** ImportWalletByOthersActivity reads its type from the "walletImport" int of the "bundle" extra. */
    private void openImportByOthers(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("walletImport", type);
        startActivity(new Intent(this, ImportWalletByOthersActivity.class).putExtra("bundle", bundle));
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
