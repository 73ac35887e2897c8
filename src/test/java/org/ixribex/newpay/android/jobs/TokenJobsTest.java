/*
 * Robolectric tests that drive the wallet's token screens from home with alice's wallet: search
 * and token detail, a token's transactions, collectibles, adding a custom token, and a send opened
 * by intent. Transfers alice receives are signed here with web3j and posted to the test servers'
 * JSON-RPC endpoint before the app loads, so the screens have data to show. Lists and screens are
 * read by forcing a 1080×4000 layout and collecting the visible texts, and user.waitUntil polls
 * until the asynchronous loads land. The row, texts and shown helpers share that layout step.
 */
package org.ixribex.newpay.android.jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import app.pager.fragments.Nrc7TokenListFragment;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.home.wallet.WalletFragment;
import org.ixribex.newpay.android.views.token.TokenDetailActivity;
import org.ixribex.newpay.android.views.token.TokenNrc7Activity;
import org.ixribex.newpay.android.views.token.TokenSearchActivity;
import org.ixribex.newpay.android.views.token.TokenTransactionDetailActivity;
import org.ixribex.newpay.android.views.token.TokenTransactionsActivity;
import org.ixribex.newpay.android.views.transaction.AddTokenActivity;
import org.ixribex.newpay.android.views.transaction.PaySuccessActivity;
import org.ixribex.newpay.android.views.transaction.SendToDEXActivity;
import org.ixribex.newpay.android.views.transaction.TokensActivity;
import org.ixribex.newpay.stubs.StubServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.web3j.abi.FunctionEncoder;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The token jobs (issue 18, jobs 13-18), each from the app's start with alice's wallet imported.
 * Token transfers that alice receives are sent to the chain stand-in the way another wallet sends
 * them: a signed ERC-20 transfer from the genesis account "faucet".
 */
@RunWith(RobolectricTestRunner.class)
public class TokenJobsTest {

    /**
     * The tests sign the wallet's transfer with this password, and enterPassword types it into the
     * password popup.
     */
    private static final String PASSWORD = "Passw0rd!";
    /**
     * Contract addresses the tests pass to sendToken and type into the add-token screen; the test
     * servers must serve contracts at these addresses, or balances and lists stay empty.
     */
    private static final String USDN = "0x2000000000000000000000000000000000000001";
    private static final String SCAT = "0x3000000000000000000000000000000000000001";

