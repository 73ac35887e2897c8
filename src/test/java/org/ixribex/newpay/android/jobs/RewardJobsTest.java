package org.ixribex.newpay.android.jobs;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.PicassoProvider;

import app.data.store.AppPreferences;
import app.data.store.MarketQuoteStore;
import app.data.store.ProfileManager;
import app.data.store.SessionState;
import app.data.store.WalletManager;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.SharePocketData;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.incentive.MiningActivity;
import org.ixribex.newpay.android.views.incentive.MiningDetailActivity;
import org.ixribex.newpay.android.views.redpocket.PocketDetailActivity;
import org.ixribex.newpay.android.views.redpocket.RedPocketActivity;
import org.ixribex.newpay.android.views.redpocket.ReceivedFragment;
import org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivity;
import org.ixribex.newpay.android.views.redpocket.SendFragment;
import org.ixribex.newpay.android.views.redpocket.SharePocketActivity;
import org.ixribex.newpay.stubs.StubServers;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 9-11 of issue 19: mining and rewards, the GRV account, red pockets. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    private static final String PASSWORD = "Passw0rd!";

    /** The stand-ins start before App does: App reads their address (newpay.server) when it starts. */
    @BeforeClass
    public static void standIns() {
        StubServers.shared();
    }

    /**
     * Android creates the libraries' content providers when the app starts; Robolectric only when
     * one is asked for, so Picasso's (which gives Picasso.get() its context) is created here.
     */
    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Each test starts the app as a new process does: Robolectric keeps the classes of one test
     * for the next, so the app's singletons (preferences, wallet and profile in memory), the Realm
     * stand-in's in-memory stores and EventBus's sticky events are emptied first.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        for (Class<?> singleton : new Class<?>[]{AppPreferences.class, WalletManager.class, ProfileManager.class,
                MarketQuoteStore.class, SessionState.class}) {
            java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        EventBus.getDefault().removeAllStickyEvents();
        java.lang.reflect.Field stores = io.realm.Realm.class.getDeclaredField("STORES");
        stores.setAccessible(true);
        ((java.util.Map<?, ?>) stores.get(null)).clear();
    }

    private static AppUser home() {
        AppUser user = AppUser.withWallet("alice", PASSWORD);
        user.await(ConfirmActivity.class);
        user.click(R.id.confirmButton);
        user.await(HomeActivity.class);
        return user;
    }

    /**
     * Me tab > Mining: today's release and the mining types; the vote type's "My mining rewards"
     * opens the rewards page with today's global NewForce and release (a NewID's own rewards and
     * their histories need a NewID in the app).
     */
    @Test
    public void miningOverviewAndRewards() {
        AppUser user = home();
        user.click(R.id.meLinearLayout);
        user.click(R.id.miningLinearLayout);
        user.await(MiningActivity.class);
        user.waitUntil("today's release", () -> user.text(R.id.globalReleaseTextView).endsWith(" AB"));
        assertTrue(user.text(R.id.globalStakingTextView).endsWith(" AB"));
        RecyclerView types = user.view(R.id.recyclerView);
        user.waitUntil("the mining types", () -> item(types, 2) != null);
        assertEquals("Vote", ((TextView) item(types, 1).findViewById(R.id.nameTextView)).getText().toString());

        item(types, 1).findViewById(R.id.viewLayout).performClick();
        user.await(MiningDetailActivity.class);
        user.waitUntil("today's NewForce", () -> !user.text(R.id.todayNFTextView).isEmpty());
        assertTrue(user.text(R.id.globalReleaseTextView).endsWith(" AB"));
    }

    /** The item view at a position, laid out as on a phone's screen. */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    @Test
    public void redPocketIsSentSharedRedeemedFromItsLinkAndListed() {
        AppUser user = home();
        String alice = user.servers.accountAddress("alice");
        BigInteger before = user.servers.balanceOf(alice);
        user.click(R.id.packetLayout);
        RedPocketActivity send = user.await(RedPocketActivity.class);
        user.waitUntil("the pocket rule", () -> user.view(R.id.prepareButton).isEnabled());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // less than the rule's minimum for each copy is refused
        user.type(R.id.redPackageCountEditText, "2").type(R.id.amountEditText, "0.01").click(R.id.prepareButton);
        assertEquals(send.getString(R.string.min_pocket_amount, "0.01"), ShadowToast.getTextOfLatestToast());
        assertNull(popup());

        user.type(R.id.amountEditText, "2").type(R.id.commentEditText, "Happy new year").click(R.id.prepareButton);
        user.waitUntil("the confirm popup", () -> popup() != null);
        View popup = popup();
        popup.findViewById(R.id.enterPasswordButton).performClick();
        ((EditText) popup.findViewById(R.id.passwordEditText)).setText(PASSWORD);
        // the phone's gallery, which keeps the share card's picture (Robolectric has none): the
        // share screen's content resolver numbers its first insert 1
        for (int id = 1; id <= 3; id++) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(
                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), ByteArrayOutputStream::new);
        }
        popup.findViewById(R.id.confirmButton).performClick();

        // the share card, and its link for other apps
        user.await(SharePocketActivity.class);
        assertEquals("Happy new year", user.text(R.id.fromAddressTextView));
        assertTrue(before.subtract(user.servers.balanceOf(alice)).compareTo(new BigInteger("2000000000000000000")) > 0);
        user.click(R.id.shareButton);
        Intent chooser = Shadows.shadowOf(user.screen()).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        SharePocketData card = ((EventMessage<SharePocketData>) EventBus.getDefault().getStickyEvent(EventMessage.class)).message;
        String pocketId = card.pocketId.substring(card.pocketId.lastIndexOf('/') + 1);

        // the link opens the app at the pocket, which the user opens
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("newpay://dapp?dapp_id=redpocket&pocket_id=" + pocketId));
        link.setComponent(link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        user.open(link);
        user.await(RedPocketRecordsActivity.class);
        user.waitUntil("the pocket", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.openPocketImageView) != null);
        Dialog pocket = ShadowDialog.getLatestDialog();
        assertEquals("Happy new year", ((TextView) pocket.findViewById(R.id.commentTextView)).getText().toString());
        BigInteger beforeRedeem = user.servers.balanceOf(alice);
        pocket.findViewById(R.id.openPocketImageView).performClick();
        user.await(PocketDetailActivity.class);
        RecyclerView claims = user.view(R.id.recyclerView);
        user.waitUntil("the pocket's claims", () -> claims.getAdapter().getItemCount() == 3);
        assertTrue(user.servers.balanceOf(alice).compareTo(beforeRedeem) > 0);

        // the same link again: the pocket is already opened by this wallet
        user.back();
        user.open(link);
        user.await(RedPocketRecordsActivity.class);
        user.waitUntil("the pocket again", () -> ShadowDialog.getLatestDialog() != pocket
                && ShadowDialog.getLatestDialog().findViewById(R.id.openPocketImageView) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.openPocketImageView).performClick();
        user.waitUntil("the refusal", () -> "already redeemed".equals(ShadowToast.getTextOfLatestToast()));

        // the records: received and given, each opening the pocket's detail
        RedPocketRecordsActivity records = (RedPocketRecordsActivity) user.screen();
        // the list was loaded before the pocket was opened: the user pulls it down to refresh it
        RecyclerView received = records(records, ReceivedFragment.class);
        pullToRefresh((View) received.getParent());
        user.waitUntil("the received record", () -> row(received, 1) != null);
        row(received, 1).performClick();
        user.await(PocketDetailActivity.class);
        user.back();
        user.click(R.id.sendTextView);
        RecyclerView given = records(records, SendFragment.class);
        pullToRefresh((View) given.getParent());
        user.waitUntil("the given record", () -> row(given, 1) != null);
        row(given, 1).performClick();
        user.await(PocketDetailActivity.class);
        RecyclerView detail = user.view(R.id.recyclerView);
        user.waitUntil("the given pocket's claims", () -> detail.getAdapter().getItemCount() == 3);
    }

    private static RecyclerView records(RedPocketRecordsActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** What a swipe down on a SwipeRefreshLayout does: it calls the layout's refresh listener. */
    private static void pullToRefresh(View layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppUser.idle();
    }

    /** The record row at a position (0 is the list's header), laid out as on a phone's screen. */
    private static View row(RecyclerView list, int position) {
        return item(list, position) == null ? null : item(list, position).findViewById(R.id.itemLayout);
    }

    /** The content of the popup window in front (PasswordConfirmPopup), or null. */
    private static View popup() {
        List<View> views = windowViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i);
            if (v.isAttachedToWindow() && v.findViewById(R.id.enterPasswordButton) != null) {
                return v;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowViews() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
