/*
 * Shows the current user's nickname and NewID, with the NewID rendered as a QR code. Each resume
 * asks the view model for the current address; the observer loads the local profile, and
 * showProfile fills the text and asks for a QR bitmap, which is shown in qrImageView when
 * onNewIdQrcode delivers it.
 */
package org.ixribex.newpay.android.views.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModel;
import org.ixribex.newpay.android.views.base.BaseActivity;

public class NewidBarcodeActivity extends BaseActivity {
    @Inject
    ProfileViewModeFactory viewModelFactory;

    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.avatarImageView)
    ImageView avatarImageView;
    @BindView(R.id.nickTextView)
    TextView nickTextView;
    @BindView(R.id.newIdTextView)
    TextView newIdTextView;
    @BindView(R.id.qrImageView)
    ImageView qrImageView;

    private ProfileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so viewModelFactory is set before the view model is
        // built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newid_barcode);
        // Binding must follow setContentView, because it searches the window's views.
        ButterKnife.bind(this);
        toolbar();
        centerTitle.setText(R.string.newid_qrcode);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ProfileViewModel.class);
        viewModel.onCurrentAddress().observe(this, this::loadLocalProfile);
        viewModel.onLocaleProfile().observe(this, this::showProfile);
        viewModel.onNewIdQrcode().observe(this, this::showQrCode);
    }

    /** The card: the nickname and NewID, and the NewID as a QR code across 60 % of the screen. */
    private void showProfile(ProfileInfo profileInfo) {
        // A null profile leaves the text and the QR image as they were.
        if (profileInfo == null) {
            return;
        }
        nickTextView.setText(profileInfo.name);
        newIdTextView.setText(profileInfo.newid);
        viewModel.generateQrcode(this, profileInfo.newid, 0.6f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume runs the chain again, so the QR code is regenerated each time.
        viewModel.getCurrentAddress();
    }

    private void loadLocalProfile(String address) {
        viewModel.getLocalProfile(address);
    }

    private void showQrCode(Bitmap qrcode) {
        qrImageView.setImageBitmap(qrcode);
    }
}
