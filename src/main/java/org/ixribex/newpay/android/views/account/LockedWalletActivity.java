/*
 * Shows the node, vote, pending and minting locked balances from an AssetInfo event, and opens
 * LockedDetailActivity for the row that is tapped. It listens on the default EventBus only between
 * onStart and onStop. Because the subscription is sticky, the last posted asset event is delivered
 * as soon as it registers, so the screen fills in without making its own request.
 */
package org.ixribex.newpay.android.views.account;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigInteger;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class LockedWalletActivity extends BaseImplActivity {

    @BindView(R.id.nodeLockedTextView)
    TextView nodeLockedTextView;
    @BindView(R.id.voteLockedTextView)
    TextView voteLockedTextView;
    @BindView(R.id.pendingLockedTextView)
    TextView pendingLockedTextView;
    @BindView(R.id.nodeLockedLayout)
    LinearLayout nodeLockedLayout;
    @BindView(R.id.voteLockedLayout)
    LinearLayout voteLockedLayout;
    @BindView(R.id.mintingLockedTextView)
    TextView mintingLockedTextView;

    @Override
    protected int getTitleRes() {
        return R.string.title_locked;
    }

    @Override
    protected void observeViewModel() {
    }

    /**
     * Only events of type 11 that carry a payload are used, and all others are ignored. Pending is
     * the BigInteger sum of node pending and vote pending, with no unit conversion first, so both
     * strings must be plain integers. Otherwise the BigInteger constructor throws
     * NumberFormatException, for example on "1.5".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAssetEvent(EventMessage<AssetInfo> message) {
        if (message.type == 11 && message.message != null) {
            AssetInfo assetInfo = message.message;
            String nodeLocked = assetInfo.stakingTokens.node;
            String voteLocked = assetInfo.stakingTokens.vote;
            String pendingNodeLocked = assetInfo.stakingTokens.nodePending;
            String pendingVoteLocked = assetInfo.stakingTokens.votePending;
            String mintinLocked = assetInfo.stakingTokens.castingStakingTokens;
            String pendingLocked = new BigInteger(pendingVoteLocked).
                                    add(new BigInteger(pendingNodeLocked)).toString();

            nodeLockedTextView.setText(String.format("%s %s", nodeLocked, "AB"));
            voteLockedTextView.setText(String.format("%s %s", voteLocked, "AB"));
            pendingLockedTextView.setText(String.format("%s %s", pendingLocked, "AB"));
            mintingLockedTextView.setText(String.format("%s %s", mintinLocked, "AB"));
      }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the calls paired. EventBus
        // refuses to register the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_locked_wallet;
    }

    private void openLockedDetail(String type) {
        Intent intent = new Intent(context, LockedDetailActivity.class);
        // The extra key and the type strings must match what LockedDetailActivity reads and
        // compares: NODE, VOTE or PENDING.
        intent.putExtra("EXTRA_LOCKED_TYPE", type);
        startActivity(intent);
    }


    @OnClick({R.id.pendingLockedLayout, R.id.nodeLockedLayout, R.id.voteLockedLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pendingLockedLayout:
                openLockedDetail("PENDING");
                break;
            case R.id.nodeLockedLayout:
                openLockedDetail("NODE");
                break;
            case R.id.voteLockedLayout:
                openLockedDetail("VOTE");
                break;
        }
    }

}
