/*
 * Drives the app under Robolectric the way a user would, with one test for each flow: the asset
 * tab, receiving, sending coin, sending a token, and the coin history. Each test begins with
 * home(), which imports alice's wallet and waits until her balance shows, then moves between
 * screens through AppUser waits and clicks. A screen started for a result gets its result handed
 * back explicitly by returnResult through the shadows. Chain state is read and written over
 * JSON-RPC with web3j (send, pay, tokenBalance), so expected balances are read from the chain
 * before and after an action rather than fixed. Views are found by their text through texts, find
 * and clickText, which walk the view tree depth first and skip any view that is not VISIBLE.
 */
package org.ixribex.newpay.android.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.BalanceUtils;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.contact.AddressBookActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.home.wallet.WalletFragment;
import org.ixribex.newpay.android.views.token.SendTokenActivity;
import org.ixribex.newpay.android.views.token.TokenTransactionsActivity;
import org.ixribex.newpay.android.views.transaction.ConfirmationActivity;
import org.ixribex.newpay.android.views.transaction.GasSettingsActivity;
import org.ixribex.newpay.android.views.transaction.MyAddressActivity;
import org.ixribex.newpay.android.views.transaction.PaySuccessActivity;
import org.ixribex.newpay.android.views.transaction.SendActivity;
import org.ixribex.newpay.android.views.transaction.SetAmountActivity;
import org.ixribex.newpay.android.views.transaction.TransactionDetailActivity;
import org.ixribex.newpay.android.views.transaction.TransactionsActivity;
import org.ixribex.newpay.android.views.user.UpdateFriendActivity;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.widget.HelperSwitchEditTextLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.http.HttpService;
import org.web3j.utils.Numeric;

