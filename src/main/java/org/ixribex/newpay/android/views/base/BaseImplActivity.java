/*
 * Base of the screens that own a view model. onCreate injects, sets the layout, binds it with
 * ButterKnife, sets up the toolbar and title, and then runs the screen's hooks in a fixed order:
 * intent extras, views, listeners, view model, data. Every hook is empty here, so a screen overrides
 * only the steps it needs; a screen that names a step differently (initView, setupViews,
 * bindViewModel, onContentReady...) gets it called in the same phase. The base also gives the
 * screens their toast, message, progress dialog and error display, and the avatar pick-and-crop
 * result handling that the profile screens share.
 */
package org.ixribex.newpay.android.views.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.widget.AvatarPickerPopup;

public abstract class BaseImplActivity<VM extends ViewModel> extends AppCompatActivity {

    /** Side of the square avatar that onCropResult hands to the screen. */
    static final int AVATAR_SIZE = 300;

    protected VM viewModel;
    /** The view model of the screens that name it mViewModel; such a screen sets it itself. */
    protected VM mViewModel;

    protected Context context;
    protected Context mContext;
    protected Activity activity;
    protected String tag = getClass().getSimpleName();

    protected Toolbar toolbar;
    protected TextView centerTitle;
    protected Dialog loadingDialog;

    /**
     * Drawable or colour resource painted behind the status bar by initStatusBarColor; 0 keeps the
     * theme's colour.
     */
    protected int statuBarDrawable;

    private Unbinder unbinder;
    /** Set once a screen sets its title itself, so the title from the hooks no longer replaces it. */
    private boolean titleSetByScreen;

    // ---- what the screen declares -------------------------------------------------------------

    /** The content layout; 0 falls back to getLayoutRes(). */
    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    /**
     * Title string resource. The first of getTitleResId, getTitleRes, getTitleText and
     * getTitleResource that is above 0 is shown; 0 or -1 from all of them leaves the title empty.
     */
    protected int getTitleResId() {
        return 0;
    }

    protected int getTitleRes() {
        return 0;
    }

    protected int getTitleText() {
        return 0;
    }

    protected int getTitleResource() {
        return 0;
    }

    /** Id of the toolbar view in the layout; 0 means the screen has none. */
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    /** Options menu resource inflated by the base; 0 or -1 means none. */
    protected int getMenuId() {
        return 0;
    }

    protected int getMenuResId() {
        return 0;
    }

    protected int getToolbarMenuId() {
        return 0;
    }

    /** Dagger-android screens call AndroidInjection.inject(this) here; it runs before super.onCreate. */
    protected void injectDependencies() {
    }

    // ---- the hooks, in the order onCreate runs them -----------------------------------------------

    protected void setStatusBarColor() {
        initStatusBarColor();
    }

    protected void readIntentExtras() {
    }

    protected void readIntent() {
    }

    protected void loadIntentData() {
    }

    protected void initIntentData() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void setupViews() {
    }

    /** The token screens fill their header views here, before their view model is set up. */
    protected void bindTokenViews() {
    }

    protected void initInputViews() {
    }

    protected void setupInviteCodeInput() {
    }

    protected void setupRecyclerView() {
    }

    protected void setupViewPager() {
    }

    protected void initWebView() {
    }

    protected void initTextWatcher() {
    }

    protected void bindListeners() {
    }

    protected void initListeners() {
    }

    protected void initViewListeners() {
    }

    protected void initRepository() {
    }

    protected void initViewModel() {
    }

    protected void bindViewModel() {
    }

    protected void observeViewModel() {
    }

    protected void initObservers() {
    }

    protected void initData() {
    }

    protected void setupData() {
    }

    protected void onContentReady() {
    }

    protected void onDataLoaded() {
    }

    protected void onPostInit() {
    }

    protected void loadInitialUrl() {
    }

    protected void loadPageUrl() {
    }

    /** The avatar picked through AvatarPickerPopup, cropped square; see onCropResult. */
    protected void onAvatarCropped(Bitmap bitmap) {
    }

    protected void onHeaderImageReady(Bitmap bitmap) {
    }

