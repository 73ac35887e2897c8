/*
 * Shows the current account's invite code and lets the user copy or share it. On each resume the
 * view model is asked for the current address, and that address's local profile is then loaded.
 * The profile's inviteCode fills the text view, and the profile is kept in profileInfo for the
 * copy and share actions. Sharing can start from the toolbar menu or from the on-screen share
 * text, and both build the same plain-text send intent.
 */
package org.ixribex.newpay.android.views.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModel;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class InviteCodeActivity extends BaseImplActivity<ProfileViewModel>
        implements CustomAdapt {

    @BindView(R.id.inviteCodeTextView)
    TextView inviteCodeTextView;

    /**
     * Set by showProfile. copyInviteCode and shareInviteCode read inviteCode from it, so they
     * depend on the profile having loaded.
     */
    private ProfileInfo profileInfo;

    @Inject
    ProfileViewModeFactory profileViewModeFactory;

    /**
     * Written only in loadProfile.
     */
    private String address;

    @Override
    protected int getTitleResId() {
        return R.string.big_newid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning false, the screen adaptation library scales this screen so
        // its full height equals 640 dp, rather than scaling by width.
        return 640;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    @Override
    protected void observeViewModel() {
        viewModel = ViewModelProviders.of(this, profileViewModeFactory)
                .get(ProfileViewModel.class);

        viewModel.onLocaleProfile().observe(this, this::showProfile);
        viewModel.onCurrentAddress().observe(this, this::loadProfile);
    }

    @Override
    protected void onResume() {
        super.onResume();

        viewModel.getCurrentAddress();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);//设置右上角的填充菜单

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_share:

                shareInviteCode();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);//这里要注意了，有一些activity的父类会重写这个方法，要判断一下自己调用的父类
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @OnClick({R.id.inviteCodeLayout, R.id.shareTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.inviteCodeLayout:

                copyInviteCode();

                break;
            case R.id.shareTextView:

                shareInviteCode();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After the base class's onDestroy, the view model's onCleared is called directly.
        viewModel.onCleared();
    }

    private void showProfile(ProfileInfo info) {

        profileInfo = info;
        inviteCodeTextView.setText(info.inviteCode);
    }

    private void shareInviteCode() {

        if (profileInfo == null) {
            return;
        }
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        // For an invite code ABC123 the text reads "<invite_tip>: ABC123, NewPay <download_url>: "
        // followed by AppConstants.SHARE_APP_URL; both labels come from string resources.
        share_intent.putExtra(Intent.EXTRA_TEXT, String.format("%s: %s, NewPay %s: %s",
                getString(R.string.invite_tip), profileInfo.inviteCode,
                getString(R.string.download_url),
                AppConstants.SHARE_APP_URL));
        // A chooser is always shown, so the user picks the target app each time.
        startActivity(Intent.createChooser(share_intent, getString(R.string.share_via)));
    }

    private void copyInviteCode() {

        if (profileInfo == null) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("invite_code", profileInfo.inviteCode);

        // If the clipboard service is unavailable nothing is copied, but the confirmation toast
        // below is still shown.
        if (cmb != null) {
            cmb.setPrimaryClip(mClipData);
        }
        Toast.makeText(this, getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    private void loadProfile(String address) {

        this.address = address;
        viewModel.getLocalProfile(address);
    }

}
