/*
 * Shows the first stored wallet's balances on the NEW card, the latest announcement, the mining
 * total and the round, and passes the scan, receive, send, red pocket, NewID, faucet and mining
 * taps on. Pulling the page down reloads it. onCreateView inflates and binds the view. onViewCreated then
 * gets HomeModel through the injected factory and observes its wallet, balance, address and error
 * streams, so the injection in onAttach must come first. When wallets load, the first one is kept
 * in a field and drives address loading, balance polling and the socket connection. Later balance
 * updates and the receive tap read that field. Lifecycle callbacks start and stop the model's work
 * with visibility and with the view's destruction.
 */
package org.ixribex.newpay.android.views.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.HomeActionListener;
import app.adapter.HomeCardsAdapter;
import app.adapter.NotificationAdapter;
import app.data.store.AppPreferences;
import app.data.store.MarketQuoteStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import dagger.android.support.AndroidSupportInjection;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.HomeGrvCardInfo;
import org.ixribex.newpay.android.data.entity.common.HomeNewCardInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.request.RequestNewidParams;
import org.ixribex.newpay.android.data.entity.response.AccountGrvEntity;
import org.ixribex.newpay.android.data.entity.response.AssetInfo;
import org.ixribex.newpay.android.data.entity.response.MarketToken;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.BalanceUtils;
import org.ixribex.newpay.android.utils.QrCodeHandler;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.HomeModel;
import org.ixribex.newpay.android.viewmodels.home.HomeViewModelFactory;
import org.ixribex.newpay.android.views.account.WelcomeActivity;
import org.ixribex.newpay.android.views.guide.GuideActivity;
import org.ixribex.newpay.android.views.redpocket.RedPocketActivity;
import org.ixribex.newpay.android.views.transaction.MyAddressActivity;
import org.ixribex.newpay.android.views.transaction.SendActivity;
import org.web3j.utils.Numeric;

public class HomeFragment extends Fragment implements HomeActionListener
{
    private static String TAG = "HomeFragment";

    /**
     * Set by Dagger in onAttach and read only to build homeModel in onViewCreated.
     */
    @Inject
    HomeViewModelFactory homeViewModelFactory;
    /**
     * Assigned in onViewCreated, so it is null before the view exists; onClick checks it before
     * every action.
     */
    HomeModel homeModel;

