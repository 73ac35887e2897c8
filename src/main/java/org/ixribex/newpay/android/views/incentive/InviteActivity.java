/*
 * Shows the invite code of the wallet currently stored in preferences and lets the user share it.
 * observeViewModel subscribes to the HomeModel profile first and then requests the profile for
 * that wallet's address. Each profile that arrives replaces the stored code and the text shown.
 * The share button reads that stored code, so it does nothing until a profile with a code has
 * arrived.
 */
package org.ixribex.newpay.android.views.incentive;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.HomeModel;
import org.ixribex.newpay.android.viewmodels.home.HomeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

/**
 * The invite page of the home screen (HomeModel.openInvite): shows the invite code of the current
 * wallet's NewID and shares it with the app's download link through the system chooser.
 */
public class InviteActivity extends BaseImplActivity<HomeModel> {

    @Inject
    HomeViewModelFactory viewModelFactory;

    private TextView inviteCodeTextView;
    /**
     * Last code received; null before any profile arrives and after a null profile.
     */
    private String inviteCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected int getTitleResId() {
        return R.string.invite_tip;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViews() {
        inviteCodeTextView = findViewById(R.id.inviteCodeTextView);
        findViewById(R.id.shareTextView).setOnClickListener(v -> shareInviteCode());
    }

    @Override
    protected void observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeModel.class);
        viewModel.profile().observe(this, this::showProfile);

        // With no current wallet address no profile is requested, so the code stays empty and
        // sharing does nothing.
        String address = new PreferenceRepository(this).getCurrentWalletAddress();
        if (address != null) {
            viewModel.loadProfile(new Wallet(address));
        }
    }

    /** A null profile means the wallet has no NewID yet, so there is no code to share. */
    private void showProfile(ProfileInfo profileInfo) {
        inviteCode = profileInfo == null ? null : profileInfo.inviteCode;
        // A missing code clears the text rather than leaving an earlier code on screen.
        inviteCodeTextView.setText(inviteCode == null ? "" : inviteCode);
    }

    private void shareInviteCode() {
        // Covers both a null code and an empty one.
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        // The message is the invite tip, the code, then NewPay, the download label and the app's
        // share link, as in "<invite_tip>: <code>, NewPay <download_url>: <link>", with both
        // labels taken from resources in the current locale.
        viewModel.shareText(context, String.format("%s: %s, NewPay %s: %s",
                getString(R.string.invite_tip), inviteCode,
                getString(R.string.download_url),
                AppConstants.SHARE_APP_URL));
    }
}