    // ---- lifecycle ---------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so injected fields (view model factories) exist for every hook.
        injectDependencies();
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        activity = this;
        // The screens open, for the parts that ask whether one is (TokenTransactionDetailActivity).
        app.data.store.ActivityStack.getInstance().addActivity(this);

        int layout = getLayoutId() != 0 ? getLayoutId() : getLayoutRes();
        if (layout != 0) {
            setContentView(layout);
            unbinder = ButterKnife.bind(this);
        }
        setStatusBarColor();
        initToolbar();

        readIntentExtras();
        readIntent();
        loadIntentData();
        initIntentData();
        // The title may depend on an extra, so it is applied once the extras are read.
        applyTitle();

        initViews();
        initView();
        setupViews();
        bindTokenViews();
        initInputViews();
        setupInviteCodeInput();
        setupRecyclerView();
        setupViewPager();
        initWebView();
        initTextWatcher();

        bindListeners();
        initListeners();
        initViewListeners();

        initRepository();
        initViewModel();
        bindViewModel();
        observeViewModel();
        initObservers();

        initData();
        setupData();
        onContentReady();
        onDataLoaded();
        onPostInit();
        loadInitialUrl();
        loadPageUrl();

        // A title computed from state that the data hooks set is picked up here, unless the
        // screen has set one itself meanwhile.
        if (!titleSetByScreen) {
            applyTitle();
        }
    }

    /** The screen in front, for the parts that ask which one it is (WalletConnectService). */
    @Override
    protected void onResume() {
        super.onResume();
        app.data.store.ActivityStack.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        app.data.store.ActivityStack.getInstance().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    private void initToolbar() {
        centerTitle = findViewById(R.id.centerTitle);
        int toolbarId = getToolbarId();
        View view = toolbarId != 0 ? findViewById(toolbarId) : null;
        if (view instanceof Toolbar) {
            toolbar = (Toolbar) view;
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                // With a centred title view the toolbar's own title stays empty.
                actionBar.setDisplayShowTitleEnabled(centerTitle == null);
            }
        }
    }

    int resolveTitleRes() {
        int[] candidates = {getTitleResId(), getTitleRes(), getTitleText(), getTitleResource()};
        for (int res : candidates) {
            if (res > 0) {
                return res;
            }
        }
        return 0;
    }

    private void applyTitle() {
        int res = resolveTitleRes();
        if (res != 0) {
            showTitle(getString(res));
        }
    }

    private void showTitle(CharSequence title) {
        if (centerTitle != null) {
            centerTitle.setText(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        } else {
            super.setTitle(title);
        }
    }

    // ---- title -------------------------------------------------------------------------------------

    protected void setToolbarTitle(@StringRes int titleRes) {
        setToolbarTitle(getString(titleRes));
    }

    protected void setToolbarTitle(String title) {
        titleSetByScreen = true;
        showTitle(title);
    }

    protected void setTitleText(String title) {
        setToolbarTitle(title);
    }

    protected void setPageTitle(String title) {
        setToolbarTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        setToolbarTitle(titleId);
    }

    protected void setSubtitle(String subtitle) {
        if (toolbar != null) {
            toolbar.setSubtitle(TextUtils.isEmpty(subtitle) ? null : subtitle);
        }
    }

    // ---- menu --------------------------------------------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuId = getMenuId() > 0 ? getMenuId()
                : getMenuResId() > 0 ? getMenuResId() : getToolbarMenuId();
        if (menuId > 0) {
            getMenuInflater().inflate(menuId, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ---- status bar --------------------------------------------------------------------------------

    /**
     * Paints statuBarDrawable behind the status bar: a colour directly, any other drawable as the
     * window background under a transparent bar.
     */
    protected void initStatusBarColor() {
        if (statuBarDrawable == 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(this, statuBarDrawable);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (drawable instanceof ColorDrawable) {
            window.setStatusBarColor(((ColorDrawable) drawable).getColor());
        } else if (drawable != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setBackgroundDrawable(drawable);
        }
    }

    // ---- messages ----------------------------------------------------------------------------------

    protected void showToast(@StringRes int messageRes) {
        showToast(getString(messageRes));
    }

    protected void showToast(String message) {
        // A request that fails without a message must not show an empty toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showToastMessage(String message) {
        showToast(message);
    }

    protected void showMessage(@StringRes int messageRes) {
        showToast(messageRes);
    }

    protected void showMessage(String message) {
        showToast(message);
    }

    protected void showErrorMessage(String message) {
        showToast(TextUtils.isEmpty(message) ? getString(R.string.error_unknown) : message);
    }

    // ---- errors ------------------------------------------------------------------------------------

    /**
     * The text shown for a failed request: connection problems get a fixed explanation, anything
     * else its own message, and a failure without one a generic text.
     */
    protected String errorText(Throwable throwable) {
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return getString(R.string.error_network);
        }
        if (throwable instanceof SocketTimeoutException) {
            return getString(R.string.error_timeout);
        }
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            return getString(R.string.error_unknown);
        }
        return throwable.getMessage();
    }

    protected void showError(Throwable throwable) {
        Log.e(tag, "error", throwable);
        showToast(errorText(throwable));
    }

    protected void showError(@StringRes int messageRes) {
        showToast(messageRes);
    }

    protected void onError(Throwable throwable) {
        showError(throwable);
    }

    protected void handleError(Throwable throwable) {
        // Any progress left showing by the failed request is closed with the error.
        dismissLoading();
        showError(throwable);
    }

    protected void showCommonError(Throwable throwable) {
        handleError(throwable);
    }

    // ---- progress ----------------------------------------------------------------------------------

    protected void showProgress(boolean show) {
        showProgress(show, null);
    }

    /**
     * A shown dialog is replaced, never stacked; a null message shows the default loading text.
     */
    protected void showProgress(boolean show, String message) {
        dismissLoading();
        if (!show || isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        TextView text = dialog.findViewById(R.id.loadingTextView);
        text.setText(message == null ? getString(R.string.loading) : message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        loadingDialog = dialog;
        dialog.show();
    }

    protected void setLoading(boolean loading) {
        showProgress(loading, null);
    }

    protected void showLoading(boolean show) {
        showProgress(show, null);
    }

    protected void showLoading(boolean show, String message) {
        showProgress(show, message);
    }

    protected void showLoadingDialog(boolean show, String message) {
        showProgress(show, message);
    }

    protected void onProgress(boolean show, String message) {
        showProgress(show, message);
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    // ---- avatar --------------------------------------------------------------------------------

    /**
     * Handles the result of the camera or gallery opened by AvatarPickerPopup: the picture is
     * cropped to a centred square of AVATAR_SIZE pixels, shown in the avatar view and handed to
     * onAvatarCropped / onHeaderImageReady. Other request codes, cancelled picks and pictures that
     * can't be read are ignored; the popup is dismissed once a picture is taken.
     */
    protected void onCropResult(int requestCode, Intent data, ImageView avatarView, AvatarPickerPopup popup) {
        Bitmap picture;
        if (requestCode == AvatarPickerPopup.REQUEST_CAMERA) {
            picture = data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        } else if (requestCode == AvatarPickerPopup.REQUEST_GALLERY) {
            picture = data != null ? readBitmap(data.getData()) : null;
        } else {
            return;
        }
        if (picture == null) {
            return;
        }
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        Bitmap avatar = cropSquare(picture, AVATAR_SIZE);
        if (avatarView != null) {
            avatarView.setImageBitmap(avatar);
        }
        onAvatarCropped(avatar);
        onHeaderImageReady(avatar);
    }

    private Bitmap readBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Log.e(tag, "avatar not readable", e);
            return null;
        }
    }

    /** The largest centred square of the picture, scaled to size x size. */
    static Bitmap cropSquare(Bitmap picture, int size) {
        int side = Math.min(picture.getWidth(), picture.getHeight());
        int left = (picture.getWidth() - side) / 2;
        int top = (picture.getHeight() - side) / 2;
        Bitmap square = Bitmap.createBitmap(picture, left, top, side, side);
        return Bitmap.createScaledBitmap(square, size, size, true);
    }
}
