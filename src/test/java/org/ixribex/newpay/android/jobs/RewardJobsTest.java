/*
 * Drives the app under Robolectric through three user journeys and checks both the screens and the
 * account balances on the test servers: mining rewards of the vote type, buying and minting GRV,
 * and sending, sharing, redeeming and listing a red pocket. Each test starts on the home screen
 * through AppUser and polls with waitUntil before asserting, because screens fill in from server
 * calls after they open. The NewID tests first restore a NewID through nodeListWithNewId. Private
 * helpers lay RecyclerViews out at a fixed phone size so their rows exist, find rows by text or
 * position, and use reflection to reach the window list and a SwipeRefreshLayout's listener.
 */
package org.ixribex.newpay.android.jobs;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.data.store.ProfileManager;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.SharePocketData;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeDetailActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivity;
import org.ixribex.newpay.android.views.communitynode.VoteActionActivity;
import org.ixribex.newpay.android.views.gravitation.GravityPurchaseSuccessActivity;
import org.ixribex.newpay.android.views.gravitation.GrvAccountActivity;
import org.ixribex.newpay.android.views.gravitation.GrvMintActivity;
import org.ixribex.newpay.android.views.gravitation.GrvPurchaseActivity;
import org.ixribex.newpay.android.views.gravitation.GrvTransactionsActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.home.HomeFragment;
import org.ixribex.newpay.android.views.incentive.MiningActivity;
import org.ixribex.newpay.android.views.incentive.MiningDetailActivity;
import org.ixribex.newpay.android.views.incentive.ReceivedNewHistoryActivity;
import org.ixribex.newpay.android.views.redpocket.PocketDetailActivity;
import org.ixribex.newpay.android.views.redpocket.RedPocketActivity;
import org.ixribex.newpay.android.views.redpocket.ReceivedFragment;
import org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivity;
import org.ixribex.newpay.android.views.redpocket.SendFragment;
import org.ixribex.newpay.android.views.redpocket.SharePocketActivity;
import org.ixribex.newpay.stubs.StubServers;
import org.junit.Test;
import org.junit.runner.RunWith;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 9-11 of issue 19: mining and rewards, the GRV account, red pockets. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    /**
     * Used to sign in, to confirm every transaction and to restore the NewID in nodeListWithNewId,
     * so all of these steps depend on the same value.
     */
    private static final String PASSWORD = "Passw0rd!";

    /**
     * Me tab > Mining: today's release and the mining types; the vote type's "My mining rewards"
     * opens the rewards page with today's global NewForce and release (a NewID's own rewards and
     * their histories need a NewID in the app).
     */
    @Test
    public void miningOverviewAndRewards() {
        AppUser user = AppUser.home("alice", PASSWORD);
        user.click(R.id.meLinearLayout);
        user.click(R.id.miningLinearLayout);
        user.await(MiningActivity.class);
        // The wait ends only once the text carries the unit suffix, not merely when it is
        // non-empty, so the assertion below runs after the value has been filled in.
        user.waitUntil("today's release", () -> user.text(R.id.globalReleaseTextView).endsWith(" AB"));
        assertTrue(user.text(R.id.globalStakingTextView).endsWith(" AB"));
        RecyclerView types = user.view(R.id.recyclerView);
        // A bound row at position 2 means at least three types are listed; position 1 is then
        // expected to be the vote type.
        user.waitUntil("the mining types", () -> item(types, 2) != null);
        assertEquals("Vote", ((TextView) item(types, 1).findViewById(R.id.nameTextView)).getText().toString());
        assertTrue(((TextView) item(types, 1).findViewById(R.id.apyTextView)).getText().toString().matches("[0-9.,]+ %"));

        // The click goes to the row's viewLayout, the view that carries the click handler, not to
        // the row's root.
        item(types, 1).findViewById(R.id.viewLayout).performClick();
        user.await(MiningDetailActivity.class);
        user.waitUntil("today's NewForce", () -> !user.text(R.id.todayNFTextView).isEmpty());
        assertTrue(user.text(R.id.globalReleaseTextView).endsWith(" AB"));
    }

    /**
     * Node list > a node > Vote: the NewID stakes 5 AB. Then Me tab > Mining > the vote type's "My
     * mining rewards": the NewID's rewards, whose amounts open the received history (no round has
     * ended since the vote) and the pending one (this round's reward of the 5 NewForce).
     */
    @Test
    public void miningRewardHistoriesOfTheNewId() {
        // Voting needs a NewID, so this test starts from the node list that the restore leaves in
        // front.
        AppUser user = nodeListWithNewId();
        RecyclerView nodes = user.view(R.id.supernodeRecyclerView);
        // The row is found by its node name because its position in the list is not fixed; the
        // wait polls until the list has loaded.
        user.waitUntil("the node list", () -> nodeRow(nodes, "Harbour node") != null);
        nodeRow(nodes, "Harbour node").findViewById(R.id.itemRootLayout).performClick();
        user.await(CommunityNodeDetailActivity.class);
        user.waitUntil("the vote button", () -> user.view(R.id.actionVoteTextView).isShown());
        user.click(R.id.actionVoteTextView);
        user.await(VoteActionActivity.class);
        user.waitUntil("the vote condition", () -> !user.text(R.id.minimumRequiredTextView).isEmpty()
                && !user.text(R.id.availableBalanceTextView).isEmpty());
        // Stakes 5 AB; the pending reward checked later is this round's reward of these 5
        // NewForce.
        user.type(R.id.lockedLayout, "5").click(R.id.nextButton);
        user.enterPassword(PASSWORD);
        user.await(ConfirmActivity.class);
        user.click(R.id.confirmButton);
        // At most three back presses, stopping as soon as HomeActivity is in front, so a stack
        // that never returns home fails at the next click instead of looping.
        for (int i = 0; i < 3 && !(user.screen() instanceof HomeActivity); i++) {
            user.back();
        }

        user.click(R.id.meLinearLayout);
        user.click(R.id.miningLinearLayout);
        user.await(MiningActivity.class);
        user.waitUntil("today's release", () -> user.text(R.id.globalReleaseTextView).endsWith(" AB"));
        RecyclerView types = user.view(R.id.recyclerView);
        user.waitUntil("the mining types", () -> item(types, 2) != null);
        assertEquals("Vote", ((TextView) item(types, 1).findViewById(R.id.nameTextView)).getText().toString());

        item(types, 1).findViewById(R.id.viewLayout).performClick();
        MiningDetailActivity detail = user.await(MiningDetailActivity.class);
        // The pending amount is the sign that the NewID's own rewards have loaded; the total stays
        // 0 because no round has ended since the vote.
        user.waitUntil("the NewID's rewards", () -> user.text(R.id.pendingAmountTextView).equals("0.05 AB"));
        assertEquals("0 AB", user.text(R.id.totalAmountTextView));
        user.waitUntil("today's NewForce", () -> !user.text(R.id.todayNFTextView).isEmpty());

        user.click(R.id.totalAmountLayout);
        user.await(ReceivedNewHistoryActivity.class);
        // Both amounts open the same activity, so only the title tells the received history apart
        // from the pending one.
        assertEquals(detail.getString(R.string.title_received_new), user.text(R.id.centerTitle));
        // The visible empty view shows that the history loaded with no records.
        user.waitUntil("the received history", () -> user.view(R.id.emptyView).getVisibility() == View.VISIBLE);
        user.back();
        user.click(R.id.pendingAmountLayout);
        user.await(ReceivedNewHistoryActivity.class);
        assertEquals(detail.getString(R.string.title_pending_new), user.text(R.id.centerTitle));
        RecyclerView pending = user.view(R.id.receivedNewRecyclerView);
        // The row must also contain receivedNewTextView, so a bound row without that view does not
        // end the wait.
        user.waitUntil("the pending reward", () -> item(pending, 0) != null
                && item(pending, 0).findViewById(R.id.receivedNewTextView) != null);
        assertEquals("0.05 " + detail.getString(R.string.big_new), ((TextView) item(pending, 0).findViewById(R.id.receivedNewTextView)).getText().toString());
        // The pending reward shows a scheduled date in yyyy-MM-dd form, not a received time.
        assertTrue(((TextView) item(pending, 0).findViewById(R.id.timeTextView)).getText().toString().matches("Scheduled: \\d{4}-\\d{2}-\\d{2}"));
    }

    /** The row of the node list that names the node, or null. */
    private static View nodeRow(RecyclerView list, String name) {
        // Each pass calls item, which lays the list out again; rows past the laid-out height have
        // no view holder and are skipped as null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            TextView t = row == null ? null : row.findViewById(R.id.nodeNameTextView);
            if (t != null && t.getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Buying GRV, on the screen as Android starts it for another app or a link (nothing in the app
     * starts it); then Home > wallet tab > GRV card (the bought GRV) > total minted: the GRV account of the NewID,
     * its mint screen and its GRV records.
     */
    @Test
    public void grvBuyAccountMintAndRecords() {
        // Back leaves the node list for the home screen, with the NewID already restored.
        AppUser user = nodeListWithNewId();
        user.back();
        String alice = user.servers.accountAddress("alice");
        BigInteger before = user.servers.balanceOf(alice);
        // The "balance" extra is what the buy rule checks against: 101 is refused below while 2
        // passes.
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), GrvPurchaseActivity.class).putExtra("balance", "100");
        user.open(buy);
        Button buyButton = user.view(R.id.btn_buy);
        // more than the balance to spend is refused
        user.waitUntil("the buy rule", () -> {
            user.type(R.id.et_count, "2");
            return buyButton.isEnabled();
        });
        user.type(R.id.et_count, "101");
        assertFalse(buyButton.isEnabled());
        user.type(R.id.et_count, "2");
        user.click(R.id.btn_buy);
        user.enterPassword(PASSWORD);
        user.await(GravityPurchaseSuccessActivity.class);
        // The drop must be at least the bought amount, so a fee charged on top does not fail the
        // check.
        assertTrue(before.subtract(user.servers.balanceOf(alice)).compareTo(new BigInteger("2000000000000000000")) >= 0);
        user.back();
        // Two back presses leave the success screen and the purchase screen.
        user.back();

        // the home's GRV card and the account: 2 AB bought 10 GRV
        user.click(R.id.walletLinearLayout);
        ViewPager2 cards = user.view(R.id.cardViewPager);
        // Switching without animation binds page 1, the GRV card, at once; cardText and grvCard
        // read that page.
        cards.setCurrentItem(1, false);
        // The constant goes first in equals because cardText returns null while the page is
        // unbound.
        user.waitUntil("the GRV card", () -> "10".equals(cardText(cards, R.id.totalBalanceTextView)));
        assertEquals("10", cardText(cards, R.id.availableBalanceTextView));
        View grvCard = grvCard(cards);
        grvCard.findViewById(R.id.totalMinted).performClick();
        user.await(GrvAccountActivity.class);
        // startsWith lets the amount carry decimals or a unit after the 10.
        user.waitUntil("the GRV account", () -> user.text(R.id.tv_gravity_amount).startsWith("10"));

        // the mint: more than the account holds is refused; 4 GRV lock 4 AB
        user.click(R.id.tv_gravity_start);
        user.await(GrvMintActivity.class);
        // The mint screen shows the 10 GRV the account holds as usable.
        assertTrue(user.text(R.id.tv_grv_use).contains("10"));
        Button mint = user.view(R.id.btn_mint);
        user.waitUntil("the mint rule", () -> {
            user.type(R.id.et_count, "4");
            return mint.isEnabled();
        });
        // 11 is one more than the 10 GRV held, so the button must turn off.
        user.type(R.id.et_count, "11");
        assertFalse(mint.isEnabled());
        user.type(R.id.et_count, "4");
        BigInteger beforeMint = user.servers.balanceOf(alice);
        user.click(R.id.btn_mint);
        user.enterPassword(PASSWORD);
        user.await(GravityPurchaseSuccessActivity.class);
        // The balance must drop by at least the locked amount; fees may add to it.
        assertTrue(beforeMint.subtract(user.servers.balanceOf(alice)).compareTo(new BigInteger("4000000000000000000")) >= 0);
        // The wallet button on the success screen leads back to the GRV account, which the next
        // wait checks.
        user.click(R.id.btn_wallet);

        // back on the account: 6 GRV left, the mint in progress and in the history
        user.waitUntil("the minting account", () -> user.screen() instanceof GrvAccountActivity
                && user.text(R.id.tv_gravity_amount).startsWith("6") && user.view(R.id.cl_grv).isShown());
        assertEquals("4 AB", user.text(R.id.tv_new_locked));
        RecyclerView history = user.view(R.id.rv_gravity);
        user.waitUntil("the mint history", () -> item(history, 0) != null && item(history, 0).findViewById(R.id.tv_locked) != null);
        assertEquals("Locked 4 AB for 1 days", ((TextView) item(history, 0).findViewById(R.id.tv_locked)).getText().toString());

        // the GRV records: the purchase's and the mint's transfers to the escrow
        user.click(R.id.iv_record);
        user.await(GrvTransactionsActivity.class);
        RecyclerView records = user.view(R.id.list);
        // A bound row at position 1 means both transfers, the purchase and the mint, are listed.
        user.waitUntil("the GRV records", () -> item(records, 1) != null);
    }

    /**
     * ViewPager2 keeps its pages in a RecyclerView at child 0; the assertion fails the test here
     * instead of with a null pointer later.
     */
    private static View grvCard(ViewPager2 cards) {
        RecyclerView pages = (RecyclerView) cards.getChildAt(0);
        View card = item(pages, 1);
        assertNotNull(card);
        return card;
    }

    /**
     * Returns null while page 1 is not bound, so callers can poll on it.
     */
    private static String cardText(ViewPager2 cards, int id) {
        View card = item((RecyclerView) cards.getChildAt(0), 1);
        return card == null ? null : ((TextView) card.findViewById(id)).getText().toString();
    }

    /** alice's NewID (given by the stand-in) restored from the node list (recover card, password). */
    private static AppUser nodeListWithNewId() {
        // The NewID is given to the account on the servers before the app starts, so the recover
        // card has a NewID to restore.
        StubServers.shared().giveNewId("alice", "Alice");
        AppUser user = AppUser.home("alice", PASSWORD);
        HomeActivity home = (HomeActivity) user.screen();
        user.click(R.id.walletLinearLayout);
        // The bottom layout of each HomeFragment is clicked; that click opens the community node
        // list.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                f.getView().findViewById(R.id.bottomLayout).performClick();
            }
        }
        // Pending work runs here so the node list screen has been started before it is awaited.
        user.settle();
        user.await(CommunityNodeListActivity.class);
        View cards = user.view(R.id.communityNodeViewPager);
        // The recover button sits on one of the pager's cards, which appear only after the node
        // data loads.
        user.waitUntil("the recover card", () -> AppUser.shown(cards, R.id.recoverNewId) != null);
        AppUser.shown(cards, R.id.recoverNewId).performClick();
        user.enterPassword(PASSWORD);
        // A non-null profile in ProfileManager is the sign that the restore finished and the NewID
        // is in the app.
        user.waitUntil("the restored NewID", () -> ProfileManager.getInstance().profileInfo() != null);
        return user;
    }

    /**
     * A popup that has been dismissed counts as none, so callers see only a window still on
     * screen.
     */
    private static PopupWindow latestPopup() {
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** The item view at a position, laid out as on a phone's screen. */
    private static View item(RecyclerView list, int position) {
        // Measuring and laying out on each call makes the list bind view holders for its current
        // data; rows below 4000 px stay unbound and come back as null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /**
     * Sends a 2-copy pocket, checks the share intent, redeems the pocket through its link, checks
     * that a second redeem is refused, then opens a record from each tab of the records screen.
     */
    @Test
    public void redPocketIsSentSharedRedeemedFromItsLinkAndListed() {
        AppUser user = AppUser.home("alice", PASSWORD);
        String alice = user.servers.accountAddress("alice");
        BigInteger before = user.servers.balanceOf(alice);
        user.click(R.id.packetLayout);
        RedPocketActivity send = user.await(RedPocketActivity.class);
        // The prepare button enables only once the pocket rule has loaded, which the minimum check
        // below depends on.
        user.waitUntil("the pocket rule", () -> user.view(R.id.prepareButton).isEnabled());
        // Granted up front so saving the share card's picture goes ahead without a permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // less than the rule's minimum for each copy is refused
        user.type(R.id.redPackageCountEditText, "2").type(R.id.amountEditText, "0.01").click(R.id.prepareButton);
        // No popup appears, so the refusal comes before the password step.
        assertEquals(send.getString(R.string.min_pocket_amount, "0.01"), ShadowToast.getTextOfLatestToast());
        assertNull(popup());

        // The fee line must show a number with the AB unit before the pocket is prepared.
        assertTrue(user.text(R.id.feeTextView).matches("Fee: [0-9.]+ AB"));
        user.type(R.id.amountEditText, "2").type(R.id.commentEditText, "Happy new year").click(R.id.prepareButton);
        user.waitUntil("the confirm popup", () -> popup() != null);
        View popup = popup();
        // The password field is filled after the button reveals it, then confirmed below.
        popup.findViewById(R.id.enterPasswordButton).performClick();
        ((EditText) popup.findViewById(R.id.passwordEditText)).setText(PASSWORD);
        // the phone's gallery, which keeps the share card's picture (Robolectric has none): the
        // share screen's content resolver numbers its first insert 1
        for (int id = 1; id <= 3; id++) {
            // Ids 1 to 3 are registered, not only 1, so a few inserts by the share screen each get
            // a stream to write to.
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(
                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), ByteArrayOutputStream::new);
        }
        popup.findViewById(R.id.confirmButton).performClick();

        // the share card, and its link for other apps
        user.await(SharePocketActivity.class);
        assertEquals("Happy new year", user.text(R.id.fromAddressTextView));
        // Strictly greater: the balance drops by the pocket amount plus a fee.
        assertTrue(before.subtract(user.servers.balanceOf(alice)).compareTo(new BigInteger("2000000000000000000")) > 0);
        user.click(R.id.shareButton);
        // The share button starts a chooser; the ACTION_SEND intent it wraps is read from
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(user.screen()).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share screen's data is read back from the sticky EventMessage on the default
        // EventBus, the source of the pocket id.
        SharePocketData card = ((EventMessage<SharePocketData>) EventBus.getDefault().getStickyEvent(EventMessage.class)).message;
        // Keeps only the text after the last slash; an id without a slash stays whole, since
        // lastIndexOf gives -1.
        String pocketId = card.pocketId.substring(card.pocketId.lastIndexOf('/') + 1);

        // the link opens the app at the pocket, which the user opens
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("newpay://dapp?dapp_id=redpocket&pocket_id=" + pocketId));
        link.setComponent(link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        user.open(link);
        user.await(RedPocketRecordsActivity.class);
        user.waitUntil("the pocket", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.openPocketImageView) != null);
        // Kept so the second visit can tell a new dialog from this one.
        Dialog pocket = ShadowDialog.getLatestDialog();
        assertEquals("Happy new year", ((TextView) pocket.findViewById(R.id.commentTextView)).getText().toString());
        BigInteger beforeRedeem = user.servers.balanceOf(alice);
        pocket.findViewById(R.id.openPocketImageView).performClick();
        user.await(PocketDetailActivity.class);
        RecyclerView claims = user.view(R.id.recyclerView);
        user.waitUntil("the pocket's claims", () -> claims.getAdapter().getItemCount() == 3);
        // equal amounts (the screen's default): 2 AB in 2 copies pays 1 AB each
        assertEquals(new BigInteger("1000000000000000000"), user.servers.balanceOf(alice).subtract(beforeRedeem));

        // the same link again: the pocket is already opened by this wallet
        user.back();
        user.open(link);
        user.await(RedPocketRecordsActivity.class);
        // Comparing with the first dialog makes the wait end only on the dialog the second visit
        // shows.
        user.waitUntil("the pocket again", () -> ShadowDialog.getLatestDialog() != pocket
                && ShadowDialog.getLatestDialog().findViewById(R.id.openPocketImageView) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.openPocketImageView).performClick();
        // The wallet that already redeemed the pocket gets this exact toast and no second payout.
        user.waitUntil("the refusal", () -> "already redeemed".equals(ShadowToast.getTextOfLatestToast()));

        // the records: received and given, each opening the pocket's detail
        RedPocketRecordsActivity records = (RedPocketRecordsActivity) user.screen();
        // the list was loaded before the pocket was opened: the user pulls it down to refresh it
        RecyclerView received = records(records, ReceivedFragment.class);
        // The refresh layout is the list's parent view; refreshing loads the records saved after
        // the first load.
        pullToRefresh((View) received.getParent());
        // Position 1 is the first record, since position 0 is the list's header.
        user.waitUntil("the received record", () -> row(received, 1) != null);
        row(received, 1).performClick();
        user.await(PocketDetailActivity.class);
        user.back();
        // Switches the records screen to the given tab, whose list is looked up next.
        user.click(R.id.sendTextView);
        RecyclerView given = records(records, SendFragment.class);
        pullToRefresh((View) given.getParent());
        user.waitUntil("the given record", () -> row(given, 1) != null);
        row(given, 1).performClick();
        user.await(PocketDetailActivity.class);
        RecyclerView detail = user.view(R.id.recyclerView);
        // The given pocket's detail lists the same number of claims as after the redeem.
        user.waitUntil("the given pocket's claims", () -> detail.getAdapter().getItemCount() == 3);
    }

    /**
     * Finds the tab by fragment class among the screen's fragments; with no match the test fails
     * naming the tab.
     */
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
            // The listener is a private field of SwipeRefreshLayout; calling onRefresh directly
            // does what the layout does at the end of a swipe down.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // Reflection failures fail the test with the cause attached.
            throw new AssertionError(e);
        }
        // Runs the work that the refresh queued before the caller polls for the new rows.
        AppUser.idle();
    }

    /** The record row at a position (0 is the list's header), laid out as on a phone's screen. */
    private static View row(RecyclerView list, int position) {
        // item is called twice, each laying the list out again; null when the position has no
        // bound holder.
        return item(list, position) == null ? null : item(list, position).findViewById(R.id.itemLayout);
    }

    /** The content of the popup window in front (PasswordConfirmPopup), or null. */
    private static View popup() {
        // Windows are scanned from last to first, so the front-most attached window holding the
        // password button is returned.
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
            // WindowManagerGlobal is a hidden platform class, reached by reflection; its views
            // list holds the root view of each window, popups included.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // The list is copied so windows added or removed during the scan do not change it.
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test instead of being ignored.
            throw new AssertionError(e);
        }
    }
}
