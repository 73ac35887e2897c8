package org.ixribex.newpay.android.jobs;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.bouncycastle.crypto.generators.SCrypt;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.views.device.NewCashActivity;
import org.ixribex.newpay.android.views.transaction.PaySuccessActivity;
import org.ixribex.newpay.android.views.account.LockedDetailActivity;
import org.ixribex.newpay.android.views.account.LockedWalletActivity;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeDetailActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivity;
import org.ixribex.newpay.android.views.communitynode.VoteActionActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.home.HomeFragment;
import org.ixribex.newpay.android.views.home.wallet.WalletFragment;
import org.ixribex.newpay.stubs.StubServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.utils.Numeric;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.data.store.AppPreferences;
import app.pager.fragments.TokenListFragment;
import app.data.store.ProfileManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 7, 15 and 18 of issue 18, as alice runs them from the app's start: the locked balances
 * behind the NEW card, the market value on the card and the token rows, and sweeping a NewCash
 * card (and refusing one whose key does not open).
 */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest {

    private static final String PASSWORD = "Passw0rd!";

    /**
     * Home > NEW card: its value in the device's currency (USD) at the stand-in market's price,
     * which the app keeps for the other screens; Asset tab > my tokens: each token's value.
     */
    @Test
    public void theNewCardShowsTheMarketValueOfTheBalance() {
        AppUser user = AppUser.home("alice", PASSWORD);
        BigDecimal balance = new BigDecimal(user.servers.balanceOf(user.servers.accountAddress("alice"))).movePointLeft(18);
        user.waitUntil("the market value", () -> cardText(user, R.id.marketBalanceTextView).endsWith(" USD")
                && newCard(user).findViewById(R.id.marketBalanceTextView).getVisibility() == View.VISIBLE);
        assertEquals(0.0012f, AppPreferences.getInstance().getNEWUSDRate(), 0f);
        String value = cardText(user, R.id.marketBalanceTextView);
        BigDecimal shown = new BigDecimal(value.replace("≈", "").replace("USD", "").replace(",", "").trim());
        assertEquals(0, balance.multiply(new BigDecimal("0.0012")).setScale(2, BigDecimal.ROUND_DOWN)
                .compareTo(shown.setScale(2, BigDecimal.ROUND_DOWN)));

        // Asset tab > my tokens, pulled down once the app has its config: each token's value at its
        // price in NEW (USDN 833.3, BMB 0.05) and the NEW rate, in cents (BMB's rounds to 0)
        user.click(R.id.assetLinearLayout);
        user.waitUntil("the config", () -> AppPreferences.getInstance().getParams("GLOBAL_CONFIG", null) != null);
        TokenListFragment tokens = null;
        for (Fragment f : fragment(user, WalletFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof TokenListFragment) {
                tokens = (TokenListFragment) f;
            }
        }
        View tab = tokens.getView();
        SwipeRefreshLayout refresh = tab.findViewById(R.id.swipeRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        user.waitUntil("the tokens' values", () -> texts(list).containsAll(Arrays.asList("≈ 249.99 USD", "= 0 USD")));
    }

    /**
     * Home > NEW card > Detail > Locked: the node, vote and pending amounts after alice voted 5 AB
     * for a node; the vote row opens its detail with the amount and the staking history.
     */
    @Test
    public void lockedBalancesAndTheirDetail() {
        AppUser user = homeWithNewId();
        RecyclerView list = user.view(R.id.supernodeRecyclerView);
        user.waitUntil("the node list", () -> rowOf(list, "Harbour node") != null);
        rowOf(list, "Harbour node").findViewById(R.id.itemRootLayout).performClick();
        user.settle();
        user.await(CommunityNodeDetailActivity.class);
        user.waitUntil("the vote button", () -> user.view(R.id.actionVoteTextView).isShown()
                && user.text(R.id.actionVoteTextView).equals("Vote"));
        user.click(R.id.actionVoteTextView);
        user.await(VoteActionActivity.class);
        user.waitUntil("the vote condition", () -> !user.text(R.id.minimumRequiredTextView).isEmpty()
                && !user.text(R.id.availableBalanceTextView).isEmpty());
        user.type(R.id.lockedLayout, "5").click(R.id.nextButton);
        user.enterPassword(PASSWORD);
        confirm(user);
        user.back();
        user.back();
        user.waitUntil("home", () -> user.screen() instanceof HomeActivity);

        user.waitUntil("the locked amount on the card", () -> cardText(user, R.id.lockedBalanceTextView).equals("5 AB"));
        assertEquals("0 AB", cardText(user, R.id.pendingAmountTextView));
        // the card turns to its back and its locked part is tapped (one card, as the user sees it)
        View card = newCard(user);
        card.findViewById(R.id.detailTextView).performClick();
        card.findViewById(R.id.rightLayout).performClick();
        user.await(LockedWalletActivity.class);
        assertEquals("5 AB", user.text(R.id.voteLockedTextView));
        assertEquals("0 AB", user.text(R.id.nodeLockedTextView));
        assertEquals("0 AB", user.text(R.id.pendingLockedTextView));

        user.click(R.id.voteLockedLayout);
        user.await(LockedDetailActivity.class);
        user.waitUntil("the vote's locked amount", () -> user.text(R.id.lockedAmountTextView).equals("5 AB"));
        RecyclerView history = user.view(R.id.lockedHistoryRecyclerView);
        user.waitUntil("the staking history", () -> history.getAdapter().getItemCount() > 0);
        assertNotEquals(TimeUtils.getDateShortTime(0), user.text(R.id.rightBottomTextView));
        assertEquals(user.screen().getString(R.string.text_current_vote), user.text(R.id.currentStatusTextView));
        assertEquals("Harbour node", user.text(R.id.nodeIdTextView));
    }

    /**
     * A NewCash card held to the phone (Android starts the card screen for the NFC tag): the card's
     * address and state show, and "transfer to my wallet", confirmed, sweeps the card's balance less
     * the fee into alice's wallet. The card here holds bob's key, locked by its serial.
     */
    @Test
    public void sweepANewCashCard() throws Exception {
        AppUser user = AppUser.home("alice", PASSWORD);
        String alice = user.servers.accountAddress("alice");
        String bob = user.servers.accountAddress("bob");
        BigInteger aliceBefore = user.servers.balanceOf(alice);
        BigInteger card = user.servers.balanceOf(bob);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);

        Intent tapped = new Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
                .setClass(RuntimeEnvironment.getApplication(), NewCashActivity.class)
                .putExtra(NfcAdapter.EXTRA_TAG, cashCard(user.servers.accountKey("bob"), new byte[]{0x0a, 0x0b, 0x0c, 0x0d}));
        NewCashActivity screen = (NewCashActivity) user.open(tapped);
        assertEquals(screen, Shadows.shadowOf(NfcAdapter.getDefaultAdapter(screen)).getEnabledActivity());
        // a card tapped while the screen is in front: the system can add the card to its intent
        assertFalse(Shadows.shadowOf(Shadows.shadowOf(NfcAdapter.getDefaultAdapter(screen)).getIntent()).isImmutable());
        // the issuer's key is not in this build, so the card's issuer shows as not valid
        AlertDialog issuer = shownAlert();
        assertEquals(screen.getString(R.string.invalid_issuer_message),
                ((TextView) issuer.findViewById(android.R.id.message)).getText().toString());
        issuer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        user.waitUntil("the card's balance", () -> user.view(R.id.visibleContainer).getVisibility() == View.VISIBLE
                && user.view(R.id.nextButton).isEnabled());
        assertEquals(AddressUtil.ethAddress2NewAddress(Numeric.cleanHexPrefix(bob).toLowerCase()),
                ((TextView) user.view(R.id.cardView1).findViewById(R.id.cashAddressTextView)).getText().toString());

        user.click(R.id.nextButton);
        user.waitUntil("the confirmation", () -> shownAlert() != null);
        shownAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        user.await(PaySuccessActivity.class);
        user.waitUntil("the sweep on the chain", () -> user.servers.balanceOf(alice).compareTo(aliceBefore) > 0);
        BigInteger left = user.servers.balanceOf(bob);
        BigInteger received = user.servers.balanceOf(alice).subtract(aliceBefore);
        // the card keeps at most what the fee did not use; the fee is paid from the card
        assertTrue("card left with " + left, left.compareTo(card.divide(BigInteger.valueOf(100))) < 0);
        assertTrue("received " + received, received.signum() > 0 && received.add(left).compareTo(card) < 0);
    }

    /**
     * A card whose key does not open with the serial its chip answers (a copied or altered card):
     * the transfer is refused with the keystore's message, and nothing leaves the card.
     */
    @Test
    public void aCardWhoseKeyDoesNotOpenIsRefused() throws Exception {
        AppUser user = AppUser.home("alice", PASSWORD);
        String faucet = user.servers.accountAddress("faucet");
        BigInteger card = user.servers.balanceOf(faucet);
        Intent tapped = new Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
                .setClass(RuntimeEnvironment.getApplication(), NewCashActivity.class)
                .putExtra(NfcAdapter.EXTRA_TAG, cashCard(user.servers.accountKey("faucet"),
                        new byte[]{0x01, 0x02, 0x03, 0x04}, new byte[]{0x01, 0x02, 0x03, 0x05}));
        user.open(tapped);
        shownAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        user.waitUntil("the card's balance", () -> user.view(R.id.nextButton).isEnabled());
        user.click(R.id.nextButton);
        user.waitUntil("the confirmation", () -> shownAlert() != null);
        shownAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        user.waitUntil("the refusal", () -> "Invalid password provided".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(card, user.servers.balanceOf(faucet));
    }

    /**
     * A MIFARE Ultralight tag of a NewCash card: serial, open (not locked), and in pages 13-40 the
     * card's address and its key as a V3 keystore's crypto part (MAC, iv, cipher text), locked by
     * the serial with the address as scrypt salt. The tag answers through a stand-in of the NFC
     * service that Robolectric's tag technologies talk to.
     */
    private static Tag cashCard(String privateKey, byte[] serial) throws Exception {
        return cashCard(privateKey, serial, serial);
    }

    /** A card whose key is locked by lockSerial, while its chip answers serial. */
    private static Tag cashCard(String privateKey, byte[] serial, byte[] lockSerial) throws Exception {
        ECKeyPair keys = ECKeyPair.create(Numeric.toBigInt(privateKey));
        byte[] address = Numeric.hexStringToByteArray(Keys.getAddress(keys));
        byte[] derived = SCrypt.generate(Numeric.toHexStringNoPrefix(lockSerial).getBytes(StandardCharsets.UTF_8),
                address, 1 << 12, 8, 6, 32);
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(derived, 0, 16), "AES"), new IvParameterSpec(iv));
        byte[] cipherText = aes.doFinal(Numeric.toBytesPadded(keys.getPrivateKey(), 32));
        byte[] macInput = new byte[16 + cipherText.length];
        System.arraycopy(derived, 16, macInput, 0, 16);
        System.arraycopy(cipherText, 0, macInput, 16, cipherText.length);
        byte[] mac = Hash.sha3(macInput);

        byte[] pages = new byte[112];
        System.arraycopy(address, 0, pages, 2, 20);
        System.arraycopy(mac, 0, pages, 2 + 0x14, 32);
        System.arraycopy(iv, 0, pages, 2 + 0x34, 16);
        System.arraycopy(cipherText, 0, pages, 2 + 0x44, 32);

        Class<?> service = Class.forName("android.nfc.INfcTag");
        Class<?> result = Class.forName("android.nfc.TransceiveResult");
        Object tagService = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "isTagUpToDate":
                case "isPresent":
                    return true;
                case "transceive": {
                    byte[] command = (byte[]) args[1];
                    byte[] answer;
                    if (command.length == 2 && command[0] == 0x30) {
                        int from = ((command[1] & 0xff) - 13) * 4;
                        answer = Arrays.copyOfRange(pages, from, from + 16);
                    } else if (command.length == 2 && command[0] == (byte) 0xa4) {
                        answer = new byte[]{serial[0], serial[1], serial[2], serial[3], 0x4F};
                    } else {
                        // the issuer's signature and the read counter
                        answer = new byte[32];
                    }
                    return result.getConstructor(int.class, byte[].class).newInstance(0, answer);
                }
                default:
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? false : type == int.class ? 0 : null;
            }
        });
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0);
        nfcA.putByteArray("atqa", new byte[]{0x44, 0x00});
        Bundle ultralight = new Bundle();
        Tag tag = (Tag) Tag.class.getConstructor(byte[].class, int[].class, Bundle[].class, int.class, long.class, service)
                .newInstance(new byte[]{0x04, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66},
                        new int[]{TAG_NFC_A, TAG_MIFARE_ULTRALIGHT}, new Bundle[]{nfcA, ultralight}, 1, 1L, tagService);
        // Robolectric's tag technology connects without the service: the tag is marked connected
        Tag.class.getMethod("setConnectedTechnology", int.class).invoke(tag, TAG_MIFARE_ULTRALIGHT);
        return tag;
    }

    /** The card screen's alert in front (its progress dialogs are of the platform's kind). */
    private static AlertDialog shownAlert() {
        AlertDialog shown = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                shown = (AlertDialog) d;
            }
        }
        return shown;
    }

    /** TagTechnology's numbers of NfcA and MifareUltralight. */
    private static final int TAG_NFC_A = 1;
    private static final int TAG_MIFARE_ULTRALIGHT = 9;

    // ------------------------------------------------------------------ helpers
    /** Home with alice's NewID (given on the stand-in) restored from the node list's recover card. */
    private static AppUser homeWithNewId() {
        StubServers.shared().giveNewId("alice", "Alice");
        AppUser user = AppUser.home("alice", PASSWORD);
        user.click(R.id.walletLinearLayout);
        homeView(user).findViewById(R.id.bottomLayout).performClick();
        user.settle();
        user.await(CommunityNodeListActivity.class);
        ViewPager cards = user.view(R.id.communityNodeViewPager);
        user.waitUntil("the recover card", () -> AppUser.shown(cards, R.id.recoverNewId) != null);
        AppUser.shown(cards, R.id.recoverNewId).performClick();
        user.enterPassword(PASSWORD);
        user.waitUntil("the restored NewID", () -> ProfileManager.getInstance().profileInfo() != null);
        return user;
    }

    private static <F extends Fragment> F fragment(AppUser user, Class<F> type) {
        for (Fragment f : ((HomeActivity) user.screen()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts of the rows a list shows, laid out as on the screen. */
    private static List<String> texts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View homeView(AppUser user) {
        HomeActivity home = (HomeActivity) user.screen();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    /** A text of the NEW card on the home tab, laid out as the screen shows it. */
    private static String cardText(AppUser user, int id) {
        if (!(user.screen() instanceof HomeActivity)) {
            return "";
        }
        View card = newCard(user);
        TextView text = card == null ? null : card.findViewById(id);
        return text == null ? "" : text.getText().toString();
    }

    /** The NEW card, the first page of the home tab's card pager, laid out as the screen shows it. */
    private static View newCard(AppUser user) {
        View root = homeView(user);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        RecyclerView pages = (RecyclerView) ((ViewPager2) root.findViewById(R.id.cardViewPager)).getChildAt(0);
        RecyclerView.ViewHolder first = pages.findViewHolderForAdapterPosition(0);
        return first == null ? null : first.itemView;
    }

    private static View rowOf(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.nodeNameTextView);
            if (t != null && t.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The confirmation screen after a sent transaction: its button shows after a short count. */
    private static void confirm(AppUser user) {
        user.await(ConfirmActivity.class);
        long end = System.currentTimeMillis() + 3200;
        while (System.currentTimeMillis() < end) {
            user.settle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        user.click(R.id.confirmButton);
    }
}
