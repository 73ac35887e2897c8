package org.ixribex.newpay.android.jobs;

import android.app.AlertDialog;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.ixribex.newpay.android.data.entity.common.PushParams;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.data.service.GeTuiIntentService;
import org.ixribex.newpay.android.views.notification.NotificationActivity;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.BalanceUtils;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.home.wallet.WalletFragment;
import org.ixribex.newpay.android.views.settings.AboutActivity;
import org.ixribex.newpay.android.views.settings.AddOrEditNetworkActivity;
import org.ixribex.newpay.android.views.settings.JoinCommunityActivity;
import org.ixribex.newpay.android.views.settings.LanguageSettingsActivity;
import org.ixribex.newpay.android.views.settings.NewPaySettingsActivity;
import org.ixribex.newpay.android.views.settings.SwitchNetworkActivity;
import org.ixribex.newpay.stubs.StubServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.http.HttpService;
import org.web3j.tx.RawTransactionManager;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The settings, notification and about jobs (issue 20, jobs 6-8), from the app's start with
 * alice's wallet imported.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private static final String PASSWORD = "Passw0rd!";

    /**
     * Job 6: Home > me tab > settings: add a network (a bad RPC URL and a taken name refused), edit
     * it, switch to it (the balance then comes from its node), and pick Japanese, which App applies
     * at the next start.
     */
    @Test
    public void settingsSwitchAddAndEditNetworkAndLanguage() throws Exception {
        // a second network: its own chain node, where alice has paid bob, so her balance differs
        StubServers other = StubServers.start(0);
        try {
            AppUser user = AppUser.home("alice", PASSWORD);
            String alice = user.servers.accountAddress("alice");
            Web3j web3j = Web3j.build(new HttpService(other.rpcUrl()));
            new RawTransactionManager(web3j, Credentials.create(other.accountKey("alice")), other.chainId())
                    .sendTransaction(BigInteger.valueOf(1_000_000_000L), BigInteger.valueOf(21_000),
                            other.accountAddress("bob"), "", new BigInteger("1000000000000000000"));
            web3j.shutdown();
            user.click(R.id.meLinearLayout).click(R.id.settingImageView);
            user.await(NewPaySettingsActivity.class);
            String builtIn = user.text(R.id.currentNetNameTextView);
            user.click(R.id.networkLayout);
            user.await(SwitchNetworkActivity.class);
            RecyclerView list = user.view(R.id.networkRecycleView);
            user.waitUntil("the built-in network", () -> rows(list) == 1);

            // add: an RPC URL that no node answers is refused, the second network's is kept
            user.click(R.id.addNetworkButton);
            user.await(AddOrEditNetworkActivity.class);
            user.type(R.id.networkNameEditText, "Second").type(R.id.rpcUrlEditText, "http://127.0.0.1:1/rpc")
                    .click(R.id.saveButton);
            String refused = user.screen().getString(R.string.text_rpc_not_accessed);
            user.waitUntil("the bad RPC URL refused", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
            user.type(R.id.rpcUrlEditText, other.rpcUrl()).click(R.id.saveButton);
            user.waitUntil("the network saved", () -> user.screen() instanceof SwitchNetworkActivity);
            RecyclerView networks = user.view(R.id.networkRecycleView);
            user.waitUntil("two networks", () -> rows(networks) == 2);

            // a second network of the same name is not saved
            user.click(R.id.addNetworkButton);
            user.await(AddOrEditNetworkActivity.class);
            user.type(R.id.networkNameEditText, "Second").type(R.id.rpcUrlEditText, other.rpcUrl()).click(R.id.saveButton);
            String notSaved = user.screen().getString(R.string.text_network_not_saved);
            user.waitUntil("the same name refused", () -> notSaved.equals(ShadowToast.getTextOfLatestToast()));
            user.back();
            assertEquals(2, rows(user.view(R.id.networkRecycleView)));

            // edit its name from the row's edit icon
            networks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rightImageView).performClick();
            user.await(AddOrEditNetworkActivity.class);
            assertEquals("Second", user.text(R.id.networkNameEditText));
            assertEquals(other.rpcUrl(), user.text(R.id.rpcUrlEditText));
            user.type(R.id.networkNameEditText, "Second net").click(R.id.saveButton);
            user.waitUntil("the network edited", () -> user.screen() instanceof SwitchNetworkActivity);
            RecyclerView edited = user.view(R.id.networkRecycleView);
            user.waitUntil("the new name", () -> rows(edited) == 2 && "Second net".equals(
                    ((TextView) edited.findViewHolderForAdapterPosition(1).itemView
                            .findViewById(R.id.networkNameTextView)).getText().toString()));

            // switch to it: its row is checked and the settings name it
            edited.findViewHolderForAdapterPosition(1).itemView.performClick();
            AppUser.idle();
            assertTrue(((android.widget.CheckBox) edited.findViewHolderForAdapterPosition(1).itemView
                    .findViewById(R.id.checkbox)).isChecked());
            user.back();
            user.waitUntil("the settings show the new network", () -> "Second net".equals(user.text(R.id.currentNetNameTextView)));
            assertTrue(!builtIn.equals("Second net"));

            // the next balance comes from the second network's node (the home polls it; the
            // asset tab shows the last one each time it comes to the front)
            user.back();
            String balance = StringUtil.formatAmount(BalanceUtils.weiToEth(other.balanceOf(alice)).toPlainString()) + " AB";
            assertTrue(!balance.equals(StringUtil.formatAmount(BalanceUtils.weiToEth(user.servers.balanceOf(alice)).toPlainString()) + " AB"));
            user.waitUntil("the second network's balance", () -> {
                user.click(R.id.meLinearLayout).click(R.id.assetLinearLayout);
                return balance.equals(((TextView) walletFragment(user).requireView()
                        .findViewById(R.id.walletBalanceTextView)).getText().toString());
            });

            // language: Japanese is kept and applied to the app's locale at the next start
            user.click(R.id.meLinearLayout).click(R.id.settingImageView);
            user.await(NewPaySettingsActivity.class);
            user.click(R.id.languageLinearlayout);
            user.await(LanguageSettingsActivity.class);
            user.click(R.id.japan);
            Application app = RuntimeEnvironment.getApplication();
            assertEquals(3, new AppSettingsRepository(app).getSharePreferenceLanguageType());
            // a new process starts in the system's language, then App applies the kept one
            Locale.setDefault(Locale.US);
            Configuration system = new Configuration(app.getResources().getConfiguration());
            system.setLocale(Locale.US);
            app.getResources().updateConfiguration(system, app.getResources().getDisplayMetrics());
            app.onCreate();
            assertEquals("ja", app.getResources().getConfiguration().locale.getLanguage());
            assertEquals("ja", Locale.getDefault().getLanguage());
            AppUser next = AppUser.start();
            next.await(HomeActivity.class);
            assertEquals("ja", next.screen().getResources().getConfiguration().locale.getLanguage());
        } finally {
            other.stop();
        }
    }

    /** Job 8: Home > me tab > share, about (update check, privacy page) and community links. */
    @Test
    public void aboutUpdateCheckShareAndCommunityLinks() {
        AppUser user = AppUser.home("alice", PASSWORD);
        user.click(R.id.meLinearLayout);

        // share: a plain-text chooser with the app's link
        user.click(R.id.shareLinearLayout);
        Intent chooser = nextOutsideIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("NewPay: "));

        // about: version, update check, privacy page in the browser
        user.click(R.id.aboutLinearLayout);
        user.await(AboutActivity.class);
        assertTrue(user.text(R.id.versionTextView).contains("1.0.0"));
        user.click(R.id.checkUpdateTextView);
        String latest = user.screen().getString(R.string.text_latest_version);
        user.waitUntil("the update check", () -> latest.equals(ShadowToast.getTextOfLatestToast()));
        user.click(R.id.privacyPolicyTextView);
        Intent privacy = nextOutsideIntent();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(user.servers.baseUrl() + "privacy.html", privacy.getDataString());
        user.back();

        // community channels open in the browser
        user.click(R.id.communityNodeLinearLayout);
        user.await(JoinCommunityActivity.class);
        user.click(R.id.telegramLayout);
        Intent telegram = nextOutsideIntent();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertTrue(telegram.getDataString().startsWith("https://t.me/"));
    }

    /** Job 8, a newer version: About > check update offers it; forced, only its download is left. */
    @Test
    public void aForcedUpgradeOffersOnlyItsDownload() {
        AppUser user = AppUser.home("alice", PASSWORD);
        user.servers.offerUpgrade(2, "1.1.0", true);
        try {
            user.click(R.id.meLinearLayout).click(R.id.aboutLinearLayout);
            user.await(AboutActivity.class);
            user.click(R.id.checkUpdateTextView);
            user.waitUntil("the new version offered", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(user.screen().getString(R.string.home_new_version, "1.1.0"),
                    Shadows.shadowOf(offer).getTitle().toString());
            // forced: no button to put it off
            assertTrue(offer.getButton(AlertDialog.BUTTON_NEGATIVE) == null
                    || offer.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE);
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Intent download = nextOutsideIntent();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(user.servers.baseUrl() + "download", download.getDataString());
        } finally {
            user.servers.offerUpgrade(0, "0", false);
        }
    }

    /**
     * Job 7: the push client id reaches the backend; a transfer to alice comes through the socket,
     * the me tab shows the unread dot and Home > me tab > notifications lists it.
     */
    @Test
    public void aTransferArrivesThroughTheSocketInTheInboxAndPushIsRegistered() throws Exception {
        AppUser user = AppUser.home("alice", PASSWORD);
        String alice = user.servers.accountAddress("alice");

        // push registration: the push SDK's client id reaches the backend for the wallet
        user.waitUntil("the push registration", () -> {
            runPushServices();
            return user.servers.pushRegistration(alice) != null;
        });
        assertEquals(PushParams.MESSAGE_TYPE_GT, user.servers.pushRegistration(alice).get("push_service_type"));
        assertNotNull(user.servers.pushRegistration(alice).get("registration_id"));

        // bob pays alice on the chain: the socket the home opened brings it to the inbox
        user.waitUntil("the socket subscribed", () -> user.servers.socketSubscribed(alice));
        Web3j web3j = Web3j.build(new HttpService(user.servers.rpcUrl()));
        String hash = new RawTransactionManager(web3j, Credentials.create(user.servers.accountKey("bob")), user.servers.chainId())
                .sendTransaction(BigInteger.valueOf(1_000_000_000L), BigInteger.valueOf(21_000), alice, "",
                        new BigInteger("2000000000000000000")).getTransactionHash();
        web3j.shutdown();
        assertNotNull(hash);
        user.click(R.id.meLinearLayout);
        user.waitUntil("the unread badge", () -> user.view(R.id.notificationImageView).getVisibility() == View.VISIBLE);
        user.click(R.id.notificationLayout);
        user.await(NotificationActivity.class);
        RecyclerView list = user.view(R.id.notification_list);
        user.waitUntil("the transfer in the inbox", () -> rows(list) >= 1 && list.getChildCount() >= 1);
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.textNotificationTextView)).getText().toString()
                .contains("You received 2 "));
        assertEquals(DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString(),
                ((TextView) row.findViewById(R.id.textNotificationTimeTextView)).getText().toString().substring(0, 10));
    }

    // ------------------------------------------------------------------------------- helpers

    /** Runs the push SDK's callback service for each intent it was started with, as Android does. */
    private static void runPushServices() {
        AppUser.idle();
        Intent started;
        while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent() == null
                    || !started.getComponent().getClassName().equals(GeTuiIntentService.class.getName())) {
                continue;
            }
            try {
                GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class, started).create().get();
                Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(service, started);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static WalletFragment walletFragment(AppUser user) {
        for (Fragment f : ((HomeActivity) user.screen()).getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletFragment) {
                return (WalletFragment) f;
            }
        }
        throw new AssertionError("no WalletFragment");
    }

    private static int rows(RecyclerView list) {
        AppUser.idle();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The next intent the app sent to another app (one with no component of this app). */
    private static Intent nextOutsideIntent() {
        AppUser.idle();
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                return next;
            }
        }
        throw new AssertionError("no intent to another app was sent");
    }
}