    /**
     * The first entry of the last non-empty wallet list; it stays null until onWalletsLoaded runs,
     * and showBalanceFromMap reads its balance for the NEW card.
     */
    private Wallet wallet;
    private HomeCardsAdapter cardsAdapter;
    private final HomeNewCardInfo newCardInfo = new HomeNewCardInfo();
    /** The wallet's NewID and the nonce it signed last, for the asset request. */
    private ProfileInfo profileInfo;
    private String nonce;
    /** What the faucet gives this wallet, in NEW, for the guide screen. */
    private String faucetAmount;

    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cardViewPager)
    ViewPager2 homeCardViewPager;
    @BindView(R.id.scanLinearLayout)
    LinearLayout scanLinearLayout;
    @BindView(R.id.receiveLinearLayout)
    LinearLayout receiveLinearLayout;
    @BindView(R.id.sendLinearLayout)
    LinearLayout sendLinearLayout;
    @BindView(R.id.packetLayout)
    LinearLayout packetLayout;
    @BindView(R.id.announcementLayout)
    LinearLayout announcementLayout;
    @BindView(R.id.announcementTextView)
    TextView announcementTextView;
    @BindView(R.id.guideLayout)
    LinearLayout guideLayout;
    @BindView(R.id.guideTextView)
    TextView guideTextView;
    @BindView(R.id.verifyNewidLayout)
    ConstraintLayout verifyNewidLayout;
    @BindView(R.id.newidTipTextView)
    TextView verifyNewIdTextView;
    @BindView(R.id.homeNotificationRecyclerView)
    RecyclerView homeNotificationRecyclerView;
    /**
     * Hidden in the product environment and left visible in every other one.
     */
    @BindView(R.id.fraudTipLayout)
    LinearLayout fraudTipLayout;
    @BindView(R.id.ad_view_pager)
    ViewPager mAdViewPager;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.governanceTextView)
    TextView tvGovernanceTextView;
    @BindView(R.id.tv_ranking)
    TextView tv_ranking;
    @BindView(R.id.tv_node_name)
    TextView tv_node_name;
    @BindView(R.id.roundTextView)
    TextView tv_roundTextView;
    @BindView(R.id.ll_banner_tip)
    LinearLayout ll_banner_tip;
    @BindView(R.id.recommendViewPager)
    ViewPager2 recommendViewPager;
    @BindView(R.id.totalMiningTextView)
    TextView totalMiningTextView;

    private Context context;
    /**
     * Released in onDestroyView, which sets every bound view field back to null.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so homeViewModelFactory is set before any later
        // callback reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

        // ViewModelProviders keeps one HomeModel per fragment, so a recreated view gets the same
        // instance and its observers receive the latest values again.
        homeModel = ViewModelProviders.of(this, homeViewModelFactory)
                .get(HomeModel.class);
        homeModel.wallets().observe(getViewLifecycleOwner(), this::onWalletsLoaded);
        homeModel.settings().observe(getViewLifecycleOwner(), this::showBalanceFromMap);
        homeModel.error().observe(getViewLifecycleOwner(), this::onNetworkError);
        homeModel.announcement().observe(getViewLifecycleOwner(), announcement -> {
            announcementLayout.setVisibility(announcement == null ? View.GONE : View.VISIBLE);
            if (announcement != null)
                announcementTextView.setText(announcement.title);
        });
        homeModel.miningSummary().observe(getViewLifecycleOwner(), summary -> {
            if (summary != null)
                totalMiningTextView.setText(getString(R.string.num_new, summary.totalReward));
        });
        homeModel.roundInfo().observe(getViewLifecycleOwner(), round -> {
            if (round != null)
                tv_roundTextView.setText(getString(R.string.home_round, String.valueOf(round.roundId)));
        });
        // The adapter keeps the unread ones of the list it is made with, so each list gets its own.
        homeModel.notifications().observe(getViewLifecycleOwner(), list ->
                homeNotificationRecyclerView.setAdapter(new NotificationAdapter(list)));
        // The wallet's NewID signs a nonce, which asks for its locked assets; the market token
        // comes with the balance polling.
        homeModel.profile().observe(getViewLifecycleOwner(), this::signAssetNonce);
        homeModel.signature().observe(getViewLifecycleOwner(), signature -> {
            RequestNewidParams params = new RequestNewidParams(profileInfo.newid, Numeric.toHexString(signature.getR()),
                    Numeric.toHexString(signature.getS()), nonce);
            homeModel.loadAssetInfo(params);
            homeModel.loadGrvAccount(params);
        });
        homeModel.assetInfo().observe(getViewLifecycleOwner(), this::showAssetInfo);
        homeModel.grvAccount().observe(getViewLifecycleOwner(), this::showGrvAccount);
        homeModel.marketToken().observe(getViewLifecycleOwner(), this::showMarketToken);
        // the guide shows the faucet's amount in NEW
        homeModel.faucet().observe(getViewLifecycleOwner(), faucet ->
                faucetAmount = BalanceUtils.weiToEth(new BigInteger(faucet.amount)).stripTrailingZeros().toPlainString());

        // Only the environment named exactly "product" hides the fraud tip.
        if ("product".equals(AppConstants.APP_ENV))
            fraudTipLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Wallets are reloaded on every start, so changes made on other screens reach
        // onWalletsLoaded.
        homeModel.reloadWallets();
        homeModel.onAppStart(context);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        homeModel.onCleared();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding nulls all bound view fields; the socket disconnect pairs with connectSocket in
        // onWalletsLoaded.
        unbinder.unbind();
        homeModel.disconnectSocket();
        homeModel.onCleared();
    }

    private void setupViews()
    {
        // The NEW card opens its locked and pending details and the transactions through this
        // fragment's HomeActionListener methods.
        cardsAdapter = new HomeCardsAdapter(new HomeGrvCardInfo(), newCardInfo, this);
        homeCardViewPager.setAdapter(cardsAdapter);
        homeNotificationRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            homeModel.reloadWallets();
            homeModel.loadAnnouncement();
            homeModel.loadRoundInfo();
            homeModel.loadNotifications();
        });
    }

    private void onNetworkError(Throwable error)
    {
        Toast.makeText(this.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks the balance up under the same currency label string that is used as the display
     * suffix, so the map keys must match that resource. When an entry is found, it becomes the
     * NEW card's total and available balance.
     */
    private void showBalanceFromMap(Map<String, String> balances)
    {
        if (balances != null) {
            String balance = balances.get(getString(R.string.big_new));
            if (balance != null) {
                newCardInfo.setTotalBalance(balance);
                newCardInfo.setAvailableBalance(balance);
                cardsAdapter.updateNewCardInfo(newCardInfo);
                showMarketBalance();
            }
        }
    }

    private void signAssetNonce(ProfileInfo profile)
    {
        if (profile != null && profile.newid != null) {
            profileInfo = profile;
            nonce = StringUtil.getNonce();
            homeModel.signNonce(nonce, wallet.address);
        }
    }

    /**
     * Puts the locked and pending amounts on the back of the NEW card and hands the asset on to
     * the locked screens (sticky event 11).
     */
    private void showAssetInfo(AssetInfo assetInfo)
    {
        AssetInfo.StakingTokens tokens = assetInfo.stakingTokens;
        newCardInfo.setLockedAmount(new BigDecimal(tokens.node).add(new BigDecimal(tokens.vote))
                .add(new BigDecimal(tokens.castingStakingTokens)).toPlainString());
        newCardInfo.setPendingBalance(new BigDecimal(tokens.nodePending)
                .add(new BigDecimal(tokens.votePending)).toPlainString());
        cardsAdapter.updateNewCardInfo(newCardInfo);
        EventBus.getDefault().postSticky(new EventMessage<>(11, assetInfo));
    }

    /**
     * The GRV card: the account's total gravity, what is left of it beside the collectable and
     * minting parts (as the GRV account screen counts it), the gravity minting now and the AB
     * waiting to be collected.
     */
    private void showGrvAccount(AccountGrvEntity account)
    {
        BigDecimal minting = new BigDecimal(account.getInCastingGravity());
        BigDecimal available = new BigDecimal(account.getTotalGravity())
                .subtract(new BigDecimal(account.getCanCollectTokens())).subtract(minting);
        HomeGrvCardInfo grvCardInfo = new HomeGrvCardInfo();
        grvCardInfo.setTotalBalance(account.getTotalGravity());
        grvCardInfo.setAvailableBalance(available.toPlainString());
        grvCardInfo.setLockedAmount(account.getInCastingGravity());
        grvCardInfo.setPendingBalance(account.getCanCollectTokens());
        cardsAdapter.updateGrvCardInfo(grvCardInfo);
    }

    private void showMarketToken(MarketToken marketToken)
    {
        MarketQuoteStore.getInstance().updateMarketToken(marketToken);
        showMarketBalance();
    }

    /** The NEW card's value in the device's currency, once a rate is known. */
    private void showMarketBalance()
    {
        MarketToken.Quote rate = AppPreferences.getInstance().getCurrentRate();
        if (rate != null && rate.price > 0) {
            BigDecimal value = new BigDecimal(newCardInfo.getTotalBalance())
                    .multiply(new BigDecimal(String.valueOf(rate.price)));
            newCardInfo.setMarketBalance(StringUtil.formatAmount(value.toPlainString()) + " " + rate.symbol);
            newCardInfo.setShowMarketBalance(true);
            cardsAdapter.updateNewCardInfo(newCardInfo);
        }
    }

    /**
     * A null or empty list opens the welcome screen and finishes the hosting activity. Otherwise
     * only wallets[0] is used: its address is loaded, balance polling starts and the socket
     * connects, in that order, and the page's announcement, round and notifications load.
     */
    private void onWalletsLoaded(Wallet[] wallets)
    {
        if (wallets == null || wallets.length <= 0)
        {
            Intent intent = new Intent(getActivity(), WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
        else
        {
            wallet = wallets[0];
            homeModel.loadAddress(wallet);
            homeModel.startPolling(wallet, true);
            homeModel.loadProfile(wallet);
            homeModel.connectSocket(context);
            homeModel.registerPushToken(wallet.address);
            homeModel.loadMiningSummary(wallet.address);
            homeModel.loadFaucet(wallet.address);
            homeModel.loadAnnouncement();
            homeModel.loadRoundInfo();
            homeModel.loadNotifications();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the default handler.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        if (scanResult != null)
        {
            String barcode = scanResult.getContents();
            // Empty scan contents and text that QrCodeHandler cannot parse both show the same
            // no-address toast.
            if (barcode != null && barcode.startsWith("wc:"))
                // a WalletConnect link: WalletConnectService pairs with the DApp
                org.ixribex.newpay.android.utils.EventBus.<String>with(
                        org.ixribex.newpay.android.data.entity.common.EventName.INSTANCE.getCONNECT_NEW()).postData(barcode);
            else if (barcode != null)
            {
                QrCodeHandler.ScanResult info = QrCodeHandler.parseScanResult(barcode);
                // Only a parsed result reaches the send screen, with its address and amount.
                if (info != null)
                    startActivity(new Intent(getContext(), SendActivity.class)
                            .putExtra("ADDRESS", info.address)
                            .putExtra("AMOUNT", info.amount));
                else
                    Toast.makeText(getContext(), getString(R.string.no_address_scaned), Toast.LENGTH_SHORT).show();
            }
            else
                Toast.makeText(getContext(), getString(R.string.no_address_scaned), Toast.LENGTH_SHORT).show();
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @OnClick({R.id.scanLinearLayout, R.id.receiveLinearLayout, R.id.sendLinearLayout, R.id.packetLayout,
            R.id.announcementLayout, R.id.guideLayout, R.id.verifyNewidLayout, R.id.bottomLayout, R.id.miningLayout})
    public void onViewClicked(View view)
    {
        if (homeModel == null)
            return;
        switch (view.getId())
        {
            case R.id.scanLinearLayout:
                IntentIntegrator.forSupportFragment(this).initiateScan();
                break;
            case R.id.receiveLinearLayout:
                // Receive also needs a loaded wallet, so the tap does nothing until
                // onWalletsLoaded has picked one.
                if (wallet != null)
                    startActivity(new Intent(context, MyAddressActivity.class).putExtra("wallet", wallet));
                break;
            case R.id.sendLinearLayout:
                startActivity(new Intent(context, SendActivity.class));
                break;
            case R.id.packetLayout:
                startActivity(new Intent(context, RedPocketActivity.class));
                break;
            case R.id.announcementLayout:
                homeModel.openNotifications(context);
                break;
            case R.id.verifyNewidLayout:
                homeModel.openCreateNewId(context);
                break;
            case R.id.guideLayout:
                // The faucet claim goes to the loaded wallet's address.
                if (wallet != null && faucetAmount != null)
                    startActivity(new Intent(context, GuideActivity.class).putExtra("ADDRESS", wallet.address)
                            .putExtra("AMOUNT", faucetAmount));
                break;
            case R.id.miningLayout:
                homeModel.openMining(context);
                break;
            case R.id.bottomLayout:
                homeModel.openCommunityNodes(context);
                break;
        }
    }

    @Override
    public void openNewLockedDetail()
    {
        homeModel.openLockedWallet(context);
    }

    @Override
    public void openNewPendingDetail()
    {
        homeModel.openLockedWallet(context);
    }

    @Override
    public void openTransaction()
    {
        if (wallet != null)
            homeModel.showWallet(context, wallet);
    }
}
