/*
 * Drives the app under Robolectric through each identity flow as a user would, from home on a
 * wallet made for that flow, and checks both what the screens show and what the backend in
 * user.servers keeps. The helpers freshHome, withNewId and restored build the starting state, and
 * the tests then move between screens with AppUser's click, type, await and waitUntil.
 * returnResult hands a finished screen's result code and data to the screen that started it.
 * Captcha pages are passed through the web view's bridge (pageBridge) or the captcha screen's
 * callback (passCaptcha). serverProfile reads the backend's profile fields by reflection.
 */
package org.ixribex.newpay.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.ixribex.newpay.android.release.R;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigInteger;

import org.ixribex.newpay.android.components.VerifyPopupActivity;
import app.data.store.ProfileManager;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.views.account.ImportWalletActivity;
import org.ixribex.newpay.android.views.account.WalletsActivity;
import org.ixribex.newpay.android.views.account.WalletsListActivity;
import org.ixribex.newpay.android.views.account.WelcomeActivity;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.web3j.crypto.Keys;
import org.web3j.utils.Numeric;
import org.ixribex.newpay.android.views.contact.AddressBookActivity;
import org.ixribex.newpay.android.views.contact.FriendsActivity;
import org.ixribex.newpay.android.views.guide.GuideActivity;
import org.ixribex.newpay.android.views.transaction.SendActivity;
import org.ixribex.newpay.android.views.user.UpdateFriendActivity;
import org.ixribex.newpay.android.views.user.MeProfileActivity;
import org.ixribex.newpay.android.views.user.CompleteProfileActivity;
import org.ixribex.newpay.android.views.user.ProfileSecondStepActivity;
import org.ixribex.newpay.android.views.user.FullInviteCodeActivity;
import org.ixribex.newpay.android.views.user.InviteCodeActivity;
import org.ixribex.newpay.android.views.user.NewidBarcodeActivity;
import org.ixribex.newpay.android.views.user.UpdateCellphoneActivity;
import org.ixribex.newpay.android.views.user.UpdateNickNameActivity;
import org.ixribex.newpay.android.components.StateCodeActivity;
import android.widget.ImageView;
import android.widget.ListView;
import org.ixribex.newpay.android.widget.ContactPopupMenu;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.intro.VerifyCaptchaActivity;
import org.ixribex.newpay.android.views.user.CreateNewIdActivity;
import org.ixribex.newpay.android.widget.AvatarPickerPopup;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivity;
import org.ixribex.newpay.stubs.StubServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The identity jobs of issue 19 (NewID, faucet, profile, invite codes, QR card, restore, address
 * book), each driven from the app's start as a user runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityJobsTest {

    /**
     * The wallet password used both to import wallets and to sign in the password popup. The
     * restore job builds a wrong password by prefixing this one, so the import and the signing
     * steps must keep using this same value.
     */
    private static final String PASSWORD = "Passw0rd!";

    /** Job 1: Home > "verify NewID" > invite code, name and phone, captcha, SMS code, password. */
    @Test
    public void createNewIdShowsTheProfileInTheMeTab() {
        AppUser user = freshHome();
        claimFaucet(user);
        user.click(R.id.verifyNewidLayout);
        // The create screen is kept only to read a string resource after the flow has moved on to
        // the confirmation screen.
        CreateNewIdActivity create = user.await(CreateNewIdActivity.class);

        // an invite code the backend never issued is refused and the screen stays on that step
        user.type(R.id.inviteCodeEdittext, "NOSUCH").click(R.id.verifyInviteCodeButton);
        // String.valueOf turns a missing toast into the text "null", so the predicate stays false
        // until the refusal shows instead of throwing.
        user.waitUntil("the refusal", () -> "invite code is invalid".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The invite step still being visible shows that the refused code did not move the flow
        // on.
        assertEquals(View.VISIBLE, user.view(R.id.verifyInviteCodeLayout).getVisibility());
        user.type(R.id.inviteCodeEdittext, "WELCOME").click(R.id.verifyInviteCodeButton);
        user.waitUntil("the name step", () -> user.view(R.id.verifyNameLayout).getVisibility() == View.VISIBLE);

        // The avatar comes from the camera path of the avatar popup before the name and phone are
        // sent.
        pickAvatar(user, R.id.avatarImageView);
        String phone = "13800138000";
        user.type(R.id.nameEdittextLayout, "Carol").type(R.id.cellphoneEdittext, phone).click(R.id.verifyCellphoneButton);
        // The captcha result goes back to whichever screen was current when passCaptcha began,
        // here the create screen.
        passCaptcha(user);
        user.waitUntil("the code step", () -> user.view(R.id.submitLayout).getVisibility() == View.VISIBLE);

        // a wrong SMS code is refused; the one the stand-in sent is accepted and asks for the password
        String code = user.servers.lastSmsCode(phone);
        assertNotNull(code);
        // This picks a code that surely differs from the sent one. If the sent code is 000000 it
        // types 111111; otherwise it types 000000.
        user.type(R.id.verifyCodeEdittext, code.equals("000000") ? "111111" : "000000").click(R.id.submitButton);
        // The refusal is matched loosely: any latest toast whose text contains "code".
        user.waitUntil("the wrong code refused", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("code"));
        user.type(R.id.verifyCodeEdittext, code).click(R.id.submitButton);
        // The accepted code leads to the signing popup. signWithPassword waits for that popup
        // before it types.
        signWithPassword(user, PASSWORD);

        ConfirmActivity done = user.await(ConfirmActivity.class);
        assertEquals(create.getString(R.string.create_newid_success), user.text(R.id.successTextView));
        user.click(R.id.confirmButton);
        user.waitUntil("home again", () -> user.screen() instanceof HomeActivity);
        // After creation the me tab shows the nickname, a NewID starting with NEWID, and no
        // register link.
        tab(user, R.id.meLinearLayout);
        user.waitUntil("the profile in the me tab", () -> "Carol".equals(user.text(R.id.nickTextView)));
        assertTrue(user.text(R.id.newIdTextView).startsWith("NEWID"));
        assertEquals(View.GONE, user.view(R.id.registerTextView).getVisibility());
    }


    /** Job 2: Home > "guide" (get NEW) > continue > captcha page > the faucet sends its gift. */
    @Test
    public void faucetClaimAddsTheStandInsAmount() {
        AppUser user = freshHome();
        // The address is read from preferences before the claim, so the balance difference
        // isolates the faucet's gift.
        String address = new PreferenceRepository(user.screen()).getCurrentWalletAddress();
        BigInteger before = user.servers.balanceOf(address);
        // The same claim path that every NewID job uses first.
        claimFaucet(user);
        // the genesis faucet gift of the stand-in (stubs/server/genesis.json, backend.faucetAmount)
        assertEquals(new BigInteger("10000000000000000000"), user.servers.balanceOf(address).subtract(before));
    }

    /** Home > "guide" > continue > the captcha page passes > the faucet's gift is confirmed. */
    private static void claimFaucet(AppUser user) {
        // the row opens the guide once home knows the faucet's amount
        user.waitUntil("the guide", () -> Shadows.shadowOf(user.click(R.id.guideLayout).screen()).peekNextStartedActivity() != null);
        GuideActivity guide = user.await(GuideActivity.class);
        // The guide text is checked against the amount that home learned from the faucet.
        assertEquals("Claim 10 NEW to start", user.text(R.id.guideTextView));
        user.click(R.id.continueButton);
        VerifyPopupActivity captcha = user.await(VerifyPopupActivity.class);
        // pageBridge answers the captcha inside the web page. returnResult then gives the guide
        // the captcha's result, and the guide goes on to the confirmation.
        pageBridge(user, captcha);
        returnResult(user, guide, captcha);
        user.await(ConfirmActivity.class);
        // The confirmation shows the generic success string, read through the guide screen's
        // resources.
        assertEquals(guide.getString(R.string.text_success), user.text(R.id.successTextView));
        user.click(R.id.confirmButton);
        user.waitUntil("home again", () -> user.screen() instanceof HomeActivity);
    }

    /**
     * Job 7: me tab > friends: add (an empty name or no address refused), edit, delete; then Home >
     * send > address book picks a contact into the recipient field.
     */
    @Test
    public void addressBookAddsEditsDeletesAndPicks() {
        AppUser user = freshHome();
        // The address of the genesis account named bob, known to the backend.
        String bob = user.servers.accountAddress("bob");
        tab(user, R.id.meLinearLayout);
        user.click(R.id.friendLinearLayout);
        FriendsActivity friends = user.await(FriendsActivity.class);
        // With no contacts yet, the empty placeholder is shown.
        assertEquals(View.VISIBLE, user.view(R.id.emptyRelativeLayout).getVisibility());

        // Add is a toolbar menu item, so it is clicked through the activity's shadow and not as a
        // view.
        Shadows.shadowOf(friends).clickMenuItem(R.id.action_add);
        UpdateFriendActivity add = user.await(UpdateFriendActivity.class);
        // A name of only spaces counts as empty and is refused with a toast, even though the
        // address is valid.
        user.type(R.id.friendNameEdittext, "  ").type(R.id.addressTextView, bob).click(R.id.confirmButton);
        assertEquals(add.getString(R.string.friend_name_required), ShadowToast.getTextOfLatestToast());
        // An empty address gives no checked toast; the proof of refusal is that the add screen
        // does not finish.
        user.type(R.id.friendNameEdittext, "Bob").type(R.id.addressTextView, "").click(R.id.confirmButton);
        assertFalse(add.isFinishing());
        // The name field still holds the last name typed, so only the address is typed again.
        user.type(R.id.addressTextView, bob).click(R.id.confirmButton);
        // Identity with the same FriendsActivity instance shows the add screen has closed and the
        // book is in front again.
        user.waitUntil("the book again", () -> user.screen() == friends);
        RecyclerView list = user.view(R.id.friendsList);
        assertEquals(View.GONE, user.view(R.id.emptyRelativeLayout).getVisibility());
        // row lays out the list first, so that the new contact's row exists as a child.
        View row = row(list, "Bob");

        // edit through the row's menu
        row.performLongClick();
        // The long click opens a ContactPopupMenu. settle lets it show before contactMenu reads
        // the latest popup.
        user.settle();
        contactMenu().getContentView().findViewById(R.id.editLayout).performClick();
        user.await(UpdateFriendActivity.class);
        // The edit screen is filled with the contact's saved address.
        assertEquals(bob, user.text(R.id.addressTextView));
        user.type(R.id.friendNameEdittext, "Bobby").click(R.id.confirmButton);
        user.waitUntil("the book again", () -> user.screen() == friends);
        // The same RecyclerView is reused. findRow lays it out again, so the renamed row is found.
        row(list, "Bobby").performLongClick();
        user.settle();
        contactMenu().getContentView().findViewById(R.id.deleteTextView).performClick();
        user.settle();
        // Deleting the only contact brings the empty placeholder back.
        assertEquals(View.VISIBLE, user.view(R.id.emptyRelativeLayout).getVisibility());

        // a contact picked from the send screen's address book fills the recipient
        Shadows.shadowOf(friends).clickMenuItem(R.id.action_add);
        user.await(UpdateFriendActivity.class);
        user.type(R.id.friendNameEdittext, "Bob").type(R.id.addressTextView, bob).click(R.id.confirmButton);
        user.waitUntil("the book again", () -> user.screen() == friends);
        user.back();
        user.waitUntil("home again", () -> user.screen() instanceof HomeActivity);
        tab(user, R.id.walletLinearLayout);
        user.click(R.id.sendLinearLayout);
        SendActivity send = user.await(SendActivity.class);
        user.click(R.id.friendsButton);
        AddressBookActivity book = user.await(AddressBookActivity.class);
        RecyclerView picks = user.view(R.id.friendsList);
        // The picker's rows come after its data loads, so the row is polled for rather than taken
        // at once.
        user.waitUntil("the contact", () -> findRow(picks, "Bob") != null);
        row(picks, "Bob").performClick();
        // Clicking the row sets the book's result. returnResult delivers it to the send screen,
        // which fills the recipient.
        returnResult(user, send, book);
        assertEquals(bob, ((HelperEditTextLayout) user.view(R.id.sentToLayout)).getEditText());
    }


    /** Job 5: me tab > header (profile) > the NewID > its QR card. */
    @Test
    public void newIdQrCardShowsTheNewIdAsQrCode() {
        // withNewId registers with the default invite code and ends on home.
        AppUser user = withNewId("Erin");
        openProfile(user);
        user.waitUntil("the NewID", () -> user.text(R.id.newIdTextView).startsWith("NEWID"));
        String newid = user.text(R.id.newIdTextView);
        user.click(R.id.newIdTextView);
        user.await(NewidBarcodeActivity.class);
        // The QR image is polled for until a drawable is set, since the card may draw it after
        // opening.
        user.waitUntil("the QR code", () -> ((ImageView) user.view(R.id.qrImageView)).getDrawable() != null);
        // The card shows the same NewID and nickname as the profile.
        assertEquals(newid, user.text(R.id.newIdTextView));
        assertEquals("Erin", user.text(R.id.nickTextView));
    }

    /**
     * Job 3: me tab > header (profile) > nickname (an empty one refused); the avatar (camera);
     * the phone number, with a country code picked from the list, an SMS code and the captcha.
     */
    @Test
    public void editProfileNicknameAvatarAndPhone() {
        AppUser user = withNewId("Dave");
        MeProfileActivity profile = openProfile(user);
        user.waitUntil("the profile", () -> "Dave".equals(user.text(R.id.nickTextView)));
        // The NewID is the key under which serverProfile finds this profile in the backend.
        String newid = user.text(R.id.newIdTextView);

        user.click(R.id.nickTextView);
        UpdateNickNameActivity nick = user.await(UpdateNickNameActivity.class);
        user.waitUntil("the nickname", () -> "Dave".equals(user.text(R.id.nickNameEdittext)));
        // A single space is refused with the nickname_cannot_null toast. Save is a toolbar menu
        // item, clicked through the shadow.
        user.type(R.id.nickNameEdittext, " ");
        Shadows.shadowOf(nick).clickMenuItem(R.id.action_save);
        assertEquals(nick.getString(R.string.nickname_cannot_null), ShadowToast.getTextOfLatestToast());
        user.type(R.id.nickNameEdittext, "David");
        Shadows.shadowOf(nick).clickMenuItem(R.id.action_save);
        user.waitUntil("the profile again", () -> user.screen() == profile);
        user.waitUntil("the new nickname", () -> "David".equals(user.text(R.id.nickTextView)));
        // The backend's name field must hold the new nickname, not only the screen.
        assertEquals("David", serverProfile(user, newid, "name"));

        pickAvatar(user, R.id.avatarImageView);
        // Only the presence of an avatar on the backend is checked, not its content.
        user.waitUntil("the avatar on the server",
                () -> serverProfile(user, newid, "avatar") != null);

        user.click(R.id.cellphoneTextView);
        UpdateCellphoneActivity phone = user.await(UpdateCellphoneActivity.class);
        user.click(R.id.stateCodeTextView);
        user.await(StateCodeActivity.class);
        ListView countries = user.view(R.id.listView);
        // The value -1 means not found. Each list row is built through the adapter and its text1
        // label is compared; a later match overwrites an earlier one.
        int japan = -1;
        for (int i = 0; i < countries.getAdapter().getCount(); i++) {
            View item = countries.getAdapter().getView(i, null, countries);
            if ("Japan".equals(((TextView) item.findViewById(android.R.id.text1)).getText().toString())) {
                japan = i;
            }
        }
        assertTrue(japan >= 0);
        // Clicking Japan in the country list returns to the phone form with that country's
        // dialling code.
        Shadows.shadowOf(countries).performItemClick(japan);
        user.settle();
        user.waitUntil("the phone form", () -> user.screen() == phone);
        assertEquals("+81", user.text(R.id.stateCodeTextView));
        user.type(R.id.cellphoneEdittext, "9012345678").click(R.id.continueButton);
        VerifyPopupActivity captcha = user.await(VerifyPopupActivity.class);
        pageBridge(user, captcha);
        returnResult(user, phone, captcha);
        user.waitUntil("the code step", () -> user.view(R.id.submitLayout).getVisibility() == View.VISIBLE);
        // The SMS code is looked up by the national number alone, without the country code.
        user.type(R.id.verifyCodeEdittext, user.servers.lastSmsCode("9012345678")).click(R.id.submitButton);
        user.waitUntil("the profile again", () -> user.screen() == profile);
        // The screen joins the code and the number as "+81 9012345678". The backend keeps them
        // apart: cellphone has no code, and countryCode is 81 without the plus.
        user.waitUntil("the new number", () -> "+81 9012345678".equals(user.text(R.id.cellphoneTextView)));
        assertEquals("9012345678", serverProfile(user, newid, "cellphone"));
        assertEquals("81", serverProfile(user, newid, "countryCode"));
    }

    /**
     * Job 4: me tab > header (profile) > "fill in an invite code" (a bad one refused) > password;
     * then the NewID has its own code: me tab > share shows it and shares it with the app's link.
     */
    @Test
    public void inviteCodesBindAnInviterThenShowAndShare() {
        // An empty invite code leaves the NewID without an inviter, so the profile offers the bind
        // row.
        AppUser user = withNewId("Frank", "");
        MeProfileActivity profile = openProfile(user);
        user.waitUntil("the profile", () -> "Frank".equals(user.text(R.id.nickTextView)));
        String newid = user.text(R.id.newIdTextView);
        assertEquals(View.VISIBLE, user.view(R.id.fullInviteLayout).getVisibility());

        user.click(R.id.fullInviteCodeTextView);
        FullInviteCodeActivity bind = user.await(FullInviteCodeActivity.class);
        user.type(R.id.inviteCodeLayout, "NOSUCH").click(R.id.confirmButton);
        // Here the refusal is matched by a toast containing "invalid".
        user.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("invalid"));
        user.type(R.id.inviteCodeLayout, "WELCOME").click(R.id.confirmButton);
        // Binding an inviter needs the wallet signature from the password popup.
        signWithPassword(user, PASSWORD);
        user.waitUntil("the profile again", () -> user.screen() == profile);
        assertEquals(bind.getString(R.string.tip_bind_invite_code_success), ShadowToast.getTextOfLatestToast());
        assertEquals("WELCOME", serverProfile(user, newid, "invitedBy"));
        // Once an inviter is bound, the bind row is no longer visible.
        user.waitUntil("the bind row gone", () -> user.view(R.id.fullInviteLayout).getVisibility() != View.VISIBLE);

        // The backend gives every NewID its own code. It is read before leaving the profile, so
        // the share screen can be checked against it.
        String own = (String) serverProfile(user, newid, "inviteCode");
        user.back();
        user.waitUntil("home again", () -> user.screen() instanceof HomeActivity);
        tab(user, R.id.meLinearLayout);
        // The share row sits inside the me page, so it is found through the pager, not through the
        // activity.
        user.view(R.id.mainViewPager).findViewById(R.id.shareLinearLayout).performClick();
        user.settle();
        InviteCodeActivity invite = user.await(InviteCodeActivity.class);
        user.waitUntil("the own code", () -> own.equals(user.text(R.id.inviteCodeTextView)));
        user.click(R.id.shareTextView);
        // getNextStartedActivity consumes the chooser intent. The real share intent is the
        // chooser's EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(invite).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(own));
    }

    /**
     * Job 6: a wallet imported on this device whose NewID was made elsewhere: Home > wallet tab >
     * governance banner > node list > the recover card > the wallet password (a wrong one refused).
     * The NewID then shows in the me tab.
     */
    @Test
    public void restoreNewIdForAnImportedWallet() {
        // The NewID exists on the backend before the device has the wallet, which is the case the
        // recover card handles.
        String newid = StubServers.shared().giveNewId("alice", "Alice");
        AppUser user = AppUser.withWallet("alice", PASSWORD);
        user.await(ConfirmActivity.class);
        user.click(R.id.confirmButton);
        user.await(HomeActivity.class);
        tab(user, R.id.walletLinearLayout);
        // On the wallet page, the bottom layout is the banner that opens the community node list.
        user.view(R.id.mainViewPager).findViewById(R.id.bottomLayout).performClick();
        user.settle();
        user.await(CommunityNodeListActivity.class);
        View cards = user.view(R.id.communityNodeViewPager);
        // AppUser.shown looks for a shown view with this id among the cards. The poll waits until
        // the recover card appears.
        user.waitUntil("the recover card", () -> AppUser.shown(cards, R.id.recoverNewId) != null);

        AppUser.shown(cards, R.id.recoverNewId).performClick();
        user.settle();
        // A wrong password is any text other than the import password. Here it is made by
        // prefixing.
        signWithPassword(user, "wrong-" + PASSWORD);
        user.waitUntil("the wrong password refused", () -> ShadowToast.getTextOfLatestToast() != null);
        // After the refusal no profile is stored locally.
        assertNull(ProfileManager.getInstance().profileInfo());

        AppUser.shown(cards, R.id.recoverNewId).performClick();
        user.settle();
        signWithPassword(user, PASSWORD);
        user.waitUntil("the restored NewID", () -> ProfileManager.getInstance().profileInfo() != null);
        // The restored profile carries the NewID that the backend issued for alice.
        assertEquals(newid, ProfileManager.getInstance().profileInfo().newid);
        user.back();
        user.waitUntil("home again", () -> user.screen() instanceof HomeActivity);
        tab(user, R.id.meLinearLayout);
        user.waitUntil("the NewID in the me tab", () -> "Alice".equals(user.text(R.id.nickTextView)));
        assertEquals(newid, user.text(R.id.newIdTextView));
    }

    /**
     * Job 3, complete the profile: a NewID restored without a phone > me tab > header (profile) >
     * "complete the profile" (the phone row) > nickname (an empty one refused) > the phone, the
     * captcha page and the SMS code. The profile then shows the phone.
     */
    @Test
    public void completeTheProfile() {
        // bob gets a NewID without a phone. restored brings the wallet onto this device and
        // recovers that NewID.
        String newid = StubServers.shared().giveNewId("bob", "Bob");
        AppUser user = restored("bob");
        MeProfileActivity profile = openProfile(user);
        user.waitUntil("the profile", () -> "Bob".equals(user.text(R.id.nickTextView)));
        // With no phone on file, the phone row shows the complete-profile title instead of a
        // number.
        assertEquals(profile.getString(R.string.title_complete_profile), user.text(R.id.cellphoneTextView));

        user.click(R.id.cellphoneTextView);
        CompleteProfileActivity complete = user.await(CompleteProfileActivity.class);
        user.waitUntil("the nickname", () -> "Bob".equals(user.text(R.id.nickNameEdittext)));
        user.type(R.id.nickNameEdittext, " ").click(R.id.continueButton);
        assertEquals(complete.getString(R.string.nickname_cannot_null), ShadowToast.getTextOfLatestToast());
        user.type(R.id.nickNameEdittext, "Robert").click(R.id.continueButton);

        ProfileSecondStepActivity phoneStep = user.await(ProfileSecondStepActivity.class);
        String phone = "13700137000";
        user.type(R.id.cellphoneEdittext, phone).click(R.id.continueButton);
        VerifyPopupActivity captcha = user.await(VerifyPopupActivity.class);
        pageBridge(user, captcha);
        returnResult(user, phoneStep, captcha);
        user.waitUntil("the code step", () -> user.view(R.id.submitLayout).getVisibility() == View.VISIBLE);
        user.type(R.id.verifyCodeEdittext, user.servers.lastSmsCode(phone)).click(R.id.submitButton);
        user.waitUntil("the profile again", () -> user.screen() == profile);
        // The row may put a country code before the number, as the edit job's "+81 ..." shows, so
        // only the ending is checked.
        user.waitUntil("the phone", () -> user.text(R.id.cellphoneTextView).endsWith(phone));
        assertEquals("Robert", user.text(R.id.nickTextView));
        assertEquals(phone, serverProfile(user, newid, "cellphone"));
    }

    // ------------------------------------------------------------------------------- helpers

    /** A genesis account's wallet whose NewID is restored from the node list's recover card. */
    private static AppUser restored(String account) {
        // The same path as the restore job's successful branch, without its checks. The caller
        // must give the account a NewID first, as completeTheProfile does.
        AppUser user = AppUser.withWallet(account, PASSWORD);
        user.await(ConfirmActivity.class);
        user.click(R.id.confirmButton);
        user.await(HomeActivity.class);
        tab(user, R.id.walletLinearLayout);
        user.view(R.id.mainViewPager).findViewById(R.id.bottomLayout).performClick();
        user.settle();
        user.await(CommunityNodeListActivity.class);
        View cards = user.view(R.id.communityNodeViewPager);
        user.waitUntil("the recover card", () -> AppUser.shown(cards, R.id.recoverNewId) != null);
        AppUser.shown(cards, R.id.recoverNewId).performClick();
        user.settle();
        signWithPassword(user, PASSWORD);
        user.waitUntil("the restored NewID", () -> ProfileManager.getInstance().profileInfo() != null);
        user.back();
        user.waitUntil("home again", () -> user.screen() instanceof HomeActivity);
        return user;
    }

    /** A new wallet, funded by the faucet, with a NewID registered as job 1 does; ends on home. */
    private static AppUser withNewId(String name) {
        // WELCOME is the invite code the backend accepts in job 1.
        return withNewId(name, "WELCOME");
    }

    /** As withNewId(name), with that invite code (none when empty). */
    private static AppUser withNewId(String name, String invite) {
        AppUser user = freshHome();
        claimFaucet(user);
        user.click(R.id.verifyNewidLayout);
        user.await(CreateNewIdActivity.class);
        // The code, even an empty one, must still move the flow on to the name step; the wait
        // below fails otherwise.
        user.type(R.id.inviteCodeEdittext, invite).click(R.id.verifyInviteCodeButton);
        user.waitUntil("the name step", () -> user.view(R.id.verifyNameLayout).getVisibility() == View.VISIBLE);
        // Every call uses the same number. lastSmsCode returns the latest code for it, which is
        // the one just sent.
        String phone = "13900139000";
        user.type(R.id.nameEdittextLayout, name).type(R.id.cellphoneEdittext, phone).click(R.id.verifyCellphoneButton);
        passCaptcha(user);
        user.waitUntil("the code step", () -> user.view(R.id.submitLayout).getVisibility() == View.VISIBLE);
        user.type(R.id.verifyCodeEdittext, user.servers.lastSmsCode(phone)).click(R.id.submitButton);
        signWithPassword(user, PASSWORD);
        user.await(ConfirmActivity.class);
        user.click(R.id.confirmButton);
        user.waitUntil("home again", () -> user.screen() instanceof HomeActivity);
        return user;
    }

    /** Me tab > the header with the NewID. */
    private static MeProfileActivity openProfile(AppUser user) {
        tab(user, R.id.meLinearLayout);
        // The header lives in the me page, so it is found through the pager.
        user.view(R.id.mainViewPager).findViewById(R.id.meTitleLayout).performClick();
        user.settle();
        return user.await(MeProfileActivity.class);
    }

    /** A field of the profile the stand-in backend keeps for the NewID (its state, read as is). */
    private static Object serverProfile(AppUser user, String newid, String field) {
        try {
            // The path is servers, then its private backend field, then the profiles map keyed by
            // NewID, then the named field of that profile. Values are returned as they are,
            // uncopied.
            java.lang.reflect.Field backend = user.servers.getClass().getDeclaredField("backend");
            backend.setAccessible(true);
            Object b = backend.get(user.servers);
            java.lang.reflect.Field profiles = b.getClass().getDeclaredField("profiles");
            profiles.setAccessible(true);
            // If the map has no entry for this NewID, p is null and the next line throws
            // NullPointerException, not AssertionError.
            Object p = ((java.util.Map<?, ?>) profiles.get(b)).get(newid);
            java.lang.reflect.Field f = p.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(p);
        } catch (ReflectiveOperationException e) {
            // Any missing or unreadable field becomes an AssertionError, so the calling test fails
            // without declaring checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** A tab of home's bottom bar (the pages carry views under the same ids). */
    private static void tab(AppUser user, int id) {
        // The bottom bar's tabs are siblings of the pager under its parent. The pager is skipped
        // so a page view with the same id is never clicked by mistake.
        View pager = user.view(R.id.mainViewPager);
        ViewGroup root = (ViewGroup) pager.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            View tab = root.getChildAt(i) == pager ? null : root.getChildAt(i).findViewById(id);
            if (tab != null) {
                tab.performClick();
                user.settle();
                return;
            }
        }
        // Reached only when no sibling of the pager holds the id.
        throw new AssertionError("no tab " + id);
    }

    /**
     * Imports a wallet of a new key from the welcome screen, as AppUser.withWallet does for a
     * genesis account, and confirms, ending on home. The stand-ins live as long as the JVM and let
     * an address claim the faucet and hold a NewID once, so each job takes an address of its own.
     */
    private static AppUser freshHome() {
        String key;
        try {
            // A random key, written as 0x plus 64 hex digits, zero-padded so short keys keep their
            // full length.
            key = Numeric.toHexStringWithPrefixZeroPadded(Keys.createEcKeyPair().getPrivateKey(), 64);
        } catch (java.security.GeneralSecurityException e) {
            throw new AssertionError(e);
        }
        // The wallet name is w followed by the first eight hex digits after 0x; for example, a key
        // 0x1a2b3c4d... gives w1a2b3c4d.
        String name = "w" + key.substring(2, 10);
        AppUser user = AppUser.start();
        user.await(WelcomeActivity.class);
        user.click(R.id.action_import);
        importKey(user, key, name);
        // the confirmation, then home (the welcome screen moves on once it has a wallet)
        user.waitUntil("the import to end", () -> nextScreen(user) != null);
        // The confirmation is clicked only when it is the next screen; otherwise home is expected
        // directly.
        if (ConfirmActivity.class.getName().equals(nextScreen(user))) {
            user.await(ConfirmActivity.class);
            user.click(R.id.confirmButton);
        }
        user.await(HomeActivity.class);
        return user;
    }

    /** The import screen, by private key, as AppUser.withWallet fills it. */
    private static Activity importKey(AppUser user, String key, String name) {
        Activity importing = user.await(ImportWalletActivity.class);
        // importRight picks the private key form. The name and both password fields are filled
        // with the same password before creating.
        user.click(R.id.importRight)
                .type(R.id.importEdittext, key)
                .click(R.id.continueButton)
                .type(R.id.walletNameLayout, name)
                .type(R.id.passwordLayout, PASSWORD)
                .type(R.id.confirmPasswordLayout, PASSWORD)
                .click(R.id.createWalletButton);
        return importing;
    }

    /** The class name of the screen the app is starting next, or null. */
    private static String nextScreen(AppUser user) {
        // The application's pending start is checked first, then the current screen's. Neither is
        // consumed.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(user.screen()).peekNextStartedActivity();
        }
        // An intent without an explicit component, such as an implicit action, yields null just
        // like no intent.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The avatar popup's "take a photo", and the camera app returning a picture. */
    private static void pickAvatar(AppUser user, int avatarId) {
        user.click(avatarId);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The avatar views open an AvatarPickerPopup, and it must be the latest popup.
        assertTrue(popup instanceof AvatarPickerPopup);
        popup.getContentView().findViewById(R.id.photo).performClick();
        Activity screen = user.screen();
        Intent camera = Shadows.shadowOf(screen).getNextStartedActivity();
        // The photo item must start the standard image capture intent.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A blank 400 by 300 bitmap under the "data" extra, the key in which image capture returns
        // its thumbnail.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        // The result goes to the screen that was current when the camera started, matched by the
        // camera intent.
        Shadows.shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, photo);
        user.settle();
    }

    /** The captcha page: the person passes it and the page's bridge hands the ticket back. */
    private static void passCaptcha(AppUser user) {
        // The asking screen is captured before awaiting the captcha, because screen() moves on to
        // the captcha.
        Activity asking = user.screen();
        VerifyCaptchaActivity captcha = user.await(VerifyCaptchaActivity.class);
        // The callback is called directly with a fresh ticket from the backend and null as its
        // second argument.
        captcha.isHumanCallback(user.servers.issueCaptchaTicket(), null);
        returnResult(user, asking, captcha);
    }

    /** Hands a finished screen's result to the screen that started it for a result. */
    private static void returnResult(AppUser user, Activity asking, Activity finished) {
        // The code and data are those the finished screen set through setResult.
        int code = Shadows.shadowOf(finished).getResultCode();
        Intent data = Shadows.shadowOf(finished).getResultIntent();
        user.settle();
        // receiveResult finds the original request by the finished screen's starting intent. The
        // settles around it let the finishing and the reply run.
        Shadows.shadowOf(asking).receiveResult(finished.getIntent(), code, data);
        user.settle();
    }

    /** The signing popup: agree, type the wallet password, confirm. */
    private static void signWithPassword(AppUser user, String password) {
        // Waiting for a showing popup with a password field tells the signing popup apart from
        // other popups, such as the contact menu.
        user.waitUntil("the password popup", () -> {
            PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.passwordEditText) != null;
        });
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The order is agree, then the password, then confirm.
        content.findViewById(R.id.agreeButton).performClick();
        ((EditText) content.findViewById(R.id.passwordEditText)).setText(password);
        content.findViewById(R.id.confirmButton).performClick();
        user.settle();
    }

    /**
     * What the stand-in's captcha page (the oracle/captcha/url/ answer) does: its script gets a
     * ticket and calls isHumanCallback through the DSBridge object of the screen's web view.
     */
    private static void pageBridge(AppUser user, Activity screen) {
        WebView web = findWebView(screen.getWindow().getDecorView());
        // The captcha screen must have loaded the backend's captcha.html from its base URL.
        assertEquals(user.servers.baseUrl() + "captcha.html", Shadows.shadowOf(web).getLastLoadedUrl());
        // The bridge object is registered on the web view under the _dsbridge name. Its call
        // method is what page script would invoke.
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("_dsbridge");
        try {
            java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
            call.setAccessible(true);
            // The arguments are the callback name and a JSON object whose data field holds a
            // freshly issued ticket.
            call.invoke(bridge, "isHumanCallback", "{\"data\":\"" + user.servers.issueCaptchaTicket() + "\"}");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Lets the work started by the bridge call run before the caller reads the result.
        AppUser.idle();
    }

    /**
     * Depth first: returns the first WebView found under v, or null if none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /**
     * The list is measured and laid out at 1080 by 1920, so the RecyclerView creates rows. Only
     * rows that fit in that size are searched.
     */
    private static View findRow(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * A match needs a TextView whose whole text equals the name, anywhere under v.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like findRow, but fails with the missing name instead of returning null.
     */
    private static View row(RecyclerView list, String name) {
        View row = findRow(list, name);
        assertNotNull("no row " + name, row);
        return row;
    }

    /**
     * The latest popup must be the contact menu that a long click on a row opens.
     */
    private static PopupWindow contactMenu() {
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu instanceof ContactPopupMenu);
        return menu;
    }
}