import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 8-12 of issue 18: the asset tab, receive, send coin, send token, coin history and detail,
 * each from the app's start with alice's wallet (stubs/server/genesis.json); bob is the recipient.
 * The stand-in chain is shared by the tests of this class, so balances are compared before and
 * after.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    /**
     * The wallet password used by AppUser.withWallet and by the password popups; the refusal cases
     * type a different literal instead.
     */
    private static final String PASSWORD = "Passw0rd!";
    /**
     * Address of the token contract that the tests call directly: send targets it with a transfer
     * call, and tokenBalance reads balanceOf from it.
     */
    private static final String BMB = "0x2000000000000000000000000000000000000002";
    private static final BigInteger COIN = BigInteger.TEN.pow(18);

    /** Job 8: Home > asset tab: the coin card's balance, then the tokens, collections and NRC-7 tabs. */
    @Test
    public void assetTabShowsBalanceAndTokenTabs() {
        AppUser user = home();
        user.click(R.id.assetLinearLayout);
        HomeActivity homeScreen = (HomeActivity) user.screen();
        View asset = fragment(homeScreen, WalletFragment.class).requireView();
        TextView balance = asset.findViewById(R.id.walletBalanceTextView);
        // The expected text is built from the live chain balance through shownBalance, so the
        // check still holds after other tests have moved alice's funds.
        assertEquals(shownBalance(user.servers.balanceOf(address(user, "alice"))), balance.getText().toString());

        RecyclerView tokens = asset.findViewById(R.id.recyclerView);
        // shows waits, because the token rows arrive after the fragment is drawn; only rows the
        // RecyclerView has laid out appear in texts.
        shows(user, tokens, "USD Note", "250 USDN");
        // The second token row may not be laid out yet, so the list is scrolled to it before its
        // texts are looked for.
        tokens.scrollToPosition(1);
        shows(user, tokens, "Bamboo", "5 BMB");

        ViewPager2 pager = asset.findViewById(R.id.viewPager);
        // The order of the tab ids matches the pager pages, so tab i is expected to select page i.
        int[] tabs = {R.id.myTokens, R.id.myCollections, R.id.evt};
        for (int i = 0; i < tabs.length; i++) {
            asset.findViewById(tabs[i]).performClick();
            // Lets the click's posted work run before the pager position and the selection state
            // are read.
            user.settle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(asset.findViewById(tabs[i]).isSelected());
        }
        // Runs after the loop, so the page is searched while the last tab is selected.
        shows(user, asset, "Stub Cats");
    }

    /** Job 9: Home > Receive: the address and its QR code, then Set amount puts the amount in both. */
    @Test
    public void receiveShowsAddressQrWithAmount() {
        AppUser user = home();
        // The receive screen shows the app's own address form, so alice's hex address is converted
        // before it is compared.
        String alice = AddressUtil.ethAddress2NewAddress(address(user, "alice"));
        user.click(R.id.receiveLinearLayout);
        MyAddressActivity receive = user.await(MyAddressActivity.class);
        assertEquals(alice, user.text(R.id.address));
        // The bitmap itself is decoded, which checks the QR content and not only the text label.
        assertEquals(alice, qrText(user.view(R.id.qr_image)));

        user.click(R.id.setAmountButton);
        SetAmountActivity setAmount = user.await(SetAmountActivity.class);
        // A non-numeric amount must raise the invalid-amount toast and leave SetAmountActivity
        // open, as the next two asserts check.
        user.type(R.id.amountEdittext, "abc").click(R.id.confirm_button);
        assertEquals(setAmount.getString(R.string.tip_invalid_amount), ShadowToast.getTextOfLatestToast());
        assertFalse(setAmount.isFinishing());

        user.type(R.id.amountEdittext, "2500").click(R.id.confirm_button);
        // SetAmountActivity finishes with its result, and returnResult passes that result to the
        // receive screen, which then redraws the amount label and the QR code.
        returnResult(user, setAmount, receive);
        assertEquals("2500 AB", user.text(R.id.amountTextView));
        // The amount is appended as a query, so the QR holds the address followed by
        // "?amount=2500".
        assertEquals(alice + "?amount=2500", qrText(user.view(R.id.qr_image)));
    }

    /**
     * Job 10: Home > Scan of bob's ethereum: code fills the send form; a bad address and an amount
     * over the balance are refused; then gas settings, confirmation and password send 1.5 AB to bob
     * on the stand-in chain.
     */
    @Test
    public void sendCoinWithGasSettingsAndConfirmation() {
        AppUser user = home();
        String aliceHex = address(user, "alice");
        String bobHex = address(user, "bob");
        scanOnHome(user, "ethereum:" + bobHex + "?value=1.5");
        user.await(SendActivity.class);
        assertEquals(bobHex, ((HelperEditTextLayout) user.view(R.id.sentToLayout)).getEditText());
        assertEquals("1.5", ((HelperSwitchEditTextLayout) user.view(R.id.amountLayout)).getEditText());
        // Text that starts like an address but is not valid; Next must show sb_invalid_address in
        // the error view instead of moving on.
        user.type(R.id.sentToLayout, "NEWnotAnAddress");
        user.click(R.id.nextButton);
        assertEquals(user.screen().getString(R.string.sb_invalid_address), user.text(R.id.errorTextView));

        // more than alice holds: the confirmation refuses to take the password
        user.type(R.id.sentToLayout, bobHex);
        // The amount field is a HelperSwitchEditTextLayout, so it is filled through the amount
        // helper rather than user.type.
        amount(user, R.id.amountLayout, "5000");
        user.click(R.id.nextButton);
        user.await(ConfirmationActivity.class);
        // The confirm button is waited on until it becomes enabled, which the label ties to the
        // gas being loaded; it is clicked only after that.
        user.waitUntil("the gas", () -> user.view(R.id.confirm_button).isEnabled());
        user.click(R.id.confirm_button);
        View popup = popup(user);
        TextView enter = popup.findViewById(R.id.enterPasswordButton);
        // With the amount above the balance, the popup's enter button is disabled and shows the
        // balance-error text instead of leading to the password.
        assertFalse(enter.isEnabled());
        assertEquals(user.screen().getString(R.string.tip_balance_error), enter.getText().toString());
        popup.findViewById(R.id.closeButton).performClick();
        // Closes the popup, then goes back to SendActivity so the amount can be lowered.
        user.back();

        amount(user, R.id.amountLayout, "1.5");
        user.click(R.id.nextButton);
        ConfirmationActivity confirm = user.await(ConfirmationActivity.class);
        assertEquals("1.5 AB", user.text(R.id.amountTextView));
        user.waitUntil("the gas", () -> user.view(R.id.confirm_button).isEnabled());

        user.click(R.id.gasSettingsButton);
        GasSettingsActivity gas = user.await(GasSettingsActivity.class);
        // The default gas limit is read before the price changes, because the expected fee is
        // price × limit; with a limit of 21000, that is 2000000000 × 21000 = 42000000000000 wei.
        String limit = ((EditText) user.view(R.id.gasLimitEditText)).getText().toString();
        // A gas price of zero must be refused with the sb_invalid_gas toast.
        user.type(R.id.gasPriceEditText, "0").click(R.id.confirm_button);
        assertEquals(gas.getString(R.string.sb_invalid_gas), ShadowToast.getTextOfLatestToast());
        user.type(R.id.gasPriceEditText, "2000000000").click(R.id.confirm_button);
        returnResult(user, gas, confirm);
        BigInteger fee = new BigInteger("2000000000").multiply(new BigInteger(limit));
        // Only the leading number is checked, so anything the screen shows after it is ignored;
        // stripTrailingZeros makes the expected text match the app's formatting.
        assertTrue(user.text(R.id.fee).startsWith(BalanceUtils.weiToEth(fee).stripTrailingZeros().toPlainString()));

        // Both balances are read just before sending, because earlier tests share the same chain.
        BigInteger aliceBefore = user.servers.balanceOf(aliceHex);
        BigInteger bobBefore = user.servers.balanceOf(address(user, "bob"));
        user.click(R.id.confirm_button);
        enterPassword(user, PASSWORD);
        user.await(PaySuccessActivity.class);
        BigInteger sent = new BigInteger("15").multiply(COIN).divide(BigInteger.TEN);
        // The transfer takes effect on the chain only after the app has sent it, so the test polls
        // until bob's balance rises by exactly 1.5 coin.
        user.waitUntil("bob is paid", () -> user.servers.balanceOf(address(user, "bob")).equals(bobBefore.add(sent)));
        BigInteger spent = aliceBefore.subtract(user.servers.balanceOf(aliceHex));
        // Alice must lose more than the amount sent, because some fee is paid, but no more than
        // sent + fee, since price × limit bounds the fee.
        assertTrue(spent.compareTo(sent) > 0 && spent.compareTo(sent.add(fee)) <= 0);
    }

    /**
     * Send all fills in the whole balance; the confirmation then refuses it, since the fee is not
     * left over.
     */
    @Test
    public void sendAllLeavesNothingForTheFeeAndIsRefused() {
        AppUser user = home();
        String bob = AddressUtil.ethAddress2NewAddress(address(user, "bob"));
        // A scanned code with an address in the app's form and an ?amount= query prefills the form
        // the same way the ethereum: form does.
        scanOnHome(user, bob + "?amount=0.42");
        user.await(SendActivity.class);
        assertEquals(bob, ((HelperEditTextLayout) user.view(R.id.sentToLayout)).getEditText());
        assertEquals("0.42", ((HelperSwitchEditTextLayout) user.view(R.id.amountLayout)).getEditText());
        // Waits for a text in the coin card that starts with "1", which is taken to mean the
        // balance has loaded; Send all would otherwise read an empty balance.
        user.waitUntil("the balance", () -> texts(user.view(R.id.sendCoinCard)).stream().anyMatch(t -> t.startsWith("1")));
        user.click(R.id.sendAllTextView);
        String all = ((HelperSwitchEditTextLayout) user.view(R.id.amountLayout)).getEditText();
        // Grouping commas are removed before parsing, and compareTo ignores scale, so for example
        // "1.50" and "1.5" count as equal.
        assertEquals(BalanceUtils.weiToEth(user.servers.balanceOf(address(user, "alice"))).compareTo(new java.math.BigDecimal(all.replace(",", ""))), 0);
        user.click(R.id.nextButton);
        user.await(ConfirmationActivity.class);
        user.waitUntil("the gas", () -> user.view(R.id.confirm_button).isEnabled());
        user.click(R.id.confirm_button);
        // The whole balance is the amount, so nothing is left for the fee, and the popup shows the
        // balance error with its enter button disabled.
        TextView enter = popup(user).findViewById(R.id.enterPasswordButton);
        assertFalse(enter.isEnabled());
        assertEquals(user.screen().getString(R.string.tip_balance_error), enter.getText().toString());
    }

    /**
     * Job 11: Home > asset tab > a token > Send: the token picker, a contact of the address book,
     * a scanned code (one without an address refused, an ethereum: one in NEW form), an amount
     * over the token balance refused, a wrong password refused, then 1,000 BMB reach bob.
     */
    @Test
    public void sendTokenWithPickerAddressBookScanAndPassword() throws Exception {
        AppUser user = home();
        String bobHex = address(user, "bob");
        // The faucet account sends alice 1000 whole BMB by calling transfer on the contract with
        // no coin attached; this is what later lets her send 1,000.
        send(user, "faucet", BMB, BigInteger.ZERO, FunctionEncoder.encode(new Function("transfer",
                Arrays.asList(new Address(address(user, "alice")), new Uint256(COIN.multiply(BigInteger.valueOf(1000)))),
                Collections.emptyList())));
        String bob = AddressUtil.ethAddress2NewAddress(bobHex);
        user.click(R.id.assetLinearLayout);
        View asset = fragment((HomeActivity) user.screen(), WalletFragment.class).requireView();
        // Waits until the asset view lists alice's token balance, so the USD Note row exists
        // before it is clicked.
        user.waitUntil("alice's tokens", () -> texts(asset).contains("250 USDN"));
        // clickText climbs from the matching text to its nearest clickable ancestor, which here is
        // the token row that opens its transactions.
        clickText(asset, "USD Note");
        user.await(TokenTransactionsActivity.class);
        user.click(R.id.send);
        SendTokenActivity send = user.await(SendTokenActivity.class);
        user.waitUntil("USDN chosen", () -> texts(user.view(R.id.coinCard)).contains("USD Note"));

        // the token picker: Bamboo instead
        user.view(R.id.coinCard).performClick();
        // Lets the picker popup come up before popup() reads the latest popup window.
        user.settle();
        View picker = popup(user);
        shows(user, picker, "Bamboo");
        clickText(picker, "Bamboo");
        user.waitUntil("BMB chosen", () -> texts(user.view(R.id.coinCard)).contains("Bamboo"));

        // a contact from the address book
        ViewGroup recipient = user.view(R.id.tokenSentToLayout);
        // The right icon of the recipient field opens the address book.
        recipient.findViewById(R.id.rightIcon).performClick();
        AddressBookActivity book = user.await(AddressBookActivity.class);
        user.click(R.id.addAddressBt);
        user.await(UpdateFriendActivity.class);
        // Saves bob under his address in the app's form, which is the form the field shows after
        // the contact is picked.
        user.type(R.id.friendNameEdittext, "bob").type(R.id.addressTextView, bob).click(R.id.confirmButton);
        // The address book instance started earlier is reused, so the test waits for that instance
        // to be in front again.
        user.waitUntil("back in the book", () -> user.screen() == book);
        shows(user, user.view(R.id.friendsList), "bob");
        clickText(user.view(R.id.friendsList), "bob");
        // Picking the contact finishes the book with a result, which returnResult hands to the
        // send screen.
        returnResult(user, book, send);
        assertEquals(bob, ((HelperEditTextLayout) user.view(R.id.tokenSentToLayout)).getEditText());

        // a scanned code without an address is refused; bob's receive code fills the recipient
        Intent scan = scan(user, send);
        // The scanner is not run; its result is injected directly with a text that holds no
        // address.
        Shadows.shadowOf(send).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "hello"));
        user.settle();
        assertEquals(send.getString(R.string.no_address_scaned), ShadowToast.getTextOfLatestToast());
        scan = scan(user, send);
        // The hex ethereum: URI ends up in the field in the app's form; its value=2 is not
        // checked.
        Shadows.shadowOf(send).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "ethereum:" + bobHex + "?value=2"));
        user.settle();
        assertEquals(bob, ((HelperEditTextLayout) user.view(R.id.tokenSentToLayout)).getEditText());

        // The insufficient-balance text shows up inside the amount layout, which is why the
        // layout's texts are searched.
        user.type(R.id.amountLayout, "2000").click(R.id.nextButton);
        assertTrue(texts(user.view(R.id.amountLayout)).contains(send.getString(R.string.insufficient_balance)));

        BigInteger bobBefore = tokenBalance(user, BMB, bobHex);
        // typed 1000, the field groups it as "1,000"
        user.type(R.id.amountLayout, "1000").click(R.id.nextButton);
        assertEquals("1,000", ((HelperEditTextLayout) user.view(R.id.amountLayout)).getEditText());
        View confirm = popup(user);
        assertTrue(texts(confirm).contains("1000 BMB"));
        // The toast count is noted first, so the wait below detects a new toast even when its text
        // matches the last one.
        int toasts = ShadowToast.shownToastCount();
        enterPassword(user, "wrong password");
        user.waitUntil("the wrong password refused", () -> ShadowToast.shownToastCount() > toasts);
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("password"));
        assertFalse(send.isFinishing());
        // A refused password must leave bob's token balance unchanged.
        assertEquals(bobBefore, tokenBalance(user, BMB, bobHex));

        // Next is clicked again to bring the confirmation popup back before the right password is
        // entered.
        user.click(R.id.nextButton);
        popup(user);
        enterPassword(user, PASSWORD);
        user.await(ConfirmActivity.class);
        // The expected balance is bob's earlier balance plus 1000 × 10^18 base units, read once
        // ConfirmActivity shows, with no further wait.
        assertEquals(bobBefore.add(COIN.multiply(BigInteger.valueOf(1000))), tokenBalance(user, BMB, bobHex));
    }

    /**
     * Job 12: Home > asset tab > coin card: the history lists a payment bob made; its row opens the
     * detail, whose More button opens the transaction's explorer page.
     */
    @Test
    public void coinHistoryAndTransactionDetailWithExplorerPage() throws Exception {
        AppUser user = home();
        // Bob pays alice COIN / 4 = 250000000000000000 wei, which is 0.25 coin; the hash is kept
        // to identify the detail screen and the explorer page.
        String hash = pay(user, "bob", address(user, "alice"), COIN.divide(BigInteger.valueOf(4)));
        user.click(R.id.assetLinearLayout);
        View asset = fragment((HomeActivity) user.screen(), WalletFragment.class).requireView();
        asset.findViewById(R.id.coinCard).performClick();
        user.await(TransactionsActivity.class);
        // The history fills in after it opens, so the test polls for a row text that contains
        // "0.25".
        user.waitUntil("bob's payment listed", () -> texts(user.view(R.id.list)).stream().anyMatch(t -> t.contains("0.25")));
        // Clicks the first text that contains "0.25", which clickText turns into a click on its
        // row.
        clickText(user.view(R.id.list), texts(user.view(R.id.list)).stream().filter(t -> t.contains("0.25")).findFirst().get());

        user.await(TransactionDetailActivity.class);
        // Waits until the detail shows bob's transaction hash, so the assertions below are about
        // that payment.
        user.waitUntil("the detail", () -> hash.equals(user.text(R.id.txidTextView)));
        assertEquals("+0.25 NEW", user.text(R.id.amountTextView));
        assertTrue(user.text(R.id.fromAddressTextView).endsWith(AddressUtil.ethAddress2NewAddress(address(user, "bob"))));

        user.click(R.id.more_detail);
        // More starts a view intent; Robolectric records the intent, and getNextStartedActivity
        // reads it back.
        Intent page = Shadows.shadowOf(user.screen()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Expected page: the servers' base URL, then "explorer/tx/", then the hash.
        assertEquals(user.servers.baseUrl() + "explorer/tx/" + hash, page.getDataString());
        // The page is actually fetched from the test servers; it must answer 200 and contain the
        // hash.
        HttpURLConnection c = (HttpURLConnection) new URL(page.getDataString()).openConnection();
        assertEquals(200, c.getResponseCode());
        // The "\A" delimiter makes next() return the whole response body as one token.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            assertTrue(in.next().contains(hash));
        }
    }

    // ---- helpers ----

    /** Starts the app with alice's wallet imported and waits on home until her balance is known. */
    private static AppUser home() {
        // Imports alice's wallet with PASSWORD and starts the app; the import ends on
        // ConfirmActivity, whose button leads home.
        AppUser user = AppUser.withWallet("alice", PASSWORD);
        user.await(ConfirmActivity.class);
        user.click(R.id.confirmButton);
        user.await(HomeActivity.class);
        // The total balance starts with "0 " until it has loaded, so the test waits for any other
        // value.
        user.waitUntil("alice's balance on home", () -> !user.text(R.id.totalBalanceTextView).startsWith("0 "));
        return user;
    }

    /**
     * The hex address of a named account, as the test servers report it.
     */
    private static String address(AppUser user, String account) {
        return user.servers.accountAddress(account);
    }

    /**
     * Builds the text the wallet card shows: wei converted to whole units, formatted by
     * StringUtil.formatAmount, then " AB" appended.
     */
    private static String shownBalance(BigInteger wei) {
        return StringUtil.formatAmount(BalanceUtils.weiToEth(wei).toPlainString()) + " AB";
    }

    /**
     * Returns the first fragment of the given type that home holds; the cast follows the
     * isInstance check, and if there is no match an AssertionError names the type.
     */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(HomeActivity home, Class<F> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Types into the amount field of a HelperSwitchEditTextLayout. */
    private static void amount(AppUser user, int id, String text) {
        ((HelperSwitchEditTextLayout) user.view(id)).setText(text);
        // Runs posted work, so the layout reacts to the new text before the next step.
        AppUser.idle();
    }

    /** Hands the result a finished screen set to the screen that started it, as Android does. */
    private static void returnResult(AppUser user, Activity finished, Activity caller) {
        // Settles first so the finish has been processed, then asserts that the screen is
        // finishing before its result is read.
        user.settle();
        assertTrue(finished.isFinishing());
        // Uses the finished screen's own intent as the request, together with the result code and
        // data it set.
        Shadows.shadowOf(caller).receiveResult(finished.getIntent(),
                Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
        user.settle();
    }

    /** The content of the popup shown last. */
    private static View popup(AppUser user) {
        // Polls the latest popup window of the application until one is showing; its content view
        // is then returned.
        user.waitUntil("a popup", () -> {
            PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** In the password popup shown last: on to the password step, type it, confirm. */
    private static void enterPassword(AppUser user, String password) {
        // The order matters: the enter button switches the popup to its password step, then the
        // password is set, then it is confirmed.
        View popup = popup(user);
        popup.findViewById(R.id.enterPasswordButton).performClick();
        ((EditText) popup.findViewById(R.id.passwordEditText)).setText(password);
        popup.findViewById(R.id.confirmButton).performClick();
        user.settle();
    }

    /** Home > Scan: the scanner reads the text. */
    private static void scanOnHome(AppUser user, String text) {
        // click returns the user, so screen() is home at this point; the scanner intent that the
        // click started is read back next.
        Activity home = user.click(R.id.scanLinearLayout).screen();
        // Answers the scanner intent with RESULT_OK and the text as its SCAN_RESULT extra, which
        // is how home receives a scan.
        Shadows.shadowOf(home).receiveResult(Shadows.shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", text));
        user.settle();
    }

    /** Taps Scan in the menu of SendTokenActivity, grants the camera, and returns the scanner's intent. */
    private static Intent scan(AppUser user, Activity send) {
        // The camera permission is granted before the menu click, then the permission callback is
        // called by hand as granted, so the screen goes on to start the scanner.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        send.onOptionsItemSelected(new RoboMenuItem(R.id.scan));
        send.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        user.settle();
        // The scanner intent the screen started; it fails fast if the flow did not start one.
        Intent scanner = Shadows.shadowOf(send).getNextStartedActivity();
        assertNotNull(scanner);
        return scanner;
    }

    /** Decodes the QR code an ImageView shows. */
    private static String qrText(ImageView view) {
        // Expects the view to hold a BitmapDrawable; the pixels are copied row by row with the
        // width as stride.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // HybridBinarizer turns the pixels to black and white for QRCodeReader; any decoding
            // failure becomes an AssertionError.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError("no QR code", e);
        }
    }

    /** A coin payment made on the stand-in chain by a genesis account (from another device); its hash. */
    private static String pay(AppUser user, String from, String to, BigInteger wei) throws Exception {
        // A plain coin transfer is a send with empty call data.
        return send(user, from, to, wei, "");
    }

    /** A transaction sent on the stand-in chain by a genesis account, with its call data; its hash. */
    private static String send(AppUser user, String from, String to, BigInteger wei, String data) throws Exception {
        Web3j web3j = Web3j.build(new HttpService(user.servers.rpcUrl()));
        Credentials credentials = Credentials.create(user.servers.accountKey(from));
        // The nonce counts pending transactions too, so two sends from the same account in a row
        // do not reuse a nonce before mining.
        BigInteger nonce = web3j.ethGetTransactionCount(credentials.getAddress(), DefaultBlockParameterName.PENDING)
                .send().getTransactionCount();
        // Fixed gas price of 1000000000 wei and gas limit of 100000 for each transaction sent from
        // the test.
        RawTransaction tx = RawTransaction.createTransaction(nonce, BigInteger.valueOf(1_000_000_000L),
                BigInteger.valueOf(100_000), to, wei, data);
        // Signs with the servers' chain id, so the signature carries that chain id.
        byte[] signed = TransactionEncoder.signMessage(tx, user.servers.chainId(), credentials);
        // Returns the hash as soon as the node accepts the transaction, without waiting for it to
        // be mined.
        return web3j.ethSendRawTransaction(Numeric.toHexString(signed)).send().getTransactionHash();
    }

    /** A token balance as the stand-in chain holds it. */
    private static BigInteger tokenBalance(AppUser user, String token, String owner) throws Exception {
        Web3j web3j = Web3j.build(new HttpService(user.servers.rpcUrl()));
        // ABI call balanceOf(owner), declaring a single uint256 output for decoding.
        Function balanceOf = new Function("balanceOf", Collections.singletonList(new Address(owner)),
                Collections.singletonList(new TypeReference<Uint256>() {}));
        // A read-only eth_call from the owner to the token contract, evaluated at the latest
        // block.
        String result = web3j.ethCall(org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction(
                owner, token, FunctionEncoder.encode(balanceOf)), DefaultBlockParameterName.LATEST).send().getValue();
        // Decodes the first output value into a BigInteger.
        return (BigInteger) FunctionReturnDecoder.decode(result, balanceOf.getOutputParameters()).get(0).getValue();
    }

    /** Clicks the nearest clickable view around the first text that equals the given one. */
    private static void clickText(View root, String text) {
        // Fails with every visible text listed when nothing matches, which shows what the screen
        // held.
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        View v = found;
        // Walks up the parents until a clickable view is found; if there is none, the matching
        // view itself is clicked.
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        (v == null ? found : v).performClick();
        AppUser.idle();
    }

    private static View find(View root, String text) {
        // Hidden and gone subtrees are skipped, so texts the user cannot see are never matched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must equal the wanted one exactly; partial matches do not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Searches depth first in child index order, and the first match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the view shows every one of the texts. */
    private static void shows(AppUser user, View root, String... wanted) {
        try {
            user.waitUntil(Arrays.toString(wanted), () -> texts(root).containsAll(Arrays.asList(wanted)));
        } catch (AssertionError e) {
            // When the wait fails, it rethrows with every shown text and the latest toast added to
            // the message.
            throw new AssertionError(e.getMessage() + "; shown: " + texts(root) + "; toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Every text shown under a view, in layout order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Same visibility rule as find, so texts and clickText agree on what counts as shown.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Pre-order: a view's own text comes before the texts of its children.
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
