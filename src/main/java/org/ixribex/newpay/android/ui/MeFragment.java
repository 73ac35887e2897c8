/*
 * Shows the account tab: rows that each open another screen through the view model, and a badge
 * that marks unread notifications. Views are bound in onCreateView, then listeners and the view
 * model are wired in onViewCreated. The badge follows the view model's unreadNotification
 * LiveData. The view model's checkLogin runs on every resume, whenever the tab becomes visible,
 * and on each NotificationInfo event posted to the EventBus while the fragment is started. The
 * help row does not go through onClick; the binding attaches a debounced listener that calls
 * onViewClicked.
 */
package org.ixribex.newpay.android.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.AppConfig;
import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.entity.NotificationInfo;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.viewmodel.MeFragmentViewModel;
import org.ixribex.newpay.android.viewmodel.ViewModelFactory;

public class MeFragment extends Fragment implements View.OnClickListener {

    private final static String TAG = MeFragment.class.getSimpleName();

    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.walletLinearLayout)
    LinearLayout walletLinearLayout;
    @BindView(R.id.notificationImageView)
    ImageView notificationImageView;
    @BindView(R.id.notifyLinearLayout)
    LinearLayout notifyLinearLayout;
    @BindView(R.id.friendLinearLayout)
    LinearLayout friendLinearLayout;
    @BindView(R.id.joinCommunityLinearLayout)
    LinearLayout communityLinearLayout;
    @BindView(R.id.settingsLinearLayout)
    LinearLayout settingsLinearLayout;
    @BindView(R.id.aboutLinearLayout)
    LinearLayout aboutLinearLayout;
    @BindView(R.id.helpLinearLayout)
    LinearLayout helpLinearLayout;
    @BindView(R.id.shareLinearLayout)
    LinearLayout shareLinearLayout;

    /**
     * Filled by injection in onAttach, and it must be set before onViewCreated builds the view
     * model from it.
     */
    @Inject
    ViewModelFactory viewModelFactory;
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
    public void onAttach(Context context) {
        // Injection runs first so that viewModelFactory is filled before any later lifecycle step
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
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MeFragmentViewModel.class);

        // The observer is tied to this fragment's lifecycle. true shows the badge, and false hides
        // it with GONE so it takes no layout space.
        viewModel.unreadNotification().observe(this, visible -> updateNotificationBadge(visible));
    }

    private void updateNotificationBadge(Boolean visible) {
        notificationImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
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
        viewModel.onCleared();
    }

    private void initViews() {
        // The help row is left out here because its click goes through onViewClicked.
        walletLinearLayout.setOnClickListener(this);
        friendLinearLayout.setOnClickListener(this);
        communityLinearLayout.setOnClickListener(this);
        settingsLinearLayout.setOnClickListener(this);
        aboutLinearLayout.setOnClickListener(this);
        notifyLinearLayout.setOnClickListener(this);
        shareLinearLayout.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.walletLinearLayout:
                viewModel.openWallets(context);
                break;
            case R.id.notifyLinearLayout:
                viewModel.openNotifications(context);
                break;
            case R.id.friendLinearLayout:
                // The friend screen receives a Wallet built from the view model's user name.
                viewModel.openFriend(context, new Wallet(viewModel.getUserName()));
                break;
            case R.id.joinCommunityLinearLayout:
                viewModel.openCommunity(context);
                break;
            case R.id.settingsLinearLayout:
                viewModel.openSettings(context);
                break;
            case R.id.aboutLinearLayout:
                viewModel.openAbout(context);
                break;
            case R.id.shareLinearLayout:
                // Share sends a plain-text ACTION_SEND wrapped in a chooser, so the user picks the
                // target app. The text is the prefix "NewPay: " followed by AppConfig.shareUrl.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("NewPay: %s", AppConfig.shareUrl));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));
                break;
        }
    }

    /**
     * Attached by the binding through a debouncing listener, so rapid repeated taps are filtered
     * before they reach this method.
     */
    @OnClick(R.id.helpLinearLayout)
    public void onViewClicked() {
        FeedbackAPI.openFeedbackActivity();
    }
}
