/*
 * Shows one reward's amount, sender, transaction id and time, taken from a sticky EventBus event
 * received while the activity is started. Separately, the view model first reports the current
 * address, which is then used to load a profile whose newid fills its own field. The "more detail"
 * button passes the shown reward's txid to the view model. The reward field links the event
 * handler to the click handler.
 */
package org.ixribex.newpay.android.views.incentive;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.RewardNewForceHistory;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class NewForceDetailActivity extends BaseImplActivity<CommunityNodeViewModel> {

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @BindView(R.id.amountTextView)
    TextView amountTextView;
    @BindView(R.id.fromTextView)
    TextView fromTextView;
    @BindView(R.id.newIdTextView)
    TextView newIdTextView;
    @BindView(R.id.txidTextView)
    TextView txidTextView;
    @BindView(R.id.timeTextView)
    TextView timeTextView;
    @BindView(R.id.more_detail)
    Button moreDetail;

    /**
     * Last reward received from the event; the click handler reads its txid.
     */
    private RewardNewForceHistory.RewardNewForce reward;

    /**
     * The result does not come back from this call; it arrives through onLocalProfile() and
     * showLocalProfile().
     */
    private void loadProfile(String from) {
        viewModel.getProfile(from);
    }

    private void showLocalProfile(ProfileInfo profile) {
        newIdTextView.setText(profile.newid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newforce_detail;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_newforce_detail;
    }

    @Override
    protected void observeViewModel() {
        // Both observers are attached before getCurrentAddress() is called, so the address it
        // posts triggers loadProfile, whose profile then triggers showLocalProfile.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityNodeViewModel.class);
        viewModel.onCurrentAddress().observe(this, address -> loadProfile(address));
        viewModel.onLocalProfile().observe(this, profileInfo -> showLocalProfile(profileInfo));
        viewModel.getCurrentAddress();
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    /**
     * Because the event is sticky, it is delivered as soon as the activity registers, even if it
     * was posted earlier. It runs on the main thread, so it can touch views, and any event type
     * other than 7 is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewForceInfoEvent(EventMessage<RewardNewForceHistory.RewardNewForce> event) {
        if (event.type == 7) {
            RewardNewForceHistory.RewardNewForce rewardNewForce = event.message;
            this.reward = rewardNewForce;
            // For example, a rewardNf of 12.5 is shown as "12.5" followed by a space and the
            // text_nf string.
            amountTextView.setText(String.format("%s %s", rewardNewForce.rewardNf, getString(R.string.text_nf)));
            fromTextView.setText(reward.from);
            txidTextView.setText(reward.txid);
            timeTextView.setText(TimeUtils.getDateTime(reward.createdAt));

            // Details can only be shown for a reward that has a transaction id
            moreDetail.setVisibility(TextUtils.isEmpty(reward.txid) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to the started
        // period; the sticky event is redelivered on every restart.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.more_detail)
    public void onViewClicked() {
        // Uses the txid of the most recent reward set by onNewForceInfoEvent.
        viewModel.showMoreDetails(context, reward.txid);
    }
}
