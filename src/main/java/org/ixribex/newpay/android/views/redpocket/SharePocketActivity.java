/*
 * Shows a shareable red pocket card and saves a snapshot of it for sharing. The pocket data
 * arrives as a sticky EventBus message while the activity is started. showPocketData fills the
 * card's views and draws a QR code from the pocket id, then saveShareImage stores a bitmap of
 * contentLayout in the device's image store and keeps the returned location. The share button
 * sends that saved image through a chooser, so it does nothing until a snapshot exists.
 */
package org.ixribex.newpay.android.views.redpocket;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.SharePocketData;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.utils.LanguageUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModel;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.CircleImageView;

import app.data.store.ProfileManager;

public class SharePocketActivity extends BaseImplActivity<RedPocketViewModel> implements CustomAdapt {

    @BindView(R.id.avatarImageView)
    CircleImageView avatarImageView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.iconFlagImageView)
    ImageView iconFlagImageView;
    @BindView(R.id.codeFlagImageView)
    ImageView codeFlagImageView;
    @BindView(R.id.messageTextView)
    TextView messageTextView;
    @BindView(R.id.qrImageView)
    ImageView qrImageView;
    @BindView(R.id.pocketBgImg)
    ImageView pocketBgImg;
    @BindView(R.id.contentLayout)
    ConstraintLayout contentLayout;
    @BindView(R.id.shareButton)
    Button shareButton;
    @BindView(R.id.codeLayout)
    ConstraintLayout codeLayout;
    @BindView(R.id.codeTextView)
    TextView codeTextView;
    @BindView(R.id.envTextView)
    TextView envTextView;
    @BindView(R.id.fromAddressTextView)
    TextView fromAddressTextView;

    private ProfileInfo profileInfo;

    /**
     * String form of the URI returned by insertImage; stays null until a snapshot is saved, or if
     * the insert fails.
     */
    private String shareImagePath;

    /**
     * The sticky event is delivered again each time onStart re-registers, so this flag stops the
     * card being redrawn and another image being saved.
     */
    private boolean pocketShown;

    @Override
    protected int getTitleRes() {
        return R.string.share_pocket;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Swaps in the alternate background only when the current language matches id 2; otherwise
        // the layout's default background stays.
        if (LanguageUtils.isSameLanguage(this, 2)) {
            pocketBgImg.setImageResource(R.drawable.bg_redpocket_share_zh);
        }
    }

    @Override
    protected void initData() {

        profileInfo = ProfileManager.getInstance().profileInfo();

    }

    /**
     * Sticky, so a message posted before this screen started is still delivered on registration;
     * MAIN keeps the view updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShareDataEvent(EventMessage<SharePocketData> event) {

        // Only type 12 messages are handled here; any other type, and every repeat after the
        // first, is ignored.
        if (event.type == 12 && !pocketShown) {

            pocketShown = true;
            showPocketData(event.message);
        }
    }

    private void showPocketData(SharePocketData shareData) {

        LogUtil.d(tag, shareData.toString());


        // With a logo, the snapshot waits for Picasso: success and failure both save, and post
        // queues the save on the UI thread behind the pending layout, so the loaded image can be
        // drawn first.
        if (!TextUtils.isEmpty(shareData.tokenLogo)) {
            Picasso.get()
                    .load(shareData.tokenLogo)
                    .placeholder(R.drawable.ic_placeholder_token)
                    .into(avatarImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            contentLayout.post(() -> saveShareImage());
                        }

                        @Override
                        public void onError(Exception e) {
                            contentLayout.post(() -> saveShareImage());
                        }
                    });
        }

        if (!TextUtils.isEmpty(shareData.tokenName)) {
            nameTextView.setText(shareData.tokenName);
        }

        if (!TextUtils.isEmpty(shareData.pocketMessage)) {
            fromAddressTextView.setText(shareData.pocketMessage);
        } else {
            fromAddressTextView.setText("AB");
        }

        messageTextView.setText(String.format(StringUtil.getString(R.string.placeholder_from),
                StringUtil.splitAddress(AddressUtil.ethAddress2NewAddress(shareData.fromAddress))));

        // Type 1 shows the average icon; every other value, unknown ones included, shows the
        // random icon.
        if (shareData.pocketReceivedType == 1) {
            iconFlagImageView.setImageResource(R.mipmap.icon_average);
        } else {
            iconFlagImageView.setImageResource(R.mipmap.icon_random);

        }

        // Three cases: type 2 shows the code flag but hides the code block, a missing code hides
        // both, and otherwise the flag and the code text are both shown.
        if (shareData.pocketType == 2) {
            codeFlagImageView.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(shareData.pocketCode)) {
            codeLayout.setVisibility(View.GONE);
            codeFlagImageView.setVisibility(View.GONE);
        } else {
            codeLayout.setVisibility(View.VISIBLE);
            codeTextView.setText(shareData.pocketCode);
            codeFlagImageView.setVisibility(View.VISIBLE);
        }

        // Any environment other than product shows a label: testnet gets the TestNet name, every
        // other value the DevNet name.
        if (!AppConstants.APP_ENV.equals("product")) {
            envTextView.setVisibility(View.VISIBLE);
            String env = "NewPay-DevNet";
            if (AppConstants.APP_ENV.equals("testnet")) {
                env = "NewPay-TestNet";
            }
            envTextView.setText(env);
        } else {
            envTextView.setVisibility(View.GONE);
        }

        // The QR encodes the pocket id and is set before the snapshot, so it appears in the saved
        // image.
        Bitmap qrImage = ButtonUtil.createQRImage(this, shareData.pocketId, 0.8f);
        qrImageView.setImageBitmap(qrImage);

        // Without a logo no Picasso callback will fire, so the snapshot is taken here,
        // synchronously, once every other view is set.
        if (TextUtils.isEmpty(shareData.tokenLogo)) {
            saveShareImage();
        }
    }

    private void saveShareImage() {

        // The bitmap is taken from the view as currently laid out, so the fields set in
        // showPocketData must already hold their final values.
        Bitmap bitmap = ButtonUtil.getViewBitmap(contentLayout);

        // Timestamps serve as title and description; insertImage returns the new item's URI as a
        // string, or null on failure, which leaves the share button inert.
        shareImagePath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "" + System.currentTimeMillis(), "" + System.currentTimeMillis());


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here triggers delivery of any stored sticky share event, so the card is
        // filled when the activity becomes visible unless pocketShown is already set.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.shareButton)
    public void onViewClicked() {

        if (shareImagePath == null) {
            return;
        }
        Uri uri = Uri.parse(shareImagePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
    }

    @Override
    protected void setStatusBarColor(){
        statuBarDrawable = R.color.redPocketMainColor;
        initStatusBarColor();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.redpocket_share;
    }

    /**
     * With isBaseOnWidth returning false, the screen is scaled so that its height corresponds to
     * 812dp.
     */
    @Override
    public float getSizeInDp() {
        return 812f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
