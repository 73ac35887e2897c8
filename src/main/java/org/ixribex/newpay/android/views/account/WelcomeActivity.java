package org.ixribex.newpay.android.views.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.data.store.WalletManager;

import butterknife.BindView;

import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AppInfo;
import org.ixribex.newpay.android.utils.LanguageUtils;
import org.ixribex.newpay.android.viewmodels.BaseViewModel;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.settings.LanguageSettingsActivity;

/**
 * The landing screen of an app without a wallet: create one, import one, or change the language
 * first. It shows the language in use and the app's version. Coming back from the language
 * settings with another language rebuilds the screen in it.
 */
public class WelcomeActivity extends BaseImplActivity<BaseViewModel> {

    @BindView(R.id.languageTextView)
    TextView languageTextView;
    @BindView(R.id.versionTextView)
    TextView versionTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initViews() {
        String version = AppInfo.getPackageInfo(this).versionName;
        versionTextView.setText(getString(R.string.welcome_version, version == null ? "" : version));
        languageTextView.setText(languageName(new AppSettingsRepository(this).getSharePreferenceLanguageType()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The language picked meanwhile is applied by rebuilding the screen.
        if (!LanguageUtils.isSameLanguage(this)) {
            LanguageUtils.setLocale(this);
            recreate();
            return;
        }
        // Once a wallet is created or imported from here, the app goes on to home.
        if (WalletManager.getInstance().getDefaultWallet() != null) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    /** The saved language type as the language settings number it: 1, 2, 3, else the system's. */
    private int languageName(int languageType) {
        switch (languageType) {
            case 1:
                return R.string.welcome_language_english;
            case 2:
                return R.string.welcome_language_chinese;
            case 3:
                return R.string.welcome_language_japanese;
            default:
                return R.string.welcome_language_system;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.languageTextView:
                startActivity(new Intent(this, LanguageSettingsActivity.class));
                break;
            case R.id.action_create:
                startActivity(new Intent(this, CreateWalletActivity.class));
                break;
            case R.id.action_import:
                startActivity(new Intent(this, ImportWalletActivity.class));
                break;
        }
    }
}
