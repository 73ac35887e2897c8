/*
 * Shows the account tab: rows that each open another screen through the view model, and a badge
 * that marks unread notifications. Views are bound in onCreateView, then listeners and the view
 * model are wired in onViewCreated. The badge follows the view model's unreadNotification
 * LiveData. The view model's checkLogin runs on every resume, whenever the tab becomes visible,
 * and on each NotificationInfo event posted to the EventBus while the fragment is started. Every
 * row reaches onViewClicked through the binding's debounced listeners. The header shows the
 * current wallet's NewID profile, or the register hint while it has none.
 */
package org.ixribex.newpay.android.views.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.NotificationInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.MeFragmentViewModel;
import org.ixribex.newpay.android.viewmodels.MeFragmentViewModelFactory;
import org.ixribex.newpay.android.views.account.BackupActivity;
import org.ixribex.newpay.android.views.communitynode.MyVoteListActivity;
import org.ixribex.newpay.android.views.gravitation.GrvMintActivity;
import org.ixribex.newpay.android.views.incentive.MiningActivity;
import org.ixribex.newpay.android.views.walletconnect.WalletConnectActivity;
import org.ixribex.newpay.android.widget.CircleImageView;

public class MeFragment extends Fragment {

    private final static String TAG = MeFragment.class.getSimpleName();

    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.settingImageView)
    ImageView settingImageView;
    @BindView(R.id.avatarImageView)
    CircleImageView avatarImageView;
    @BindView(R.id.nickTextView)
    TextView nickTextView;
    @BindView(R.id.registerTextView)
    TextView registerTextView;
    @BindView(R.id.newIdTextView)
    TextView newIdTextView;
    @BindView(R.id.meTitleLayout)
    ConstraintLayout meTitleLayout;
    @BindView(R.id.backupDivide)
    View backupDivide;

    @BindView(R.id.walletLinearLayout)
    LinearLayout walletLinearLayout;
    @BindView(R.id.notificationImageView)
    ImageView notificationImageView;
    @BindView(R.id.meMoreIv)
    ImageView meMoreIv;
    @BindView(R.id.notificationLayout)
    ConstraintLayout notificationLayout;
    @BindView(R.id.voteLinearLayout)
    LinearLayout voteLinearLayout;
    @BindView(R.id.miningLinearLayout)
    LinearLayout miningLinearLayout;
    @BindView(R.id.backupLinearLayout)
    LinearLayout backupLinearLayout;
    @BindView(R.id.friendLinearLayout)
    LinearLayout friendLinearLayout;
    @BindView(R.id.shareLinearLayout)
    LinearLayout shareLinearLayout;
    @BindView(R.id.communityNodeLinearLayout)
    LinearLayout communityNodeLinearLayout;
    @BindView(R.id.connectLayout)
    LinearLayout connectLayout;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Filled by injection in onAttach, and it must be set before onViewCreated builds the view
     * model from it.
     */
    @Inject
    MeFragmentViewModelFactory meFragmentViewModelFactory;
    private MeFragmentViewModel viewModel;

    /**
     * Host context captured in onAttach and passed to every navigation call in onClick.
     */
    private Context context;

    /**
     * Handle returned by the binding; unbind in onDestroyView nulls every bound view field, so
     * those fields must not be used after that.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs first so that meFragmentViewModelFactory is filled before any later lifecycle step
        // reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_me, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();

        // ViewModelProviders scopes the instance to this fragment, so the same view model is
        // returned across configuration changes while the fragment lives.
        viewModel = ViewModelProviders.of(this, meFragmentViewModelFactory)
                .get(MeFragmentViewModel.class);
        viewModel.profile().observe(getViewLifecycleOwner(), this::showProfile);
        viewModel.getLoggedIn().observe(getViewLifecycleOwner(), this::showLoggedIn);

        // The observer is tied to this fragment's lifecycle. true shows the badge, and false hides
        // it with GONE so it takes no layout space.
        viewModel.unreadNotification().observe(getViewLifecycleOwner(), visible -> updateNotificationBadge(visible));
    }

    private void updateNotificationBadge(Boolean visible) {
        notificationImageView.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * The NewID profile of the current wallet: its nickname (or the NewID when it has none) and
     * the NewID under it.
     */
    private void showProfile(ProfileInfo profile) {
        if (profile == null) {
            return;
        }
        nickTextView.setText(TextUtils.isEmpty(profile.name) ? profile.newid : profile.name);
        newIdTextView.setText(profile.newid);
    }

    /** Without a profile the header asks to register a NewID instead of showing one. */
    private void showLoggedIn(Boolean loggedIn) {
        boolean in = Boolean.TRUE.equals(loggedIn);
        registerTextView.setVisibility(in ? View.GONE : View.VISIBLE);
        nickTextView.setVisibility(in ? View.VISIBLE : View.GONE);
        newIdTextView.setVisibility(in ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only between onStart and onStop means notification events reach this
        // fragment only while it is started; events posted while it is stopped are not delivered
        // to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.checkLogin();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initViews() {
        // The rows' listeners come from the binding; only the title is set here.
        centerTitle.setText(getString(R.string.title_me));
    }

    /**
     * MAIN thread mode delivers the event on the UI thread whatever thread posted it, so the view
     * model can be called directly. The event's content is not read; it only triggers a recheck.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationInfo event) {
        viewModel.checkLogin();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before the view model is created in onViewCreated
        if (isVisibleToUser && viewModel != null) {
            viewModel.checkLogin();
        }
    }

    @OnClick({R.id.settingImageView, R.id.meTitleLayout, R.id.walletLinearLayout, R.id.notificationLayout,
            R.id.voteLinearLayout, R.id.miningLinearLayout, R.id.backupLinearLayout, R.id.friendLinearLayout,
            R.id.shareLinearLayout, R.id.communityNodeLinearLayout, R.id.connectLayout, R.id.tomintLinearLayout, R.id.aboutLinearLayout})
    public void onViewClicked(View v) {
        // Dispatches on the clicked view's id. Ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.meTitleLayout:
                viewModel.openProfile(context);
                break;
            case R.id.walletLinearLayout:
                viewModel.openWallets(context);
                break;
            case R.id.notificationLayout:
                viewModel.openNotifications(context);
                break;
            case R.id.backupLinearLayout:
                startActivity(new Intent(context, BackupActivity.class));
                break;
            case R.id.voteLinearLayout:
                startActivity(new Intent(context, MyVoteListActivity.class));
                break;
            case R.id.miningLinearLayout:
                startActivity(new Intent(context, MiningActivity.class));
                break;
            case R.id.tomintLinearLayout:
                startActivity(new Intent(context, GrvMintActivity.class));
                break;
            case R.id.connectLayout:
                startActivity(new Intent(context, WalletConnectActivity.class));
                break;
            case R.id.friendLinearLayout:
                // The friend screen receives a Wallet built from the view model's user name.
                viewModel.openFriend(context, new Wallet(viewModel.getUserName()));
                break;
            case R.id.communityNodeLinearLayout:
                viewModel.openCommunity(context);
                break;
            case R.id.settingImageView:
                viewModel.openSettings(context);
                break;
            case R.id.aboutLinearLayout:
                viewModel.openAbout(context);
                break;
            case R.id.shareLinearLayout:
                // With a NewID the invite code screen shares the app with the code in it.
                if (Boolean.TRUE.equals(viewModel.getLoggedIn().getValue())) {
                    viewModel.openInviteCode(context);
                    break;
                }
                // Share sends a plain-text ACTION_SEND wrapped in a chooser, so the user picks the
                // target app. The text is the prefix "NewPay: " followed by the app's share link.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("NewPay: %s", AppConstants.SHARE_APP_URL));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
                break;
        }
    }
}
