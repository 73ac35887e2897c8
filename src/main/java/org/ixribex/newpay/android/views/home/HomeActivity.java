package org.ixribex.newpay.android.views.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.HomeActivityViewModel;
import org.ixribex.newpay.android.viewmodels.home.HomeActivityViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.home.wallet.WalletFragment;
import org.ixribex.newpay.android.widget.NoScrollerViewPager;

/**
 * The main screen: four tabs in a pager that can't be swiped, chosen from the bottom bar -
 * wallet (HomeFragment), asset (WalletFragment), ecology (DAppFragment) and me (MeFragment).
 * The chosen tab's icon and text are shown selected. The me tab carries a dot while there are
 * unread notifications; the check runs each time the screen comes back.
 */
public class HomeActivity extends BaseImplActivity<HomeActivityViewModel> implements View.OnClickListener {

    static final int TAB_WALLET = 0;
    static final int TAB_ASSET = 1;
    static final int TAB_ECOLOGY = 2;
    static final int TAB_ME = 3;

    @Inject
    HomeActivityViewModelFactory homeActivityViewModelFactory;

    NoScrollerViewPager mainViewPager;
    ImageView walletImageView;
    TextView walletTextView;
    LinearLayout walletLinearLayout;
    ImageView meImageView;
    ImageView notificationImageView;
    TextView meTextView;
    LinearLayout meLinearLayout;
    LinearLayout assetLinearLayout;
    ImageView nodeImageView;
    LinearLayout nodeLinearLayout;
    LinearLayout bottomLayout;
    TextView ecologyTextView;
    ImageView assetImageView;
    TextView assetTextView;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void setupViewPager() {
        mainViewPager.setOffscreenPageLimit(3);
        mainViewPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        selectTab(TAB_WALLET);
    }

    @Override
    protected void bindListeners() {
        walletLinearLayout.setOnClickListener(this);
        assetLinearLayout.setOnClickListener(this);
        nodeLinearLayout.setOnClickListener(this);
        meLinearLayout.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, homeActivityViewModelFactory)
                .get(HomeActivityViewModel.class);
        viewModel.getSuccess().observe(this, unread ->
                notificationImageView.setVisibility(Boolean.TRUE.equals(unread) ? View.VISIBLE : View.GONE));
        viewModel.getUpdateData().observe(this, update -> {
            if (update != null && update.isShow && !isFinishing()) {
                showToast(getString(R.string.home_new_version, update.version));
            }
        });
        viewModel.getUpdateError().observe(this, e -> Log.e(tag, "update check: " + e));
    }

    @Override
    protected void initData() {
        viewModel.checkUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.walletLinearLayout:
                selectTab(TAB_WALLET);
                break;
            case R.id.assetLinearLayout:
                selectTab(TAB_ASSET);
                break;
            case R.id.nodeLinearLayout:
                selectTab(TAB_ECOLOGY);
                break;
            case R.id.meLinearLayout:
                selectTab(TAB_ME);
                break;
        }
    }

    void selectTab(int tab) {
        mainViewPager.setCurrentItem(tab);
        walletImageView.setSelected(tab == TAB_WALLET);
        walletTextView.setSelected(tab == TAB_WALLET);
        assetImageView.setSelected(tab == TAB_ASSET);
        assetTextView.setSelected(tab == TAB_ASSET);
        nodeImageView.setSelected(tab == TAB_ECOLOGY);
        ecologyTextView.setSelected(tab == TAB_ECOLOGY);
        meImageView.setSelected(tab == TAB_ME);
        meTextView.setSelected(tab == TAB_ME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onCleared();
        }
    }

    /** The four tabs, in the bottom bar's order; each is made once and kept by the pager. */
    private static class TabsAdapter extends FragmentPagerAdapter {

        // the asset and me tabs refresh in setUserVisibleHint when they come to the front
        TabsAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case TAB_ASSET:
                    return new WalletFragment();
                case TAB_ECOLOGY:
                    return new DAppFragment();
                case TAB_ME:
                    return new MeFragment();
                default:
                    return new HomeFragment();
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
