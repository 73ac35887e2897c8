/*
 * Runs the wallet flows end to end under Robolectric: creating with a backup, importing three
 * ways, listing and switching wallets, backing up later, the detail screen's exports, rename,
 * password change and delete, and the word-grid import. Each test starts from Welcome through
 * AppUser.start(), or from an imported wallet through AppUser.withWallet. It checks screens, error
 * texts and toasts, and reads the stored default wallet through WalletManager.getInstance(). A
 * screen started for a result gets its caller set by awaitForResult and its result handed over by
 * deliverResult. Dialogs are found by fragment tag, password popups through the application's
 * latest popup window, and word grids are laid out by laidOut before their texts are read.
 */
package org.ixribex.newpay.android.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.data.store.WalletManager;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.account.BackupActivity;
import org.ixribex.newpay.android.views.account.CreateWalletActivity;
import org.ixribex.newpay.android.views.account.ExportConfirmActivity;
import org.ixribex.newpay.android.views.account.ImportWalletActivity;
import org.ixribex.newpay.android.views.account.ImportWalletByMnemonicActivity;
import org.ixribex.newpay.android.views.account.ShowMnemonicActivity;
import org.ixribex.newpay.android.views.account.ValidateBackupActivity;
import org.ixribex.newpay.android.views.account.WalletDetailActivity;
import org.ixribex.newpay.android.views.account.WalletsActivity;
import org.ixribex.newpay.android.views.account.WalletsListActivity;
import org.ixribex.newpay.android.views.account.WelcomeActivity;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.contact.UpdateWalletNameActivity;
import org.ixribex.newpay.android.views.contact.UpdateWalletPasswordActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.home.HomeFragment;
import org.ixribex.newpay.android.views.home.MeFragment;
import org.ixribex.newpay.android.views.transaction.MyAddressActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.WalletFile;
import org.web3j.protocol.ObjectMapperFactory;
import org.web3j.utils.Numeric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The wallet jobs of issue 18 (2-7), each from the app's start as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Password given to every created or imported wallet through nameAndPassword and entered in
     * the password popups.
     */
    private static final String PASSWORD = "Passw0rd!";
    /**
     * The password the detail test changes to; afterwards only this one opens the wallet.
     */
    private static final String NEW_PASSWORD = "N3wPassw0rd!";
    /** A valid twelve-word mnemonic (the BIP-39 test words). */
    private static final String MNEMONIC = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";

    /** Job 2: Welcome > Create: name and password, agree, the words shown, re-entered, confirm. */
    @Test
    public void createWalletShowsWordsValidatesThemAndConfirms() {
        // Starts the app with no wallet, so it opens on Welcome.
        AppUser user = AppUser.start();
        user.await(WelcomeActivity.class);
        user.click(R.id.action_create);
        CreateWalletActivity create = user.await(CreateWalletActivity.class);
        // a repeated password that differs is refused before anything is made
        user.type(R.id.walletNameLayout, "mine")
                .type(R.id.passwordLayout, PASSWORD)
                .type(R.id.confirmPasswordLayout, PASSWORD + "x")
                .click(R.id.create_account_button);
        // The mismatch is reported in the error view inside the confirm-password layout.
        assertEquals(create.getString(R.string.password_not_equal),
                ((TextView) user.view(R.id.confirmPasswordLayout).findViewById(R.id.errorTextView)).getText().toString());
        // No privacy dialog has appeared, which shows the mismatch stopped creation before that
        // step.
        assertNull(dialog(user, "privacy"));
        user.type(R.id.confirmPasswordLayout, PASSWORD).click(R.id.create_account_button);
        clickInDialog(user, "privacy", R.id.continueButton);

        user.await(BackupActivity.class);
        // The backup action reveals the words in the grid.
        user.click(R.id.backup_action);
        RecyclerView shown = user.view(R.id.word_recycle);
        // laidOut forces a tall layout, so all 12 word rows exist as children before they are
        // read.
        user.waitUntil("the words", () -> laidOut(shown) == 12);
        // The words are read now, because the validation step needs them typed back in.
        List<String> words = wordsOf(shown);

        // Kept as the caller, since ValidateBackupActivity's result is handed to this screen.
        BackupActivity backup = (BackupActivity) user.screen();
        user.click(R.id.continueButton);
        ValidateBackupActivity validate = user.await(ValidateBackupActivity.class);
        RecyclerView slots = user.view(R.id.word_recycle);
        user.waitUntil("the word slots", () -> slots.getAdapter() != null && laidOut(slots) == 12);

        // the words in another order are refused
        List<String> swapped = new ArrayList<>(words);
        // Swapping the first two words keeps the same words but in the wrong order.
        Collections.swap(swapped, 0, 1);
        enterWords(slots, swapped);
        user.click(R.id.continueButton);
        // The screen stays on validation and shows the invalid_mnemonic toast.
        assertEquals(validate, user.screen());
        assertEquals(validate.getString(R.string.invalid_mnemonic), ShadowToast.getTextOfLatestToast());

        enterWords(slots, words);
        user.click(R.id.continueButton);
        // Hands the validation result to the backup screen, which then leads to ConfirmActivity.
        deliverResult(backup, validate);
        user.await(ConfirmActivity.class);
        assertEquals(validate.getString(R.string.vm_backup_success_title), user.text(R.id.successTextView));
        user.click(R.id.confirmButton);
        user.await(HomeActivity.class);
        // The flow ends with a stored default wallet.
        assertNotNull(WalletManager.getInstance().getDefaultWallet());
    }

    /**
     * Job 3: Welcome > Import, words tab (a bad word refused); then, with a wallet, me tab > Wallets >
     * add > Import: keystore tab (a wrong keystore password refused) and private key tab (a bad key
     * refused).
     */
    @Test
    public void importByMnemonicKeystoreAndPrivateKey() throws Exception {
        AppUser user = AppUser.start();
        user.await(WelcomeActivity.class);
        user.click(R.id.action_import);
        ImportWalletActivity byWords = user.await(ImportWalletActivity.class);
        // Changes the last word to one that is not in the word list; the screen must show
        // mnemonic_error.
        user.type(R.id.importEdittext, MNEMONIC.replace("about", "abouts")).click(R.id.continueButton);
        assertEquals(byWords.getString(R.string.mnemonic_error), user.text(R.id.errorTextView));
        user.type(R.id.importEdittext, MNEMONIC).click(R.id.continueButton);
        nameAndPassword(user, "words").click(R.id.createWalletButton);
        user.await(ConfirmActivity.class);
        assertEquals(byWords.getString(R.string.vm_import_success_title), user.text(R.id.successTextView));
        user.click(R.id.confirmButton);
        user.await(HomeActivity.class);
        // The first wallet's address, kept to check the order of the final list.
        String byWordsAddress = WalletManager.getInstance().getDefaultWallet().address;

        WalletsActivity manage = openWalletManagement(user);
        String bobKey = user.servers.accountKey("bob");
        // Builds a keystore in the test from bob's key, encrypted with "store-pass" and serialized
        // to JSON with web3j's mapper.
        String keystore = ObjectMapperFactory.getObjectMapper().writeValueAsString(
                org.web3j.crypto.Wallet.createLight("store-pass", ECKeyPair.create(Numeric.toBigInt(bobKey))));
        user.click(R.id.action_import);
        // Sets wallet management as the calling activity, so the import returns to it.
        ImportWalletActivity byStore = awaitForResult(user, ImportWalletActivity.class, manage);
        user.click(R.id.importMiddle)
                .type(R.id.importEdittext, keystore)
                .type(R.id.keystorePasswordLayout, "wrong-pass")
                .click(R.id.continueButton);
        // The keystore error is waited on rather than asserted at once, until the error view
        // becomes visible.
        user.waitUntil("the keystore refused", () -> byStore.findViewById(R.id.errorTextView).getVisibility() == View.VISIBLE);
        assertEquals(byStore.getString(R.string.keystore_error), user.text(R.id.errorTextView));
        user.type(R.id.keystorePasswordLayout, "store-pass").click(R.id.continueButton);
        // With the right keystore password, the name and password section becomes visible.
        user.waitUntil("the name and password step", () -> byStore.findViewById(R.id.settingLayout).getVisibility() == View.VISIBLE);
        nameAndPassword(user, "bob").click(R.id.createWalletButton);
        user.waitUntil("back on wallet management", () -> user.screen() == manage);

        user.click(R.id.action_import);
        ImportWalletActivity byKey = awaitForResult(user, ImportWalletActivity.class, manage);
        // On the private key tab, "0x1234" is too short to be a key and must be refused.
        user.click(R.id.importRight).type(R.id.importEdittext, "0x1234").click(R.id.continueButton);
        assertEquals(byKey.getString(R.string.invalid_privatekey), user.text(R.id.errorTextView));
        user.type(R.id.importEdittext, user.servers.accountKey("faucet")).click(R.id.continueButton);
        nameAndPassword(user, "faucet").click(R.id.createWalletButton);
        user.waitUntil("back on wallet management", () -> user.screen() == manage);

        RecyclerView list = user.view(R.id.walletsRecyclerView);
        // Waits for three adapter items: the word wallet, bob's keystore wallet and the faucet's
        // key wallet.
        user.waitUntil("three wallets", () -> list.getAdapter().getItemCount() == 3);
        // The list order matches the import order, and row addresses equal the servers' hex
        // addresses.
        assertEquals(Arrays.asList(byWordsAddress, user.servers.accountAddress("bob"), user.servers.accountAddress("faucet")),
                addressesOf(list));
    }

    /**
     * Job 5: home > me tab > Wallets lists the wallets; its add item leads to wallet management,
     * where picking a wallet makes it the current one and goes home with it.
     */
    @Test
    public void listAndSwitchWallets() {
        AppUser user = home(AppUser.withWallet("alice", PASSWORD));
        WalletsListActivity list = openWalletsList(user);
        RecyclerView rows = user.view(R.id.walletsRecyclerView);
        // One child row, since alice's is the only wallet at this point.
        user.waitUntil("the wallet list", () -> rows.getChildCount() == 1);
        assertEquals("alice", ((TextView) rows.getChildAt(0).findViewById(R.id.walletNameTextView)).getText().toString());

        // Clicks the menu's add item through the shadow, which leads to wallet management.
        Shadows.shadowOf(list).clickMenuItem(R.id.action_add);
        WalletsActivity manage = user.await(WalletsActivity.class);
        user.click(R.id.action_import);
        awaitForResult(user, ImportWalletActivity.class, manage);
        user.click(R.id.importRight).type(R.id.importEdittext, user.servers.accountKey("bob")).click(R.id.continueButton);
        nameAndPassword(user, "bob").click(R.id.createWalletButton);
        user.waitUntil("back on wallet management", () -> user.screen() == manage);
        RecyclerView wallets = user.view(R.id.walletsRecyclerView);
        user.waitUntil("two wallets", () -> wallets.getChildCount() == 2);

        String bob = user.servers.accountAddress("bob");
        // Clicks the row whose address equals bob's, whatever its position.
        wallets.getChildAt(addressesOf(wallets).indexOf(bob)).performClick();
        user.await(HomeActivity.class);
        // Compared case-insensitively, so a different letter case in the stored address does not
        // fail the check.
        assertEquals(bob.toLowerCase(), WalletManager.getInstance().getDefaultWallet().address.toLowerCase());
        // the wallet tab works with bob too: its receive shows bob's address
        user.waitUntil("the wallet tab", () -> fragmentView(user, HomeFragment.class) != null);
        // The receive row is looked up in HomeFragment's view, not the whole screen.
        fragmentView(user, HomeFragment.class).findViewById(R.id.receiveLinearLayout).performClick();
        user.await(MyAddressActivity.class);
        // The receive screen names the current wallet, which is now bob's.
        assertEquals("bob", user.text(R.id.walletNameTextView));
        user.back();
        user.click(R.id.assetLinearLayout);
        // Waits until the asset tab also shows bob's wallet name.
        user.waitUntil("the asset tab on bob", () -> "bob".equals(user.text(R.id.walletNameTextView)));
    }

    /**
     * Job 4: a wallet created from Welcome whose backup is left for later (Back on the backup
     * screen goes home); home > me tab > Back up asks the password, shows the words, has them
     * re-entered and confirms.
     */
    @Test
    public void backUpLaterFromTheMeTab() {
        AppUser user = AppUser.start();
        user.await(WelcomeActivity.class);
        user.click(R.id.action_create);
        user.await(CreateWalletActivity.class);
        nameAndPassword(user, "later").click(R.id.create_account_button);
        clickInDialog(user, "privacy", R.id.continueButton);
        BackupActivity created = user.await(BackupActivity.class);
        // The words are read from the backup screen's intent extra, to compare with what the later
        // backup shows.
        List<String> words = created.getIntent().getStringArrayListExtra(BackupActivity.EXTRA_MNEMONIC);
        // Back leaves the backup screen without backing up, which lands on home.
        user.back();
        user.await(HomeActivity.class);

        meTabClick(user, R.id.backupLinearLayout);
        BackupActivity backup = user.await(BackupActivity.class);
        // The late backup asks for the password before it shows the words.
        enterPassword(user, PASSWORD);
        RecyclerView shown = user.view(R.id.word_recycle);
        user.waitUntil("the words", () -> laidOut(shown) == 12);
        // The same 12 words as at creation, in the same order.
        assertEquals(words, wordsOf(shown));

        user.click(R.id.continueButton);
        ValidateBackupActivity validate = user.await(ValidateBackupActivity.class);
        RecyclerView slots = user.view(R.id.word_recycle);
        user.waitUntil("the word slots", () -> laidOut(slots) == 12);
        enterWords(slots, words);
        user.click(R.id.continueButton);
        // The validation result is handed to the late backup screen, the one that started
        // validation.
        deliverResult(backup, validate);
        user.await(ConfirmActivity.class);
        assertEquals(validate.getString(R.string.vm_backup_success_title), user.text(R.id.successTextView));
        user.click(R.id.confirmButton);
        // Asserted without waiting: ConfirmActivity's button must already have returned to home.
        assertTrue(user.screen() instanceof HomeActivity);
    }

    /**
     * Job 6: home > me tab > Wallets > a wallet: export its keystore, private key and words behind
     * the password (a wrong one refused), rename it, change its password, delete it.
     */
    @Test
    public void walletDetailExportsRenamesChangesPasswordAndDeletes() throws Exception {
        AppUser user = AppUser.start();
        user.await(WelcomeActivity.class);
        user.click(R.id.action_import);
        user.await(ImportWalletActivity.class);
        user.type(R.id.importEdittext, MNEMONIC).click(R.id.continueButton);
        nameAndPassword(user, "words").click(R.id.createWalletButton);
        home(user);
        String address = WalletManager.getInstance().getDefaultWallet().address;

        openWalletsList(user);
        RecyclerView rows = user.view(R.id.walletsRecyclerView);
        user.waitUntil("the wallet list", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        WalletDetailActivity detail = user.await(WalletDetailActivity.class);
        assertEquals("words", user.text(R.id.centerTitle));

        // a wrong password exports nothing
        ShadowToast.reset();
        user.click(R.id.exportKeyStoreTextView);
        enterPassword(user, "wrong-pass");
        user.waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        // A refused password starts no screen.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        user.click(R.id.exportKeyStoreTextView);
        enterPassword(user, PASSWORD);
        user.await(ExportConfirmActivity.class);
        // The shown content parses as a web3j WalletFile, whose address is stored lower-case
        // without 0x, hence the prefix strip and the case fold.
        WalletFile store = ObjectMapperFactory.getObjectMapper().readValue(user.text(R.id.content), WalletFile.class);
        assertEquals(Numeric.cleanHexPrefix(address).toLowerCase(), store.getAddress().toLowerCase());
        user.click(R.id.closeButton);

        user.click(R.id.exportPrivateKeyTextView);
        enterPassword(user, PASSWORD);
        user.await(ExportConfirmActivity.class);
        // The shown private key must derive back to the wallet's address.
        assertEquals(address.toLowerCase(), Credentials.create(user.text(R.id.content)).getAddress().toLowerCase());
        user.click(R.id.closeButton);

        user.click(R.id.exportMnemonicTextView);
        enterPassword(user, PASSWORD);
        user.await(ShowMnemonicActivity.class);
        RecyclerView shown = user.view(R.id.wordRecycle);
        user.waitUntil("the words", () -> laidOut(shown) == 12);
        // The export shows exactly the imported words in their order.
        assertEquals(Arrays.asList(MNEMONIC.split(" ")), wordsOf(shown));
        user.click(R.id.closeButton);

        user.click(R.id.updateNameTextView);
        user.await(UpdateWalletNameActivity.class);
        user.type(R.id.walletNameEdittext, "renamed").click(R.id.confirm_button);
        // Renaming returns to the same detail screen, which shows the new name in its title.
        assertEquals(detail, user.screen());
        assertEquals("renamed", user.text(R.id.centerTitle));

        user.click(R.id.updatePasswordTextView);
        UpdateWalletPasswordActivity change = user.await(UpdateWalletPasswordActivity.class);
        // a wrong old password is refused and the screen stays
        ShadowToast.reset();
        user.type(R.id.oldPasswordEdittext, "wrong-pass")
                .type(R.id.newPasswordEdittext, NEW_PASSWORD)
                .type(R.id.confirmNewPasswordEdittext, NEW_PASSWORD)
                .click(R.id.confirm_button);
        user.waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        // Any toast counts as the refusal, as long as it is not the success message.
        assertNotEquals(change.getString(R.string.password_updated), ShadowToast.getTextOfLatestToast());
        assertEquals(change, user.screen());
        ShadowToast.reset();
        user.type(R.id.oldPasswordEdittext, PASSWORD)
                .type(R.id.newPasswordEdittext, NEW_PASSWORD)
                .type(R.id.confirmNewPasswordEdittext, NEW_PASSWORD)
                .click(R.id.confirm_button);
        // A successful change returns to detail, and the toast is then password_updated.
        user.waitUntil("the password changed", () -> user.screen() == detail);
        assertEquals(change.getString(R.string.password_updated), ShadowToast.getTextOfLatestToast());

        // the old password no longer opens the wallet; the new one deletes it, the last one
        ShadowToast.reset();
        // After the change, the old password must be refused and the screen stays on detail.
        user.click(R.id.deleteWalletTextView);
        enterPassword(user, PASSWORD);
        user.waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(detail, user.screen());
        user.click(R.id.deleteWalletTextView);
        enterPassword(user, NEW_PASSWORD);
        // wallet management opens only when no wallet is left
        user.await(WalletsActivity.class);
    }

    /**
     * The word-grid import (ImportWalletByMnemonicActivity, which the renew-address screen opens):
     * its onCreate makes the slots twice (initViews and the base both call initData), yet there are
     * twelve; a bad word is refused, the right words import the wallet once both notes are ticked.
     */
    @Test
    public void importByWordGridHasTwelveSlots() {
        AppUser user = AppUser.start();
        user.await(WelcomeActivity.class);
        // The grid import is opened directly by intent over Welcome.
        Activity grid = user.open(new Intent(user.screen(), ImportWalletByMnemonicActivity.class));
        RecyclerView slots = user.view(R.id.word_recycle);
        user.waitUntil("the slots", () -> slots.getAdapter() != null && laidOut(slots) > 0);
        // Even though onCreate builds the slots twice, the adapter must hold exactly 12.
        assertEquals(12, slots.getAdapter().getItemCount());

        enterWords(slots, Arrays.asList(MNEMONIC.replace("about", "abouts").split(" ")));
        user.click(R.id.btn_next);
        // The grid screen reports a bad word in its own tip view, tv_error_tip.
        assertEquals(grid.getString(R.string.mnemonic_error), user.text(R.id.tv_error_tip));
        enterWords(slots, Arrays.asList(MNEMONIC.split(" ")));
        user.click(R.id.btn_next);
        // Right words reveal the password section.
        assertEquals(View.VISIBLE, user.view(R.id.costLayout_password).getVisibility());

        nameAndPassword(user, "grid").click(R.id.createWalletButton);
        // Creating opens a dialog tagged ConfirmDialog2, whose notes must be ticked before
        // continuing.
        user.waitUntil("the notes", () -> dialog(user, "ConfirmDialog2") != null);
        ViewGroup notes = dialog(user, "ConfirmDialog2").findViewById(R.id.listView);
        // Ticks each note's checkbox, one per child of the dialog's list view.
        for (int i = 0; i < notes.getChildCount(); i++) {
            ((CheckBox) notes.getChildAt(i).findViewById(R.id.checkbox)).setChecked(true);
        }
        clickInDialog(user, "ConfirmDialog2", R.id.continueButton);
        user.await(ConfirmActivity.class);
        assertEquals(grid.getString(R.string.vm_import_success_title), user.text(R.id.successTextView));
        assertNotNull(WalletManager.getInstance().getDefaultWallet());
    }

    /** Types the password into the password popup in front and confirms it. */
    private static void enterPassword(AppUser user, String password) {
        // Unlike the send tests' popup, this one needs no step before the password: the password
        // is typed straight in and confirmed.
        user.waitUntil("the password popup", () -> {
            PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) content.findViewById(R.id.passwordEditText)).setText(password);
        content.findViewById(R.id.confirmButton).performClick();
        user.settle();
    }

    /** From the confirmation of withWallet to home. */
    private static AppUser home(AppUser user) {
        // withWallet ends on ConfirmActivity, whose button leads home.
        user.await(ConfirmActivity.class);
        user.click(R.id.confirmButton);
        user.await(HomeActivity.class);
        return user;
    }

    /**
     * Fills the name field and both password fields with PASSWORD; it returns the user so a click
     * can be chained.
     */
    private static AppUser nameAndPassword(AppUser user, String name) {
        return user.type(R.id.walletNameLayout, name)
                .type(R.id.passwordLayout, PASSWORD)
                .type(R.id.confirmPasswordLayout, PASSWORD);
    }

    /** Home > me tab > Wallets. */
    private static WalletsListActivity openWalletsList(AppUser user) {
        meTabClick(user, R.id.walletLinearLayout);
        return user.await(WalletsListActivity.class);
    }

    /** Home > me tab > Wallets > add. */
    private static WalletsActivity openWalletManagement(AppUser user) {
        WalletsListActivity list = openWalletsList(user);
        Shadows.shadowOf(list).clickMenuItem(R.id.action_add);
        return user.await(WalletsActivity.class);
    }

    /** Opens the me tab of home and clicks one of its rows (their ids may repeat the tab bar's). */
    private static void meTabClick(AppUser user, int id) {
        // The tab is opened first, so MeFragment's view exists when the row is looked up in it.
        user.click(R.id.meLinearLayout);
        fragmentView(user, MeFragment.class).findViewById(id).performClick();
        // Lets the screen started by the row come up.
        user.settle();
    }

    /** The view of a tab of home. */
    private static View fragmentView(AppUser user, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) user.screen()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Awaits a screen that the caller started for a result, as Android opens it (with its caller). */
    private static <A extends Activity> A awaitForResult(AppUser user, Class<A> type, Activity caller) {
        A screen = user.await(type);
        // Robolectric does not record who started the screen, so the caller is set here for
        // getCallingActivity and for the result to reach it.
        Shadows.shadowOf(screen).setCallingActivity(caller.getComponentName());
        return screen;
    }

    /**
     * Reads only rows that are currently laid out, in child order, which is the on-screen order.
     */
    private static List<String> addressesOf(RecyclerView list) {
        List<String> addresses = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            addresses.add(((TextView) list.getChildAt(i).findViewById(R.id.addressTextView)).getText().toString());
        }
        return addresses;
    }

    /**
     * Same as addressesOf, for the tv_word text of each laid-out cell.
     */
    private static List<String> wordsOf(RecyclerView grid) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            words.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_word)).getText().toString());
        }
        return words;
    }

    /** Lays a list out on a screen tall enough for all its rows, as a user scrolls through it; its row count. */
    private static int laidOut(RecyclerView list) {
        // Exactly 1080 × 8000 pixels, tall enough that each row of a twelve-word grid gets a child
        // view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getChildCount();
    }

    /**
     * Fills cell i with word i; the grid must already have a child for each word, or getChildAt
     * returns null.
     */
    private static void enterWords(RecyclerView grid, List<String> words) {
        for (int i = 0; i < words.size(); i++) {
            ((TextView) grid.getChildAt(i).findViewById(R.id.tv_word)).setText(words.get(i));
        }
        AppUser.idle();
    }

    /** Hands the result of a finished screen to the one that started it for a result, as Android does. */
    private static void deliverResult(Activity caller, Activity finished) {
        // Unlike returnResult in the send tests, it neither settles first nor checks that the
        // finished screen is finishing.
        Shadows.shadowOf(caller).receiveResult(finished.getIntent(),
                Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
        AppUser.idle();
    }

    /** Clicks a view of the dialog fragment shown under the tag. */
    private static void clickInDialog(AppUser user, String tag, int id) {
        // Waits until the tagged dialog exists, then clicks the view inside it and settles.
        user.waitUntil("the dialog " + tag, () -> dialog(user, tag) != null);
        dialog(user, tag).findViewById(id).performClick();
        user.settle();
    }

    /**
     * Null when no fragment has the tag, when the fragment is not a DialogFragment, or when its
     * dialog has not been created.
     */
    private static Dialog dialog(AppUser user, String tag) {
        Fragment fragment = ((FragmentActivity) user.screen()).getSupportFragmentManager().findFragmentByTag(tag);
        return fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
    }
}
