/*
 * Shows a dapp's name, description and logo on an about screen. Views are bound in onCreate, and
 * the activity registers with the default EventBus in onStart. Because the handler is sticky, the
 * last posted DappEvent is delivered as soon as registration happens, on the main thread, and
 * fills the views. The activity unregisters in onStop, so events posted while it is stopped
 * arrive, if they are sticky, at the next start.
 */
package org.ixribex.newpay.android.views.dapp;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ixribex.newpay.android.data.entity.common.DappEvent;
import org.ixribex.newpay.android.data.entity.common.DappInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseActivity;

public class AboutDappActivity extends BaseActivity {

    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.toolFrameLayout)
    FrameLayout toolFrameLayout;

    private DappInfo dappInfo;

    @BindView(R.id.dappLogoImage)
    ImageView dappLogoImage;
    @BindView(R.id.dappNameTextView)
    TextView dappNameTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_dapp);
        ButterKnife.bind(this);

        // toolbar
        toolbar();
    }

    /**
     * Puts the dapp name in the title and the description, not the name, into dappNameTextView,
     * and scales the logo to 200 by 200 pixels. The views must already be bound, which onCreate
     * does before onStart registers this subscriber.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(DappEvent dappEvent) {

        this.dappInfo = dappEvent.info;

        centerTitle.setText(dappInfo.dappName);

        dappNameTextView.setText(dappInfo.dappDesc);

        Picasso.get().load(dappInfo.dappImage).resize(200,200).into(dappLogoImage);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with each onStart registration, because EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
