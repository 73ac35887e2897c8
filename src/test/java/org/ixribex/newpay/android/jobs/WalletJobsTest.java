package org.ixribex.newpay.android.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.data.store.WalletManager;


import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.account.ImportWalletActivity;
import org.ixribex.newpay.android.views.account.WalletsActivity;
import org.ixribex.newpay.android.views.account.WalletsListActivity;
import org.ixribex.newpay.android.views.account.WelcomeActivity;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.home.HomeFragment;
import org.ixribex.newpay.android.views.home.MeFragment;
import org.ixribex.newpay.android.views.transaction.MyAddressActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.web3j.crypto.ECKeyPair;
import org.web3j.protocol.ObjectMapperFactory;
import org.web3j.utils.Numeric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The wallet jobs of issue 18 (2-7), each from the app's start as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private static final String PASSWORD = "Passw0rd!";
    private static final String NEW_PASSWORD = "N3wPassw0rd!";
    /** A valid twelve-word mnemonic (the BIP-39 test words). */
    private static final String MNEMONIC = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";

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
        user.type(R.id.importEdittext, MNEMONIC.replace("about", "abouts")).click(R.id.continueButton);
        assertEquals(byWords.getString(R.string.mnemonic_error), user.text(R.id.errorTextView));
        user.type(R.id.importEdittext, MNEMONIC).click(R.id.continueButton);
        nameAndPassword(user, "words").click(R.id.createWalletButton);
        user.await(ConfirmActivity.class);
        assertEquals(byWords.getString(R.string.vm_import_success_title), user.text(R.id.successTextView));
        user.click(R.id.confirmButton);
        user.await(HomeActivity.class);
        String byWordsAddress = WalletManager.getInstance().getDefaultWallet().address;

        WalletsActivity manage = openWalletManagement(user);
        String bobKey = user.servers.accountKey("bob");
        String keystore = ObjectMapperFactory.getObjectMapper().writeValueAsString(
                org.web3j.crypto.Wallet.createLight("store-pass", ECKeyPair.create(Numeric.toBigInt(bobKey))));
        user.click(R.id.action_import);
        ImportWalletActivity byStore = awaitForResult(user, ImportWalletActivity.class, manage);
        user.click(R.id.importMiddle)
                .type(R.id.importEdittext, keystore)
                .type(R.id.keystorePasswordLayout, "wrong-pass")
                .click(R.id.continueButton);
        user.waitUntil("the keystore refused", () -> byStore.findViewById(R.id.errorTextView).getVisibility() == View.VISIBLE);
        assertEquals(byStore.getString(R.string.keystore_error), user.text(R.id.errorTextView));
        user.type(R.id.keystorePasswordLayout, "store-pass").click(R.id.continueButton);
        user.waitUntil("the name and password step", () -> byStore.findViewById(R.id.settingLayout).getVisibility() == View.VISIBLE);
        nameAndPassword(user, "bob").click(R.id.createWalletButton);
        user.waitUntil("back on wallet management", () -> user.screen() == manage);

        user.click(R.id.action_import);
        ImportWalletActivity byKey = awaitForResult(user, ImportWalletActivity.class, manage);
        user.click(R.id.importRight).type(R.id.importEdittext, "0x1234").click(R.id.continueButton);
        assertEquals(byKey.getString(R.string.invalid_privatekey), user.text(R.id.errorTextView));
        user.type(R.id.importEdittext, user.servers.accountKey("faucet")).click(R.id.continueButton);
        nameAndPassword(user, "faucet").click(R.id.createWalletButton);
        user.waitUntil("back on wallet management", () -> user.screen() == manage);

        RecyclerView list = user.view(R.id.walletsRecyclerView);
        user.waitUntil("three wallets", () -> list.getAdapter().getItemCount() == 3);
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
        user.waitUntil("the wallet list", () -> rows.getChildCount() == 1);
        assertEquals("alice", ((TextView) rows.getChildAt(0).findViewById(R.id.walletNameTextView)).getText().toString());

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
        wallets.getChildAt(addressesOf(wallets).indexOf(bob)).performClick();
        user.await(HomeActivity.class);
        assertEquals(bob.toLowerCase(), WalletManager.getInstance().getDefaultWallet().address.toLowerCase());
        // the wallet tab works with bob too: its receive shows bob's address
        user.waitUntil("the wallet tab", () -> fragmentView(user, HomeFragment.class) != null);
        fragmentView(user, HomeFragment.class).findViewById(R.id.receiveLinearLayout).performClick();
        user.await(MyAddressActivity.class);
        assertEquals("bob", user.text(R.id.walletNameTextView));
        user.back();
        user.click(R.id.assetLinearLayout);
        user.waitUntil("the asset tab on bob", () -> "bob".equals(user.text(R.id.walletNameTextView)));
    }

    /** From the confirmation of withWallet to home. */
    private static AppUser home(AppUser user) {
        user.await(ConfirmActivity.class);
        user.click(R.id.confirmButton);
        user.await(HomeActivity.class);
        return user;
    }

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
        user.click(R.id.meLinearLayout);
        fragmentView(user, MeFragment.class).findViewById(id).performClick();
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
        Shadows.shadowOf(screen).setCallingActivity(caller.getComponentName());
        return screen;
    }

    private static List<String> addressesOf(RecyclerView list) {
        List<String> addresses = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            addresses.add(((TextView) list.getChildAt(i).findViewById(R.id.addressTextView)).getText().toString());
        }
        return addresses;
    }

}
