/*
 * Robolectric tests that drive the app's community-node screens through the AppUser helper,
 * clicking, typing and waiting on real activities. Each test starts at home, reaches the node list
 * through openNodes or homeWithNewId, and then walks its flow through shared helpers: openNode and
 * openMyNode navigate, row, rowOf, texts and cardShows read what the screens show, and waitFor and
 * confirm wait for asynchronous answers. Later tests depend on what earlier ones left behind
 * through StubServers.shared() and the app's singletons. For example, a4 and a6 find "Alice node"
 * only because a3 created it, and a5 withdraws a vote that it first moves onto that node.
 */
package org.ixribex.newpay.android.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.communitynode.ApplyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.ChangeLockedActivity;
import org.ixribex.newpay.android.views.communitynode.ChangeVoteActionActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeDetailActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivity;
import org.ixribex.newpay.android.views.communitynode.MyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.MyVoteListActivity;
import org.ixribex.newpay.android.views.communitynode.PartnersListActivity;
import org.ixribex.newpay.android.views.communitynode.ReApplyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.UnLockConfirmActivity;
import org.ixribex.newpay.android.views.communitynode.UpdateCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.VoteActionActivity;
import org.ixribex.newpay.android.views.communitynode.VoterListActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.home.HomeFragment;
import org.ixribex.newpay.stubs.StubServers;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.store.ProfileManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 8 of issue 19, community nodes, as alice runs it from the app's start. The stand-ins keep
 * their state for the whole class (one JVM), so the tests run in name order as one user's story:
 * browse; vote and change the vote; apply, quit and re-apply; manage the node; quit it and withdraw
 * the vote left on it; join another node as partner and change that stake. alice's NewID is given by
 * the stand-in's set-up (StubServers.giveNewId) before the app starts; the app restores it from the
 * node list.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NodeJobsTest {

    /**
     * The one password for every account in this class: each test logs in with it, and each
     * enterPassword call that confirms a vote, application, quit or stake change uses it.
     */
    private static final String PASSWORD = "Passw0rd!";

    /**
     * The screens left open may still await a NewID profile from the stand-in. Its answer is let
     * in here, so that it does not reach the next test's app, which then shows no recover card.
     */
    @After
    public void letAnswersInFlightArrive() {
        // Each AppUser.pause call gives pending work on the looper a chance to finish. A hundred
        // of them in a row drain whatever answers are still queued before the next test builds its
        // own app.
        for (int i = 0; i < 100; i++) {
            AppUser.pause();
        }
    }

    /**
     * Home > wallet tab > governance banner: the node list with the round, a node's detail with its
     * rank chart, and its voters.
     */
    @Test
    public void a1_browseNodesDetailWithRankChartAndVoters() {
        // Plain login with no NewID restore. Browsing the list, a node's detail and its voters
        // needs no profile.
        AppUser user = AppUser.home("alice", PASSWORD);
        openNodes(user);
        RecyclerView list = user.view(R.id.supernodeRecyclerView);
        // The list fills from an asynchronous answer, so the row is polled for until it is bound
        // before it is read.
        waitFor(user, "the node list", () -> rowOf(list, "Genesis node") != null);
        assertEquals("500 AB", ((TextView) rowOf(list, "Genesis node").findViewById(R.id.amountTextView)).getText().toString());
        // The round label arrives separately from the rows. Its number is only checked to be
        // present, through the regex "Round index: \d+", and not compared with a fixed value.
        waitFor(user, "the round", () -> user.text(R.id.roundInfoTextView).matches("Round index: \\d+"));

        openNode(user, list, "Genesis node");
        assertEquals("Node id: 1", user.text(R.id.nodeIdTextView));
        assertTrue(user.text(R.id.founderLockedTextView).endsWith(": 500 AB"));
        LineChart chart = user.view(R.id.rankHistoryLineChart);
        // The chart counts as drawn only once it has data with at least one entry. Null data means
        // the rank history has not arrived yet.
        waitFor(user, "the rank chart", () -> chart.getData() != null && chart.getData().getEntryCount() > 0);

        user.click(R.id.founderVoteLockedTextView);
        user.await(VoterListActivity.class);
        // The voter list screen shows the node's name in nameTextView once its data has loaded,
        // which shows that the screen is bound to the node that was clicked.
        waitFor(user, "the voters", () -> user.text(R.id.nameTextView).equals("Genesis node"));
    }

    /**
     * Node list > a node > Vote; another node > Change vote; Home > me tab > My votes. The NewID of
     * alice stands on the backend (stand-in set-up); the app restores it from the node list.
     */
    @Test
    public void a2_voteChangeTheVoteAndSeeMyVotes() {
        AppUser user = homeWithNewId();
        RecyclerView list = user.view(R.id.supernodeRecyclerView);

        openNode(user, list, "Harbour node");
        // The action button's label tells the user's relation to the node. "Vote" here means alice
        // has no vote on Harbour node yet, and the label is only final after the profile has
        // loaded.
        waitFor(user, "the vote button", () -> user.view(R.id.actionVoteTextView).isShown()
                && user.text(R.id.actionVoteTextView).equals("Vote"));
        user.click(R.id.actionVoteTextView);
        user.await(VoteActionActivity.class);
        waitFor(user, "the vote condition", () -> !user.text(R.id.minimumRequiredTextView).isEmpty()
                && !user.text(R.id.availableBalanceTextView).isEmpty());
        // A stake of 0.5 is below the minimum and must be refused with the minimum-amount toast,
        // without moving on. 5 is then accepted and leads to the password prompt.
        user.type(R.id.lockedLayout, "0.5").click(R.id.nextButton);
        assertEquals(user.screen().getString(R.string.text_transfer_amount_minimum), ShadowToast.getTextOfLatestToast());
        user.type(R.id.lockedLayout, "5").click(R.id.nextButton);
        user.enterPassword(PASSWORD);
        confirm(user);
        user.back();
        waitFor(user, "the vote card", () -> cardShows(user, "Harbour node"));
        // The row shows the 5 just staked as "5 Votes", after confirm has waited out the app's
        // answer cache.
        assertEquals("5 Votes", ((TextView) rowOf(list, "Harbour node").findViewById(R.id.voteTextView)).getText().toString());

        openNode(user, list, "Genesis node");
        waitFor(user, "the change button", () -> user.view(R.id.actionNodeTextView).isShown()
                && user.text(R.id.actionNodeTextView).equals("Change vote"));
        user.click(R.id.actionNodeTextView);
        user.await(ChangeVoteActionActivity.class);
        user.click(R.id.nextButton);
        user.enterPassword(PASSWORD);
        confirm(user);
        user.back();
        waitFor(user, "the changed vote card", () -> cardShows(user, "Genesis node"));
        // The whole stake moves, so Genesis node's row must come to show the same "5 Votes" that
        // Harbour node showed before.
        waitFor(user, "the votes moved", () -> ((TextView) rowOf(list, "Genesis node").findViewById(R.id.voteTextView)).getText().toString().equals("5 Votes"));

        // Back leaves the node list for home, where the me tab leads to alice's own vote list. One
        // bound row is enough to pass.
        user.back();
        user.click(R.id.meLinearLayout);
        user.click(R.id.voteLinearLayout);
        user.await(MyVoteListActivity.class);
        RecyclerView votes = user.view(R.id.voteRecyclerView);
        waitFor(user, "my votes", () -> row(votes, 0) != null);
    }

    /**
     * Node list > node card > Apply: the form (too small a stake refused), confirm, password; after
     * the node quits (My node > Quit), the card's Re-apply.
     */
    @Test
    public void a3_applyForANodeAndReapplyAfterItQuit() {
        AppUser user = homeWithNewId();
        ViewPager cards = user.view(R.id.communityNodeViewPager);
        RecyclerView list = user.view(R.id.supernodeRecyclerView);
        // The card pager only shows the apply card once the app knows that alice runs no node.
        // AppUser.shown finds the visible view with that id inside the pager.
        waitFor(user, "the apply card", () -> visible(cards, R.id.applyNodeTextView));
        AppUser.shown(cards, R.id.applyNodeTextView).performClick();
        user.settle();
        user.await(ApplyCommunityNodeActivity.class);
        waitFor(user, "the node condition", () -> !user.text(R.id.minimumRequiredTextView).isEmpty()
                && user.text(R.id.availableTextView).matches(".*\\d.*"));
        user.click(R.id.actionApply);
        // The builder chain fills the form in one go. A stake of 50 is below the node minimum, so
        // next must be refused.
        user.type(R.id.nodeIdLayout, "alice1").type(R.id.nodeNameLayout, "Alice node")
                .type(R.id.website, "https://alice.example").type(R.id.summary, "Run by Alice")
                .type(R.id.country, "SG").type(R.id.lockedNew, "50").click(R.id.nextButton);
        // The refusal toast names the minimum. The test only checks that it contains "100", so a
        // stake of 120 passes and 50 does not.
        waitFor(user, "the minimum stake", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("100"));
        // an emptied fee field takes the seek bar's fee
        user.type(R.id.managementEditText, "").type(R.id.lockedNew, "120").click(R.id.nextButton);
        // The form and its confirm page live in the same activity, which shows nodeConfirmLayout
        // in place of the form.
        waitFor(user, "the confirm page", () -> user.view(R.id.nodeConfirmLayout).isShown());
        user.click(R.id.confirmApplyButton);
        user.enterPassword(PASSWORD);
        confirm(user);
        // The list does not reload on its own after the flow closes, so it is pulled to refresh
        // before the new node is looked for.
        refresh(user);
        waitFor(user, "the new node in the list", () -> rowOf(list, "Alice node") != null);
        waitFor(user, "the node card", () -> cardShows(user, "Alice node"));

        quitMyNode(user);
        waitFor(user, "the re-apply card", () -> visible(cards, R.id.reApplyNodeTextView));
        refresh(user);
        // Harbour node being present shows that the refreshed list has loaded, so Alice node's
        // absence is not just an empty list during the load.
        waitFor(user, "the node gone from the list", () -> rowOf(list, "Harbour node") != null && rowOf(list, "Alice node") == null);
        AppUser.shown(cards, R.id.reApplyNodeTextView).performClick();
        user.settle();
        user.await(ReApplyCommunityNodeActivity.class);
        waitFor(user, "the node condition", () -> !user.text(R.id.minimumRequiredTextView).isEmpty()
                && user.text(R.id.availableTextView).matches(".*\\d.*"));
        user.click(R.id.actionApply);
        // The re-apply form has no node id field, as the node keeps its id. 110 is above the
        // minimum checked earlier (50 refused, 120 accepted), so it reaches the confirm page.
        user.type(R.id.nodeNameLayout, "Alice node").type(R.id.website, "https://alice.example")
                .type(R.id.summary, "Run by Alice again").type(R.id.country, "SG").type(R.id.lockedNew, "110")
                .click(R.id.nextButton);
        waitFor(user, "the confirm page", () -> user.view(R.id.confirmApplyButton).isShown());
        // back on the confirm page returns to the form as filled in
        Activity form = user.screen();
        user.back();
        assertTrue(!form.isFinishing() && user.view(R.id.nextButton).isShown());
        user.click(R.id.nextButton);
        waitFor(user, "the confirm page again", () -> user.view(R.id.confirmApplyButton).isShown());
        user.click(R.id.confirmApplyButton);
        user.enterPassword(PASSWORD);
        confirm(user);
        refresh(user);
        waitFor(user, "the node back in the list", () -> rowOf(list, "Alice node") != null);
        waitFor(user, "the node card", () -> cardShows(user, "Alice node"));
    }

    /** Node list > node card > My node: edit the node; its partners. */
    @Test
    public void a4_manageMyNodeAndSeeItsPartners() {
        // This test needs the node that a3 created, which is found by its card and its name.
        AppUser user = homeWithNewId();
        openMyNode(user);
        waitFor(user, "my node", () -> user.text(R.id.nodeNameTextView).equals("Alice node"));
        user.click(R.id.editButton);
        user.await(UpdateCommunityNodeActivity.class);
        waitFor(user, "the node's profile", () -> !user.text(R.id.websiteEditText).isEmpty());
        // Clearing the summary makes submit fail with the not_null_summary toast and keeps the
        // screen open.
        user.type(R.id.countryEditText, "SG").type(R.id.summaryEditText, "");
        user.click(R.id.submitButton);
        assertEquals(user.screen().getString(R.string.not_null_summary), ShadowToast.getTextOfLatestToast());
        user.type(R.id.summaryEditText, "Alice's node, edited");
        user.click(R.id.submitButton);
        // A successful submit closes the edit screen, so the current screen returning to my node
        // is the sign that the update went through.
        waitFor(user, "back on my node", () -> user.screen() instanceof MyCommunityNodeActivity);

        user.click(R.id.partnersButton);
        user.await(PartnersListActivity.class);
        RecyclerView partners = user.view(R.id.partnerRecyclerView);
        waitFor(user, "the organizer among the partners", () -> row(partners, 0) != null);
        // The row's shown texts go into the failure message. Passing needs only an amount in AB in
        // the first partner row.
        assertTrue(texts(row(partners, 0).itemView).toString(), texts(row(partners, 0).itemView).toString().contains("AB"));
        user.back();
        // Two backs leave the partners list and my node, which returns to the node list.
        user.back();
        RecyclerView list = user.view(R.id.supernodeRecyclerView);
        openNode(user, list, "Alice node");
        // The detail screen keeps its old profile until its own swipeRefresh layout is pulled,
        // after which the edited summary must appear.
        refresh(user, R.id.swipeRefresh);
        waitFor(user, "the edited summary", () -> user.text(R.id.nodeInfoTextView).equals("Alice's node, edited"));
    }

    /**
     * My node > Quit; the vote for that node goes stale and the vote card offers to withdraw it
     * (password).
     */
    @Test
    public void a5_quitTheNodeAndWithdrawItsStaleVote() {
        AppUser user = homeWithNewId();
        RecyclerView list = user.view(R.id.supernodeRecyclerView);
        // Alice's vote, which stands on Genesis node after a2, is moved onto Alice node first, so
        // that quitting the node leaves that vote behind.
        openNode(user, list, "Alice node");
        waitFor(user, "the change button", () -> user.view(R.id.actionNodeTextView).isShown()
                && user.text(R.id.actionNodeTextView).equals("Change vote"));
        user.click(R.id.actionNodeTextView);
        user.await(ChangeVoteActionActivity.class);
        user.click(R.id.nextButton);
        user.enterPassword(PASSWORD);
        confirm(user);
        user.back();
        waitFor(user, "the vote card", () -> cardShows(user, "Alice node"));

        quitMyNode(user);
        ViewPager cards = user.view(R.id.communityNodeViewPager);
        // Once the node has quit, the vote card shows a withdraw entry (quitVoteTextView) in place
        // of the node's vote.
        waitFor(user, "the stale vote", () -> visible(cards, R.id.quitVoteTextView));
        AppUser.shown(cards, R.id.quitVoteTextView).performClick();
        user.settle();
        user.await(UnLockConfirmActivity.class);
        // The unlock screen names the staked amount. The 5 moved in a2 and again here must appear
        // in its tip text.
        waitFor(user, "the staked vote", () -> user.text(R.id.quitTipTextView).contains("5"));
        user.click(R.id.quitButton);
        user.enterPassword(PASSWORD);
        confirm(user);
        // After the withdrawal the card pager reads the app's own no-vote string, looked up from
        // the current screen's resources.
        waitFor(user, "no vote", () -> texts(cards).contains(user.screen().getString(R.string.text_no_vote)));
    }

    /**
     * A partner node's detail > Join partner (too little refused), then Add node locked; My node >
     * Reduce; the node's partners list shows the stake.
     */
    @Test
    public void a6_joinAsPartnerThenAddAndReduceTheStake() {
        AppUser user = homeWithNewId();
        RecyclerView list = user.view(R.id.supernodeRecyclerView);
        openNode(user, list, "Genesis node");
        // On Genesis node the action button offers join partner, with its label taken from the
        // app's strings, because alice now has no vote or node of her own.
        waitFor(user, "the join button", () -> user.view(R.id.actionVoteTextView).isShown()
                && user.text(R.id.actionVoteTextView).equals(user.screen().getString(R.string.text_join_partner)));
        user.click(R.id.actionVoteTextView);
        user.await(ChangeLockedActivity.class);
        waitFor(user, "the join condition", () -> user.view(R.id.nextButton).isEnabled()
                && !user.text(R.id.currentLockedTextView).isEmpty() && !user.text(R.id.minimumRequiredTextView).isEmpty());
        // A partner stake of 5 is below the minimum and is refused with the same toast as a vote.
        // 20 is accepted.
        user.type(R.id.amountEditText, "5").click(R.id.nextButton);
        assertEquals(user.screen().getString(R.string.text_transfer_amount_minimum), ShadowToast.getTextOfLatestToast());
        user.type(R.id.amountEditText, "20").click(R.id.nextButton);
        user.enterPassword(PASSWORD);
        confirm(user);

        // After joining, the same button turns into add node locked on the detail screen that
        // confirm returned to.
        waitFor(user, "the add button", () -> user.view(R.id.actionVoteTextView).isShown()
                && user.text(R.id.actionVoteTextView).equals(user.screen().getString(R.string.text_add_node_locked)));
        user.click(R.id.actionVoteTextView);
        user.await(ChangeLockedActivity.class);
        waitFor(user, "the node condition", () -> user.view(R.id.nextButton).isEnabled()
                && !user.text(R.id.currentLockedTextView).isEmpty() && !user.text(R.id.minimumRequiredTextView).isEmpty());
        user.type(R.id.amountEditText, "5").click(R.id.nextButton);
        user.enterPassword(PASSWORD);
        confirm(user);
        user.back();

        // As a partner, alice's my-node card now leads to Genesis node, where reduce is offered.
        openMyNode(user);
        waitFor(user, "my node", () -> user.text(R.id.nodeNameTextView).equals("Genesis node"));
        user.click(R.id.reduceLockedButton);
        user.await(ChangeLockedActivity.class);
        waitFor(user, "the node condition", () -> user.view(R.id.nextButton).isEnabled()
                && !user.text(R.id.currentLockedTextView).isEmpty() && !user.text(R.id.minimumRequiredTextView).isEmpty());
        user.type(R.id.amountEditText, "5").click(R.id.nextButton);
        user.enterPassword(PASSWORD);
        confirm(user);
        user.back();

        openNode(user, list, "Genesis node");
        user.click(R.id.founderLockedTextView);
        user.await(PartnersListActivity.class);
        RecyclerView partners = user.view(R.id.partnerRecyclerView);
        // Row 0 holds the organizer, as a4 checked, so alice is the second row. Her stake is 20
        // joined, plus 5 added, minus 5 reduced, which is 20 again.
        waitFor(user, "alice among the partners", () -> row(partners, 1) != null
                && texts(row(partners, 1).itemView).toString().contains("20"));
    }

    /**
     * Reads the confirmation of a finished flow and closes it. The app keeps the backend's answers
     * for 3 seconds, so the screens under it show the change once they are that old.
     */
    private static void confirm(AppUser user) {
        // Every flow ends on ConfirmActivity, and its confirm button is only pressed after the
        // wait below.
        user.await(ConfirmActivity.class);
        // 3200 ms is a little over the 3-second cache, so that the first screen to reload after
        // the button asks the backend again rather than showing its cached answer.
        long end = System.currentTimeMillis() + 3200;
        while (System.currentTimeMillis() < end) {
            // Settling inside the loop keeps the looper running, so answers that arrive during the
            // wait are delivered and do not pile up for later.
            user.settle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the interruption is not lost, and the loop
                // goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        user.click(R.id.confirmButton);
    }

    /** Node list > node card > My node > Quit, password; back on the node list. */
    private static void quitMyNode(AppUser user) {
        openMyNode(user);
        // The first quit button is on my node. The second, after UnLockConfirmActivity has opened,
        // is the unlock screen's own button with the same id.
        user.click(R.id.quitButton);
        user.await(UnLockConfirmActivity.class);
        user.click(R.id.quitButton);
        user.enterPassword(PASSWORD);
        confirm(user);
        user.back();
    }

    /**
     * Clicks the my-node entry on the card pager once it is shown, which requires alice to run or
     * join a node, and waits for MyCommunityNodeActivity.
     */
    private static void openMyNode(AppUser user) {
        ViewPager cards = user.view(R.id.communityNodeViewPager);
        waitFor(user, "the node card", () -> visible(cards, R.id.nodeDetailTextView));
        AppUser.shown(cards, R.id.nodeDetailTextView).performClick();
        user.settle();
        user.await(MyCommunityNodeActivity.class);
    }

    /** Pulls the node list down to refresh it. */
    private static void refresh(AppUser user) {
        // Only the node list has refreshLayout, so the helper first waits until that list is the
        // current screen.
        waitFor(user, "the node list", () -> user.screen() instanceof CommunityNodeListActivity);
        refresh(user, R.id.refreshLayout);
    }

    /** Pulls the screen's list or page down to refresh it. */
    private static void refresh(AppUser user, int id) {
        SwipeRefreshLayout layout = user.view(id);
        // Robolectric cannot perform the pull gesture, so the layout's private listener is read by
        // reflection and called directly, which runs the same reload that a pull would start.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
        user.settle();
    }
    /** Home with alice's NewID restored from the node list (recover card, password). */
    private static AppUser homeWithNewId() {
        // The NewID has to be set on the server before the app starts, so that the node list
        // offers the recover card for it.
        StubServers.shared().giveNewId("alice", "Alice");
        AppUser user = AppUser.home("alice", PASSWORD);
        openNodes(user);
        ViewPager cards = user.view(R.id.communityNodeViewPager);
        waitFor(user, "the recover card", () -> visible(cards, R.id.recoverNewId));
        AppUser.shown(cards, R.id.recoverNewId).performClick();
        user.enterPassword(PASSWORD);
        // Restoring finishes asynchronously after the password. ProfileManager holding a profile
        // is the sign that later flows can act as alice.
        waitFor(user, "the restored NewID", () -> ProfileManager.getInstance().profileInfo() != null);
        return user;
    }

    /** Opens a node of the list and waits for its profile. */
    private static void openNode(AppUser user, RecyclerView list, String name) {
        waitFor(user, "node " + name, () -> rowOf(list, name) != null);
        rowOf(list, name).findViewById(R.id.itemRootLayout).performClick();
        user.settle();
        user.await(CommunityNodeDetailActivity.class);
        // The detail screen opens before its data arrives. Waiting for the name also makes sure it
        // shows the node that was clicked.
        waitFor(user, "the node's profile", () -> user.text(R.id.nodeNameTextView).equals(name));
    }

    /**
     * Scans every adapter position for the bound row whose nodeNameTextView equals name exactly,
     * and returns its item view. It returns null when the list has no such row or the row is not
     * laid out. The list must already have an adapter.
     */
    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = row(list, i);
            if (h != null) {
                TextView t = h.itemView.findViewById(R.id.nodeNameTextView);
                if (t != null && t.getText().toString().equals(name)) {
                    return h.itemView;
                }
            }
        }
        return null;
    }

    /** Whether a staking card of the node list names the node. */
    private static boolean cardShows(AppUser user, String name) {
        // Matches only a whole shown text inside the pager, so "Alice node" does not match a label
        // such as "Alice node 2".
        return texts(user.view(R.id.communityNodeViewPager)).contains(name);
    }

    /** Waits as AppUser.waitUntil does; on a timeout the failure names what the screen shows. */
    private static void waitFor(AppUser user, String what, BooleanSupplier condition) {
        try {
            // Polling and the timeout are AppUser's. Only the message is enriched here.
            user.waitUntil(what, condition);
        } catch (AssertionError e) {
            // The new error keeps the original as its cause, and adds the current screen's class
            // and every text shown on it, so a failed wait shows where the app actually was.
            throw new AssertionError(e.getMessage() + " on " + user.screen().getClass().getSimpleName() + ": "
                    + texts(user.screen().getWindow().getDecorView()), e);
        }
    }

    /**
     * Walks the tree depth first and collects, in layout order, the text of each TextView
     * (EditTexts included) that is shown on screen. It returns an empty list when none is shown.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // isShown checks this view and all its ancestors, so text inside hidden cards or pages is
        // left out even though the walk still enters their subtrees.
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(texts(g.getChildAt(i)));
            }
        }
        return out;
    }

    /** Home > wallet tab > the governance banner at the bottom. */
    private static CommunityNodeListActivity openNodes(AppUser user) {
        HomeActivity home = (HomeActivity) user.screen();
        // The wallet tab must be selected first, so that the fragment holding the governance
        // banner exists and has a view.
        user.click(R.id.walletLinearLayout);
        HomeFragment fragment = null;
        // If several fragments are HomeFragment, the last one in the manager's list is used. If
        // there is none, the click below throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                fragment = (HomeFragment) f;
            }
        }
        fragment.getView().findViewById(R.id.bottomLayout).performClick();
        user.settle();
        return user.await(CommunityNodeListActivity.class);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 by 4000 pixels on every call so that it binds
        // view holders even when nothing has drawn it. Rows beyond that height are not bound and
        // count as missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        // A position with no bound holder gives null. A holder with view type 1005 is also
        // reported as null, so callers never read it as a row.
        return h == null || h.getItemViewType() == 1005 ? null : h;
    }

    private static boolean visible(View root, int id) {
        // True when the root or a view under it has this id and is shown, as AppUser.shown
        // decides.
        return AppUser.shown(root, id) != null;
    }

}
