/*
 * Shows the first stored wallet's name and balance, and passes the scan, receive, send and
 * wallet-switch taps on to HomeModel. onCreateView inflates and binds the view. onViewCreated then
 * gets HomeModel through the injected factory and observes its wallet, balance, address and error
 * streams, so the injection in onAttach must come first. When wallets load, the first one is kept
 * in a field and drives address loading, balance polling and the socket connection. Later balance
 * updates and the receive tap read that field. Lifecycle callbacks start and stop the model's work
 * with visibility and with the view's destruction.
 */
package org.ixribex.newpay.android.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import dagger.android.support.AndroidSupportInjection;

import java.util.Map;

import javax.inject.Inject;

import org.ixribex.newpay.android.AppConfig;
import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.notify.WalletNavigator;
import org.ixribex.newpay.android.entity.ScanResultInfo;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.util.ScanResultParser;
import org.ixribex.newpay.android.viewmodel.HomeModel;
import org.ixribex.newpay.android.viewmodel.HomeViewModelFactory;

public class HomeFragment extends Fragment implements View.OnClickListener
{
    private static String TAG = "HomeFragment";

    /**
     * Set by Dagger in onAttach and read only to build homeModel in onViewCreated.
     */
    @Inject
    HomeViewModelFactory viewModelFactory;
    /**
     * Assigned in onViewCreated, so it is null before the view exists; onClick checks it before
     * every action.
     */
    HomeModel homeModel;

    /**
     * The first entry of the last non-empty wallet list; it stays null until onWalletsLoaded runs,
     * and showBalanceFromMap passes it to saveAlias.
     */
    private Wallet wallet;

    @BindView(R.id.centerTitle)
    TextView centerTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scanLinearLayout)
    LinearLayout scanLinearLayout;
    @BindView(R.id.receiveLinearLayout)
    LinearLayout receiveLinearLayout;
    @BindView(R.id.sendLinearLayout)
    LinearLayout sendLinearLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.walletNameTextView)
    TextView walletNameTextView;
    @BindView(R.id.walletBalanceTextView)
    TextView walletBalanceTextView;
    @BindView(R.id.currentWalletLinearLayout)
    LinearLayout currentWalletLinearLayout;
    /**
     * Hidden in the product flavor and left visible in every other flavor.
     */
    @BindView(R.id.fraudTipLayout)
    LinearLayout fraudTipLayout;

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
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any later
        // callback reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setClickListeners();

        // ViewModelProviders keeps one HomeModel per fragment, so a recreated view gets the same
        // instance and its observers receive the latest values again.
        homeModel = ViewModelProviders.of(this, viewModelFactory)
                .get(HomeModel.class);
        homeModel.getWallets().observe(this, this::onWalletsLoaded);
        homeModel.resumeTick();
        homeModel.getBalances().observe(this, this::showBalanceFromMap);
        homeModel.getAddress().observe(this, this::showBalance);
        homeModel.getError().observe(this, this::onNetworkError);

        // Only the flavor named exactly "product" hides the fraud tip.
        if (AppConfig.flavor.equals("product"))
            fraudTipLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Wallets are reloaded on every start, so changes made on other screens reach
        // onWalletsLoaded.
        homeModel.refreshWallets();
        homeModel.checkForeground(context);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        homeModel.onCleared();
        // Both start and stop pass the context to checkForeground, so the model is told of each
        // transition.
        homeModel.checkForeground(context);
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

    private void setClickListeners()
    {
        scanLinearLayout.setOnClickListener(this);
        receiveLinearLayout.setOnClickListener(this);
        sendLinearLayout.setOnClickListener(this);
        currentWalletLinearLayout.setOnClickListener(this);
    }

    private void onNetworkError(Throwable error)
    {
        Toast.makeText(this.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the address stream's value followed by the currency label; a null value leaves the
     * previous text. Example: "12.5" is shown as "12.5", a space, then the label.
     */
    private void showBalance(String balance) {
        if (balance != null) {
            walletBalanceTextView.setText(String.format("%s %s", balance, getString(R.string.big_new)));
        }
    }

    /**
     * Looks the balance up under the same currency label string that is used as the display
     * suffix, so the map keys must match that resource. When an entry is found, it is saved with
     * the current wallet through saveAlias and then displayed.
     */
    private void showBalanceFromMap(Map<String, String> balances)
    {
        if (balances != null) {
            String balance = balances.get(getString(R.string.big_new));
            if (balance != null) {
                homeModel.saveAlias(wallet, balance);
                walletBalanceTextView.setText(String.format("%s %s", balance, getString(R.string.big_new)));
            }
        }
    }

    /**
     * A null or empty list opens the welcome screen and finishes the hosting activity. Otherwise
     * only wallets[0] is used: its name is read from settings keyed by its address, then the
     * address is loaded, balance polling starts and the socket connects, in that order.
     */
    private void onWalletsLoaded(Wallet[] wallets)
    {
        if (wallets == null || wallets.length <= 0)
        {
            new WalletNavigator().openWelcome(this.getActivity(), true);
            getActivity().finish();
        }
        else
        {
            wallet = wallets[0];
            walletNameTextView.setText(homeModel.readSetting(wallet.address));
            homeModel.loadAddress(wallet);
            homeModel.startBalancePolling(wallet);
            homeModel.connectSocket();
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
            // Empty scan contents and text that ScanResultParser cannot parse both show the same
            // no-address toast.
            if (barcode != null)
            {
                ScanResultInfo info = ScanResultParser.parse(barcode);
                // Only a parsed result reaches openLink, with its address and amount.
                if (info != null)
                    homeModel.openLink(getContext(), info.address, info.amount);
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

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.scanLinearLayout:
                if (homeModel != null)
                    homeModel.showFragment(this);
                break;
            case R.id.receiveLinearLayout:
                // Receive also needs a loaded wallet, so the tap does nothing until
                // onWalletsLoaded has picked one.
                if (homeModel != null && wallet != null)
                    homeModel.exportWallet(context, wallet);
                break;
            case R.id.sendLinearLayout:
                if (homeModel != null)
                    homeModel.navigateHome(context);
                break;
            case R.id.currentWalletLinearLayout:
                if (homeModel != null)
                {
                    homeModel.showLauncher(context);
                }

                break;
        }
    }
}