    /**
     * Asset tab > "more" > All tokens > search (an empty keyword refused, "bamb", then "usd") > USD
     * Note's detail (overview, transfers, holders); and Asset tab > USDN row > its transactions > the
     * transfer's detail > its explorer page.
     */
    @Test
    public void tokenSearchAllTokensDetailAndTransactions() throws Exception {
        // Sent before home is built so the transfer already exists when the asset tab first loads.
        // USDN has 6 decimals on the add-token screen, so 1500000 base units show as 1.5 USDN.
        String hash = sendToken("faucet", USDN, StubServers.shared().accountAddress("alice"), new BigInteger("1500000"));
        AppUser user = AppUser.home("alice", PASSWORD);
        user.click(R.id.assetLinearLayout);
        WalletFragment wallet = fragment(user, WalletFragment.class);
        View tab = wallet.getView();
        // The 1.5 USDN sent above is part of the 251.5 expected here.
        user.waitUntil("alice's tokens", () -> texts(tab).contains("251.5 USDN"));

        // all tokens, then a search
        tab.findViewById(R.id.rightIcon).performClick();
        // The popup must be open before it is read back as the latest popup window; its first item
        // leads to the full token list.
        user.settle();
        PopupWindow more = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout items = more.getContentView().findViewById(R.id.listView);
        items.getChildAt(0).performClick();
        user.await(TokensActivity.class);
        // The token list's header text begins with the count, so "2 " means two tokens are listed.
        user.waitUntil("the token count", () -> user.text(R.id.showTokensNameTextView).startsWith("2 "));
        user.click(R.id.searchTextView);
        user.await(TokenSearchActivity.class);
        // With the keyword field still empty, the search is refused with a toast instead of
        // running.
        user.click(R.id.searchButton);
        assertEquals(user.screen().getString(R.string.text_please_input_seatch),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        user.type(R.id.searchEditText, "bamb").click(R.id.searchButton);
        RecyclerView found = user.view(R.id.searchRecyclerView);
        user.waitUntil("the first search's result", () -> texts(found).contains("Bamboo"));
        // a search with no match leaves no rows of the search before
        user.type(R.id.searchEditText, "zzz").click(R.id.searchButton);
        // Polls until the earlier "Bamboo" row is gone, which shows a search with no match clears
        // the previous rows instead of keeping them.
        user.waitUntil("no rows for no match", () -> !texts(found).contains("Bamboo"));
        // a second search on the same screen lists its own matches only
        user.type(R.id.searchEditText, "usd").click(R.id.searchButton);
        user.waitUntil("the search result", () -> texts(found).contains("USD Note"));
        // "usd" must match exactly one token; a stray row from an earlier search would raise this
        // count.
        assertEquals(1, found.getAdapter().getItemCount());
        // row() lays the list out first, since findViewHolderForAdapterPosition returns null for
        // rows that have not been laid out.
        row(found, 0).itemView.performClick();
        user.settle();

        // detail: overview, transfers, holders
        user.await(TokenDetailActivity.class);
        assertEquals("USDN", user.text(R.id.nameTextView));
        // The detail's total supply and the two holders below must add up: 900250 minus alice's
        // 251.5 leaves 899998.5 for the other holder.
        user.waitUntil("the overview", () -> user.text(R.id.totalSupplyValueTextView).equals("900250"));
        View detail = user.screen().getWindow().getDecorView();
        assertTrue(texts(detail).contains("251.5"));
        ViewPager pages = user.view(R.id.tokenViewPager);
        user.click(R.id.middleTextView);
        // The middle header selects page 1 and the right one page 2 of the detail pager.
        assertEquals(1, pages.getCurrentItem());
        user.waitUntil("the transfers", () -> texts(detail).contains("1.5 USDN"));
        // the holders tab beside it has loaded meanwhile
        RecyclerView holders = user.view(R.id.holdersRecyclerView);
        // The holders page is read before its header is clicked because the pager has already
        // built it beside the transfers page.
        user.waitUntil("the holders", () -> holders.getAdapter().getItemCount() == 2);
        user.click(R.id.rightTextView);
        assertEquals(2, pages.getCurrentItem());
        assertTrue(texts(detail).contains("899998.5 USDN"));
        // Three backs return from detail to search, from search to the token list, and from the
        // token list to home.
        user.back();
        user.back();
        user.back();

        // a token's transactions and one's detail
        user.waitUntil("home", () -> user.screen() instanceof HomeActivity);
        // Reuses the wallet fragment found earlier, so home must still host that same fragment
        // after the three backs.
        RecyclerView mine = wallet.getView().findViewById(R.id.recyclerView);
        row(mine, 0).itemView.performClick();
        user.settle();
        user.await(TokenTransactionsActivity.class);
        RecyclerView txs = user.view(R.id.recyclerView);
        // Both checks are needed: the adapter can report its one item before row 0 is bound.
        user.waitUntil("USDN's transfers", () -> txs.getAdapter().getItemCount() == 1 && row(txs, 0) != null);
        assertTrue(texts(txs).contains("1.5"));
        row(txs, 0).itemView.performClick();
        user.settle();
        user.await(TokenTransactionDetailActivity.class);
        // The detail must show the hash that sendToken got back from the node, which ties the
        // screen to that exact transfer.
        assertEquals(hash, user.text(R.id.txidTextView));
        assertEquals("1.5 USDN", user.text(R.id.amountTextView));
        user.click(R.id.moreDetailButton);
        // Peeks instead of consuming, so the started browser intent stays queued; its URL must end
        // with the transfer's hash.
        Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(page.getDataString(), page.getDataString().endsWith("/tx/" + hash));
    }

    /** Asset tab > Collections > a collection > its tokens, named from their metadata. */
    @Test
    public void nrc7CollectiblesWithMetadata() {
        AppUser user = AppUser.home("alice", PASSWORD);
        user.click(R.id.assetLinearLayout);
        WalletFragment wallet = fragment(user, WalletFragment.class);
        wallet.getView().findViewById(R.id.myCollections).performClick();
        // settle lets the click attach the collections child fragment before the loop looks for
        // it.
        user.settle();
        // Stays null if the wallet has no such child fragment, and the getView call below then
        // throws.
        Nrc7TokenListFragment collections = null;
        for (Fragment f : wallet.getChildFragmentManager().getFragments()) {
            if (f instanceof Nrc7TokenListFragment) {
                collections = (Nrc7TokenListFragment) f;
            }
        }
        RecyclerView list = collections.getView().findViewById(R.id.recyclerView);
        user.waitUntil("alice's collections", () -> texts(list).contains("Stub Cats"));
        // Row 0 is expected to be the Stub Cats collection found just above.
        row(list, 0).itemView.performClick();
        user.settle();
        user.await(TokenNrc7Activity.class);
        RecyclerView tokens = user.view(R.id.recyclerView);
        assertEquals("SCAT", user.text(R.id.tokenSymbol));
        // the names come from each token's metadata: one over HTTP, one from the IPFS stand-in
        user.waitUntil("the collection's tokens", () -> texts(tokens).containsAll(Arrays.asList("Cat #1", "Cat #2")));
    }

    /**
     * Add a custom token, as another app or a link opens the screen: a bad address is refused. My
     * tokens then lists each token once, with a contract the explorer doesn't list among alice's
     * tokens (her Stub Cats) and its balance read from the chain.
     */
    @Test
    public void addCustomTokenStartedByIntent() {
        AppUser user = AppUser.home("alice", PASSWORD);
        // Opened straight from an intent, not through home's menus, as an outside caller would
        // open it.
        AddTokenActivity add = (AddTokenActivity) user.open(new Intent(RuntimeEnvironment.getApplication(), AddTokenActivity.class));
        // "0x1234" is too short for an address, so the error is set on the address field and
        // nothing is saved.
        user.type(R.id.addressEditText, "0x1234").type(R.id.symbolEditText, "USDN")
                .type(R.id.decimalsEditText, "6").click(R.id.confirm_button);
        assertEquals(add.getString(R.string.sb_invalid_address),
                String.valueOf(((android.widget.EditText) user.view(R.id.addressEditText)).getError()));
        // With the address now valid, 99 decimals is refused on its own field, which shows each
        // field is checked separately.
        user.type(R.id.addressEditText, USDN).type(R.id.decimalsEditText, "99").click(R.id.confirm_button);
        assertEquals(add.getString(R.string.sb_invalid_decimals),
                String.valueOf(((android.widget.EditText) user.view(R.id.decimalsEditText)).getError()));
        user.type(R.id.decimalsEditText, "6").click(R.id.confirm_button);
        // The screen finishing is the only sign here that the token was accepted.
        user.waitUntil("the token saved and the screen closed", add::isFinishing);
        user.open(new Intent(RuntimeEnvironment.getApplication(), AddTokenActivity.class));
        // SCAT is added with 0 decimals, so its on-chain balance shows unscaled: a balance of 2
        // reads "2 SCAT".
        user.type(R.id.addressEditText, SCAT).type(R.id.symbolEditText, "SCAT")
                .type(R.id.decimalsEditText, "0").click(R.id.confirm_button);
        user.waitUntil("home", () -> user.screen() instanceof HomeActivity);
        user.click(R.id.assetLinearLayout);
        View tab = fragment(user, WalletFragment.class).getView();
        // My tokens was loaded with home: the user pulls it down to refresh it
        SwipeRefreshLayout refresh = tab.findViewById(R.id.swipeRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        // Calling the swipe listener directly stands in for a pull-down gesture, and it reloads My
        // tokens with the added token.
        user.waitUntil("the added token in My tokens", () -> texts(tab).contains("2 SCAT"));
        // Three rows with SCAT added: USDN, added a second time above, must not appear twice.
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Send to DEX, as another app or a link opens the screen: a bad address is refused; a transfer
     * to bob behind the password reaches the chain stand-in and ends on the success screen.
     */
    @Test
    public void sendToDexStartedByIntent() {
        AppUser user = AppUser.home("alice", PASSWORD);
        String bob = user.servers.accountAddress("bob");
        // Read before the send so the check below counts only this transfer's effect on bob's
        // balance.
        BigInteger before = user.servers.balanceOf(bob);
        SendToDEXActivity send = (SendToDEXActivity) user.open(new Intent(RuntimeEnvironment.getApplication(), SendToDEXActivity.class));
        user.waitUntil("alice's balance", () -> !user.text(R.id.walletBalanceTextView).isEmpty());
        // The amount typed here stays in its field for the later attempt; only the address is
        // retyped.
        user.type(R.id.addressEditText, "NEWnotanaddress").type(R.id.amountEdittext, "2").click(R.id.nextButton);
        assertEquals(send.getString(R.string.sb_invalid_address),
                String.valueOf(((android.widget.EditText) user.view(R.id.addressEditText)).getError()));
        // ethAddress2NewAddress turns bob's hex address into the address form this screen accepts,
        // and the send then needs the password.
        user.type(R.id.addressEditText, AddressUtil.ethAddress2NewAddress(bob)).type(R.id.memoEditText, "dex order 7")
                .click(R.id.nextButton);
        enterPassword(user, PASSWORD);
        user.await(PaySuccessActivity.class);
        // The 2 entered becomes 2 × 10^18 base units, so bob's balance must grow by exactly
        // 2000000000000000000.
        assertEquals(before.add(new BigInteger("2000000000000000000")), user.servers.balanceOf(bob));
    }

    /** Types the password into the password popup that the screen opens, and confirms it. */
    private static void enterPassword(AppUser user, String password) {
        // Waits for a popup that has a password field, so an unrelated popup shown earlier is not
        // mistaken for it.
        user.waitUntil("password popup", () -> {
            PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.passwordEditText) != null;
        });
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View enter = content.findViewById(R.id.enterPasswordButton);
        // Some popups show an enter-password button first that reveals the field; it is clicked
        // only when shown.
        if (enter != null && enter.isShown()) {
            enter.performClick();
        }
        ((android.widget.EditText) content.findViewById(R.id.passwordEditText)).setText(password);
        content.findViewById(R.id.confirmButton).performClick();
        // settle runs the signing and sending that the confirm click starts, before the caller
        // waits for the next screen.
        user.settle();
    }

    /** Another wallet's ERC-20 transfer to the chain stand-in; returns its hash. */
    private static String sendToken(String from, String token, String to, BigInteger amount) throws Exception {
        // Uses the same shared servers that AppUser.home connects to, so the transfer lands on the
        // chain the app reads.
        StubServers servers = StubServers.shared();
        Web3j web3 = Web3j.build(new HttpService(servers.rpcUrl()));
        Credentials sender = Credentials.create(servers.accountKey(from));
        // The PENDING count includes transactions not yet mined, so two sends in a row get nonces
        // that follow each other.
        BigInteger nonce = web3.ethGetTransactionCount(sender.getAddress(), DefaultBlockParameterName.PENDING)
                .send().getTransactionCount();
        // The data is the ERC-20 transfer(address,uint256) call, and the raw transaction is sent
        // to the token contract, not to the recipient.
        String data = FunctionEncoder.encode(new Function("transfer",
                Arrays.asList(new Address(to), new Uint256(amount)), Collections.emptyList()));
        // Gas price 1 gwei (1_000_000_000 wei) and a 100000 gas limit, above the 21000 a plain
        // transfer needs, to leave room for the contract call.
        RawTransaction raw = RawTransaction.createTransaction(nonce, BigInteger.valueOf(1_000_000_000L),
                BigInteger.valueOf(100_000), token, data);
        // Signing with the servers' chain id binds the transaction to that chain, so the node
        // accepts it.
        byte[] signed = TransactionEncoder.signMessage(raw, servers.chainId(), sender);
        String hash = web3.ethSendRawTransaction(Numeric.toHexString(signed)).send().getTransactionHash();
        web3.shutdown();
        return hash;
    }

    /**
     * Returns the first top-level fragment of the given type on the current screen, and throws if
     * there is none; the screen must be a FragmentActivity or the cast fails.
     */
    private static <F extends Fragment> F fragment(AppUser user, Class<F> type) {
        for (Fragment f : ((FragmentActivity) user.screen()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // An exact 1080×4000 measure and layout makes the list bind every row that fits in 4000
        // px; rows beyond that still come back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Every text shown under a view, in layout order, once laid out on a tall screen. */
    private static List<String> texts(View root) {
        // Laid out on the same tall frame as row() so list rows are bound before their texts are
        // gathered.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return shown(root);
    }

    /**
     * Walks the tree depth first in child order. A view that is not VISIBLE hides its whole
     * subtree, so a visible text under a GONE parent is left out. Any TextView subclass counts,
     * such as a Button: a layout with "A" and a GONE "B" yields ["A"].
     */
    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(shown(group.getChildAt(i)));
            }
        }
        return out;
    }
}
