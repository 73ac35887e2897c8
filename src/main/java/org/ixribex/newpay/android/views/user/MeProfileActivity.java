/*
 * Displays the user's profile (avatar, nickname, NewID, phone, wallet address and the full-invite
 * row) and lets the user edit parts of it. Each resume asks the view model for the current
 * address, and the observers chain from there: the address is passed to loadLocalProfile, and the
 * loaded profile reaches showProfile, which fills the views and keeps the profile in a field.
 * While the activity is started, a sticky EventBus event of type 3 refreshes the same views from a
 * pushed profile. Taps open editing screens or the avatar picker, and the cropped avatar is saved
 * to a file and sent to the view model's updateProfile.
 */
package org.ixribex.newpay.android.views.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.FileUtils;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModel;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.CircleImageView;
import org.ixribex.newpay.android.widget.AvatarPickerPopup;

public class MeProfileActivity extends BaseImplActivity<ProfileViewModel> {

    /**
     * Set by AndroidInjection.inject in injectDependencies; initViewModel reads it, so it stays
     * null until injection has run.
     */
    @Inject
    ProfileViewModeFactory profileViewModelFactory;
    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.avatarImageView)
    CircleImageView avatarImageView;
    @BindView(R.id.nickTextView)
    TextView nickTextView;
    @BindView(R.id.newIdTextView)
    TextView newIdTextView;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.cellphoneTextView)
    TextView cellphoneTextView;
    @BindView(R.id.mobileTitle)
    TextView mobileTitle;
    @BindView(R.id.walletAddressTextView)
    TextView walletAddressTextView;
    @BindView(R.id.fullInviteCodeTextView)
    TextView fullInviteCodeTextView;
    @BindView(R.id.fullInviteLayout)
    ConstraintLayout fullInviteLayout;
    @BindView(R.id.ivMark)
    ImageView ivMark;

    /**
     * Null until the avatar is first tapped, and replaced on each tap; onActivityResult passes
     * whatever it holds to onCropResult.
     */
    private AvatarPickerPopup avatarPopup;
    /**
     * Last profile delivered by the view model, possibly null; the cellphone tap and
     * onAvatarCropped read it, and profileEvent does not update it.
     */
    private ProfileInfo profileInfo;

    @Override
    protected int getTitleRes() {
        return R.string.title_profile;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_profile;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViewModel() {
        // Observers registered with this only deliver while the activity is active, so the
        // address-to-profile chain started in onResume completes in order: onCurrentAddress, then
        // loadLocalProfile, then onLocaleProfile, then showProfile.
        viewModel = ViewModelProviders.of(this, profileViewModelFactory)
                .get(ProfileViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.onCurrentAddress().observe(this, this::loadLocalProfile);
        viewModel.onLocaleProfile().observe(this, this::showProfile);
        viewModel.onUpdateLocalProfile().observe(this, this::showUpdatedProfile);
        viewModel.onUpdateProfileError().observe(this, this::showProfileError);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is handed over with the avatar view and the popup; the result code is not
        // checked here.
        onCropResult(requestCode, intent, avatarImageView, avatarPopup);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the address-to-profile chain on every resume, so the views are refilled each
        // time the screen returns to the front.
        viewModel.getCurrentAddress();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop; because profileEvent is sticky, the
        // latest event posted before registering is still delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.avatarImageView, R.id.nickTextView, R.id.cellphoneTextView, R.id.fullInviteCodeTextView, R.id.newIdTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatarImageView:
                showAvatarPopup();
                break;
            case R.id.nickTextView:
                viewModel.openNickName(context);
                break;
            // While no profile is loaded (profileInfo null), a tap takes the update-cellphone
            // branch, not the completion branch.
            case R.id.cellphoneTextView:
                // Without a phone the row completes the profile (nickname, then phone).
                if (profileInfo != null && TextUtils.isEmpty(profileInfo.cellphone)) {
                    viewModel.openCompleteProfile(context);
                } else {
                    viewModel.openUpdateCellphone(context);
                }
                break;
            case R.id.fullInviteCodeTextView:
                viewModel.openFullInviteCode(context);
                break;
            case R.id.newIdTextView:
                // The NewID opens its QR card.
                viewModel.openNewId(context);
                break;
        }
    }

    /**
     * Delivered on the main thread; only events of type 3 change the views, and the profileInfo
     * field is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void profileEvent(EventMessage<ProfileInfo> eventMessage) {
        if (eventMessage.type == 3) {
            ProfileInfo profile = eventMessage.message;
            String avatar = profile.avatarPath;
            if (avatar != null && !TextUtils.isEmpty(avatar)) {
                Picasso.get().load(avatar).into(avatarImageView);
            }

            nickTextView.setText(profile.name);
            showCellphoneInfo(profile);
            newIdTextView.setText(profile.newid);
            walletAddressTextView.setText(AddressUtil.ethAddress2NewAddress(profile.address));
        }
    }

    private void loadLocalProfile(String address) {
        viewModel.getLocalProfile(address);
    }

    private void showProfile(ProfileInfo profileInfo) {
        // The field is assigned before the null check, so a null delivery clears it and leaves the
        // views unchanged.
        this.profileInfo = profileInfo;

        if (profileInfo == null) {
            return;
        }

        nickTextView.setText(profileInfo.name);
        newIdTextView.setText(profileInfo.newid);
        showCellphoneInfo(profileInfo);
        String avatar = profileInfo.avatarPath;
        if (!TextUtils.isEmpty(avatar)) {
            Picasso.get().load(avatar).into(avatarImageView);
        }

        walletAddressTextView.setText(AddressUtil.ethAddress2NewAddress(profileInfo.address));

        // A null or empty invite code shows the row; otherwise it turns INVISIBLE, which still
        // keeps its space in the layout.
        if (TextUtils.isEmpty(this.profileInfo.inviteCode)) {
            fullInviteLayout.setVisibility(View.VISIBLE);
        } else {
            fullInviteLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Updated profiles take the same path as loaded ones, so they also replace the stored
     * profileInfo.
     */
    private void showUpdatedProfile(ProfileInfo profileInfo) {
        showProfile(profileInfo);
    }

    private void showProfileError(Throwable throwable) {
        // String.valueOf keeps a null message from reaching Log.e, which then logs "null".
        Log.e("MeProfileActivity", String.valueOf(throwable.getMessage()));
    }

    @Override
    protected void onAvatarCropped(Bitmap bitmap) {
        // The path of the saved bitmap is sent with the stored profile, which is null if no
        // profile has loaded yet.
        String filePath = FileUtils.saveHeader(bitmap);
        viewModel.updateProfile(this, profileInfo, filePath, null);
    }

    private void showAvatarPopup() {
        // A new popup is built on each tap and anchored at the bottom of rootView.
        avatarPopup = new AvatarPickerPopup(this);
        avatarPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void showProgress(Boolean shouldShow) {
        showLoading(shouldShow, null);
    }

    private void showCellphoneInfo(ProfileInfo profileInfo) {
        // Log.d throws on a null message, so a profile with no name is logged as "null".
        Log.d("MeProfileActivity", String.valueOf(profileInfo.name));
        // With countryCode "1" and cellphone "5550100" the row reads "+1 5550100", and the title
        // and mark are shown.
        if (profileInfo.cellphone != null && !TextUtils.isEmpty(profileInfo.cellphone)) {
            cellphoneTextView.setVisibility(View.VISIBLE);
            mobileTitle.setVisibility(View.VISIBLE);
            ivMark.setVisibility(View.VISIBLE);
            cellphoneTextView.setText(String.format("+%s %s", profileInfo.countryCode, profileInfo.cellphone));
        } else {
            // A NewID registered or restored without a phone: the phone row offers to complete
            // the profile.
            cellphoneTextView.setVisibility(View.VISIBLE);
            cellphoneTextView.setText(R.string.title_complete_profile);
            // GONE collapses the title, while INVISIBLE on the mark keeps its space.
            mobileTitle.setVisibility(View.GONE);
            ivMark.setVisibility(View.INVISIBLE);
        }
    }
}
