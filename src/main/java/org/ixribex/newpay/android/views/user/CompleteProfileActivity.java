/*
 * Collects a nickname and an optional avatar for the profile loaded for the current address, saves
 * them, and then opens ProfileSecondStepActivity. observeViewModel asks for the current address,
 * which feeds getLocalProfile, and the loaded profile lands in showProfile. Tapping the avatar
 * opens AvatarPickerPopup. The crop result passes through onActivityResult and onCropResult, and
 * onHeaderImageReady keeps the saved file's path in headerPath. Continue sends the profile, the
 * path and the name to updateProfile, and the saved profile's arrival on onUpdateLocalProfile
 * starts the next step.
 */
package org.ixribex.newpay.android.views.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.FileUtils;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModel;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.AvatarPickerPopup;
import org.ixribex.newpay.android.widget.CircleImageView;

/**
 * First step of completing the NewID profile: the nickname and the avatar go up with
 * ProfileViewModel.updateProfile (signed with the profile's access key); once they are saved the
 * phone step, ProfileSecondStepActivity, follows.
 */
public class CompleteProfileActivity extends BaseImplActivity<ProfileViewModel> {

    @Inject
    ProfileViewModeFactory viewModelFactory;

    private CircleImageView avatarImageView;
    private EditText nickNameEdittext;
    private View rootView;
    private AvatarPickerPopup avatarPopup;
    /**
     * Null until the local profile arrives; saveProfile does nothing until then.
     */
    private ProfileInfo profileInfo;
    /**
     * Stays null unless an image has been picked and cropped, and is passed to updateProfile as it
     * is.
     */
    private String headerPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_profile;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_complete_profile;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViews() {
        rootView = findViewById(R.id.rootView);
        avatarImageView = findViewById(R.id.avatarImageView);
        nickNameEdittext = findViewById(R.id.nickNameEdittext);
        Button continueButton = findViewById(R.id.continueButton);

        avatarImageView.setOnClickListener(v -> {
            // A new popup is made on each tap and kept in the field, so onActivityResult hands the
            // latest one to onCropResult.
            avatarPopup = new AvatarPickerPopup(this);
            avatarPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        });
        continueButton.setOnClickListener(v -> saveProfile());
    }

    @Override
    protected void observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel.class);
        viewModel.progress().observe(this, this::showProgress);
        viewModel.onCommonError().observe(this, this::showCommonError);
        viewModel.onUpdateProfileError().observe(this, this::showCommonError);
        viewModel.onCurrentAddress().observe(this, viewModel::getLocalProfile);
        viewModel.onLocaleProfile().observe(this, this::showProfile);
        viewModel.onUpdateLocalProfile().observe(this, this::onProfileSaved);

        viewModel.getCurrentAddress();
    }

    private void showProfile(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        // The name is filled in only while the field is empty, so text typed before the profile
        // loads is not overwritten; a null profile still replaces the stored one.
        if (profileInfo != null && TextUtils.isEmpty(nickNameEdittext.getText())) {
            nickNameEdittext.setText(profileInfo.name);
        }
    }

    private void saveProfile() {
        String name = nickNameEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.nickname_cannot_null);
            return;
        }
        // The name check runs first, so an empty name always gets its toast, even before the
        // profile has loaded.
        if (profileInfo == null) {
            return;
        }
        viewModel.updateProfile(context, profileInfo, headerPath, name);
    }

    private void onProfileSaved(ProfileInfo profileInfo) {
        // The saved profile passed in is not used; finishing here means that going back from the
        // next step does not return to this form.
        startActivity(new Intent(context, ProfileSecondStepActivity.class));
        finish();
    }

    @Override
    protected void onHeaderImageReady(Bitmap bitmap) {
        headerPath = FileUtils.saveHeader(bitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onCropResult(requestCode, data, avatarImageView, avatarPopup);
    }
}
