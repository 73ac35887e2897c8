package org.ixribex.newpay.android.views.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MnemonicCheckAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.KeyValueEntity;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.WalletsViewModel;
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.widget.PasswordDialog;

/**
 * Shows the current wallet's words to be written down, then has them re-entered on
 * ValidateBackupActivity. A wallet just made comes with its words and first shows that it was
 * made; leaving then ("back up later") goes on to the home screen. Opened for an existing wallet,
 * the words are exported with the wallet password, given by the caller (BackupNavigator.openWith) or
 * asked for here. The screen can't be captured while the words show.
 */
public class BackupActivity extends BaseImplActivity<WalletsViewModel> {

    /** The words of a wallet just made (a String list). */
    public static final String EXTRA_MNEMONIC = "MNEMONIC";
    /** The wallet password, under the key BackupNavigator.openWith uses. */
    public static final String EXTRA_PASSWORD = "EXTRA_PASSWORD";
    /** True when the wallet was just made by CreateWalletActivity. */
    public static final String EXTRA_NEW_WALLET = "NEW_WALLET";

    static final int REQUEST_VALIDATE = 1;

    @Inject
    WalletsViewModelFactory viewModelFactory;

    @BindView(R.id.backup_action)
    Button backupButton;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.succeedlayout)
    ConstraintLayout succeedLayout;
    @BindView(R.id.word_recycle)
    RecyclerView wordRecycleView;
    @BindView(R.id.continueButton)
    Button continueButton;
    @BindView(R.id.backuplayout)
    ConstraintLayout backupLayout;

    private ArrayList<String> words;
    private boolean newWallet;
    /** The current wallet, whose words are exported. */
    private Wallet wallet;
    /** A password given before the current wallet was known. */
    private String pendingPassword;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_backup;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_backup;
    }

    @Override
    protected void readIntentExtras() {
        words = getIntent().getStringArrayListExtra(EXTRA_MNEMONIC);
        newWallet = getIntent().getBooleanExtra(EXTRA_NEW_WALLET, false);
    }

    @Override
    protected void initViews() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        wordRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        succeedLayout.setVisibility(newWallet ? View.VISIBLE : View.GONE);
        backupLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletsViewModel.class);
        viewModel.progress().observe(this, show -> showProgress(Boolean.TRUE.equals(show)));
        viewModel.error().observe(this, this::handleError);
        viewModel.defaultWallet().observe(this, this::onDefaultWallet);
        viewModel.exportedMnemonic().observe(this, exported -> {
            words = exported;
            showWords();
        });
    }

    @Override
    protected void initData() {
        if (newWallet) {
            return;
        }
        if (words != null) {
            showWords();
            return;
        }
        viewModel.findDefaultWallet();
        String password = getIntent().getStringExtra(EXTRA_PASSWORD);
        if (TextUtils.isEmpty(password)) {
            askPassword();
        } else {
            exportWords(password);
        }
    }

    private void askPassword() {
        // The popup needs the window attached, so it is shown once the layout is up.
        rootView.post(() -> {
            if (!isFinishing()) {
                new PasswordDialog(this, this::exportWords).showAtLocation(rootView, android.view.Gravity.BOTTOM, 0, 0);
            }
        });
    }

    private void exportWords(String password) {
        if (wallet == null) {
            pendingPassword = password;
            return;
        }
        viewModel.exportMnemonic(wallet, password);
    }

    private void onDefaultWallet(Wallet wallet) {
        if (wallet == null) {
            showToast(R.string.backup_no_wallet);
            finish();
            return;
        }
        this.wallet = wallet;
        if (pendingPassword != null) {
            String password = pendingPassword;
            pendingPassword = null;
            exportWords(password);
        }
    }

    private void showWords() {
        if (words == null) {
            return;
        }
        ArrayList<KeyValueEntity> entries = new ArrayList<>();
        for (int i = 0; i < words.size(); i++) {
            // Numbered from 1, as the validation screen numbers its slots.
            entries.add(new KeyValueEntity(String.valueOf(i + 1), words.get(i)));
        }
        wordRecycleView.setAdapter(new MnemonicCheckAdapter(entries, new ArrayList<>()));
        succeedLayout.setVisibility(View.GONE);
        backupLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.backup_action, R.id.continueButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backup_action:
                showWords();
                break;
            case R.id.continueButton:
                Intent intent = new Intent(this, ValidateBackupActivity.class);
                intent.putStringArrayListExtra(EXTRA_MNEMONIC, words);
                startActivityForResult(intent, REQUEST_VALIDATE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VALIDATE && resultCode == RESULT_OK) {
            // The validation screen has gone on to the confirmation; the backup is done.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (newWallet) {
            // Backing up later: the new wallet is ready to use.
            startActivity(new Intent(this, HomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return;
        }
        super.onBackPressed();
    }
}
