/*
 * Shows the details of one dapp and lets the user open it, visit its website or share a rendered
 * card of it. The profile arrives as a sticky EventMessage of type 16 once onStart registers with
 * EventBus. populateViews then fills the views and creates the RxPermissions instance, so sharing
 * becomes possible only after a profile has arrived. Sharing goes through a permission request, a
 * dialog, a 300 ms delay and a bitmap capture on the main thread. The image is then saved to
 * MediaStore on an io thread, and a send chooser opens back on the main thread.
 */
package org.ixribex.newpay.android.views.dapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import dweb.DWebOpener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.hepnode.DAppProfile2;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AppForegroundUtil;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.intro.WebViewActivity;
import org.ixribex.newpay.android.widget.ShareDAppDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 应用详情界面
 */
public class DAppDetailActivity extends BaseImplActivity {

    @BindView(R.id.iconImageView)
    ImageView iconImageView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.openTextView)
    TextView openTextView;
    @BindView(R.id.longDescriptionTextView)
    TextView longDescriptionTextView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.developerNameTextView)
    TextView developerNameTextView;
    @BindView(R.id.platformTextView)
    TextView platformTextView;
    @BindView(R.id.platformLayout)
    ConstraintLayout platformLayout;
    @BindView(R.id.typeTextView)
    TextView typeTextView;
    @BindView(R.id.websiteLayout)
    ConstraintLayout websiteLayout;
    @BindView(R.id.numberUserTextView)
    TextView numberUserTextView;
    @BindView(R.id.copyRightTextView)
    TextView copyRightTextView;
    @BindView(R.id.iconHot)
    ImageView iconHotImageView;

    /**
     * Set only by the sticky event handler. Every click and share path reads it, and the click
     * handlers return early while it is null.
     */
    private DAppProfile2 dappProfile;
    /**
     * Kept so that captureAndShare can read the dialog's shared view after the delay. Each share
     * replaces it.
     */
    private ShareDAppDialog shareDialog;
    /**
     * Stays null until the first profile arrives, and while it is null the share menu item does
     * nothing.
     */
    private RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dapp_detail;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_ecology;
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDataLoaded() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * EventBus matches on the raw EventMessage class, so messages carrying other payloads reach
     * this method too. The type check keeps only type 16. Because the subscription is sticky, a
     * profile posted before this screen started is delivered as soon as onStart registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDAppDetailEvent(EventMessage<DAppProfile2> dAppProfileEvent) {
        if (dAppProfileEvent.type == 16) {
            dappProfile = dAppProfileEvent.message;
            populateViews();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share && rxPermissions != null) {
            // On grant the callback opens the share dialog; on denial it shows a message.
            rxPermissions
                    .request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(granted -> handleSharePermission(granted));
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.openTextView, R.id.websiteLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.openTextView:
                // Clicks that come before the profile arrives are ignored.
                if (dappProfile == null) {
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("DAPP_NAME", dappProfile.dAppName);
                ButtonUtil.addFlag("DAPP_DETAIL_OPEN", map);
                // Android publication wins: when both flags hold, the native app is opened and its
                // download URL is passed along. When neither holds, the click only records the
                // ButtonUtil flag.
                if (dappProfile.isAndroidPublished()) {
                    AppForegroundUtil.openThirdApp(context, dappProfile.packageName, dappProfile.downloadUrl);
                } else if (dappProfile.isDWebPublished()) {
                    DWebOpener opener = new DWebOpener();
                    opener.openDWeb(context, dappProfile.dAppName, dappProfile.dWebDownloadUrl);
                }
                break;
            case R.id.websiteLayout:
                if (dappProfile == null) {
                    return;
                }
                // 查看官网
                Intent intent1 = new Intent(context, WebViewActivity.class);
                intent1.putExtra("URL", dappProfile.website);
                intent1.putExtra("TITLE", getString(R.string.title_ecology));
                context.startActivity(intent1);
                break;
        }
    }

    private void showShareDialog() {
        shareDialog = new ShareDAppDialog();
        shareDialog.setMargin(16);
        shareDialog.setDAppProfile(dappProfile);

        shareDialog.setOutCancel(true);
        // shareAddressImage is handed to the dialog as its finished-render callback, and the
        // capture starts only from there.
        shareDialog.setOnFinishedRenderListener(this::shareAddressImage);
        shareDialog.show(getSupportFragmentManager());
    }

    private void populateViews() {
        LogUtil.e(dappProfile.toString());
        // Created here rather than in onCreate, so a new instance is made on each profile
        // delivery, including the sticky redelivery at every onStart.
        rxPermissions = new RxPermissions(this);
        if (!TextUtils.isEmpty(dappProfile.icon)) {
            Picasso.get().load(dappProfile.icon).into(iconImageView);
        }
        nameTextView.setText(dappProfile.dAppName);
        longDescriptionTextView.setText(dappProfile.descriptionLong);
        developerNameTextView.setText(dappProfile.developerName);
        platformTextView.setText(dappProfile.getSupportPlatform());
        typeTextView.setText(dappProfile.dappCategory);
        if (!TextUtils.isEmpty(dappProfile.dappCopyRight)) {
            copyRightTextView.setText(dappProfile.dappCopyRight);
        }
        // The user count and its hot icon show only when the count is non-empty and not "0". For
        // example, "1200" shows as "1200" followed by the number_of_user string, while "0" hides
        // both views. A value such as "00" still shows.
        if (!TextUtils.isEmpty(dappProfile.numberOfUsers) && !TextUtils.equals("0", dappProfile.numberOfUsers)) {
            iconHotImageView.setVisibility(View.VISIBLE);
            numberUserTextView.setVisibility(View.VISIBLE);
            numberUserTextView.setText(String.format("%s%s", dappProfile.numberOfUsers, getString(R.string.number_of_user)));
        } else {
            iconHotImageView.setVisibility(View.GONE);
            numberUserTextView.setVisibility(View.GONE);
        }

    }

    private void handleSharePermission(Boolean granted) {
        if (granted) {
            showShareDialog();
        } else {
            showMessage(R.string.write_external_permission_denied);
        }
    }

    private String saveImageToMediaStore(Bitmap bitmap) {
        // Runs on an io thread from captureAndShare. insertImage returns null on failure, which is
        // mapped to an empty string because RxJava 2 does not allow fromCallable to return null.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, dappProfile.dAppName, dappProfile.descriptionShort);
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            return url;
        }
    }

    private void shareImageUri(String uriString) {
        // An empty string means the save failed, so nothing is shared.
        if (!TextUtils.isEmpty(uriString)) {
            Uri uri = Uri.parse(uriString);

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(share, getString(R.string.share_via)));
        }

    }

    private void captureAndShare(Long aLong) {
        // The bitmap is drawn from the view here, on the main thread, before the save moves to the
        // io scheduler.
        Bitmap viewBitmap = ButtonUtil.getViewBitmap(shareDialog.getSharedView());

        Observable.fromCallable(() -> saveImageToMediaStore(viewBitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> shareImageUri(uri));
    }

    /**
     * Public so it can serve as the dialog's render callback, and each call schedules its own
     * capture and share. Observable.timer fires on the computation scheduler, so observeOn brings
     * the capture back to the main thread.
     */
    public void shareAddressImage() {
        // 延迟 300ms 后截取分享视图
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> captureAndShare(aLong));
    }


}
