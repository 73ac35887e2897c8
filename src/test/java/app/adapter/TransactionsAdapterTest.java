/*
 * Drives TransactionsAdapter without a screen. It covers the date rows the adapter puts before
 * each day, the signed amount text, and how the footer's state follows paging calls and a tap on
 * the footer.
 */
package app.adapter;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.TimeZone;

import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * Day grouping of the transaction list and the state of its paging footer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionsAdapterTest {

    /**
     * The wallet's own address; transactions sent from it count as outgoing.
     */
    private static final String ME = "0x00000000000000000000000000000000000000aa";
    private TimeZone zone;

    @Before
    public void setUp() {
        // Day keys follow the default time zone, so it is pinned to UTC for the test and put back
        // after it.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * Builds a transfer; timeStamp is in seconds, and the receiver is always an address other than
     * the wallet.
     */
    private static Transaction tx(long seconds, String from, String value) {
        Transaction t = new Transaction();
        t.timeStamp = seconds;
        t.from = from;
        t.to = "0x00000000000000000000000000000000000000bb";
        t.value = value;
        return t;
    }

    @Test
    public void eachDayStartsWithADateRowAndPagesAppend() {
        TransactionsAdapter adapter = new TransactionsAdapter(null, new Wallet(ME), "AB");
        long day1 = 1700000000L; // 2023-11-14 UTC
        // Each call returns the day keys of that page, each mapped to the adapter position of its
        // date row.
        HashMap<String, Integer> first = adapter.addTransactions(new Transaction[]{tx(day1, ME, "1"), tx(day1 + 60, ME, "2")});
        // 86,400 seconds later falls on the next UTC day, so this page opens a new date row.
        HashMap<String, Integer> second = adapter.addTransactions(new Transaction[]{tx(day1 + 86400, ME, "3")});

        assertEquals(Integer.valueOf(0), first.get("2023-11-14"));
        // day row, two transactions, then the next day's row
        assertEquals(Integer.valueOf(3), second.get("2023-11-15"));
        // Positions: 0 date, 1 and 2 the first day's transactions, 3 the next date, 4 its
        // transaction, 5 the footer, for six items.
        assertEquals(5 + 1, adapter.getItemCount());
        assertEquals(TransactionsAdapter.TYPE_DATE, adapter.getItemViewType(3));
        assertEquals(TransactionsAdapter.TYPE_FOOTER, adapter.getItemViewType(5));
    }

    @Test
    public void amountIsSignedFromTheWalletsSide() {
        TransactionsAdapter adapter = new TransactionsAdapter(null, new Wallet(ME), "AB");
        // The sender is the wallet's address in upper case with a lower-case "0x", so the wallet
        // must be matched ignoring case. 1,500,000,000,000,000,000 wei over 18 decimals is 1.5,
        // and it is negative because the wallet sent it.
        assertEquals("-1.5 AB", adapter.formatAmount(tx(0, ME.toUpperCase().replace("0X", "0x"), "1500000000000000000")));
        assertEquals("+2 AB", adapter.formatAmount(tx(0, "0x00000000000000000000000000000000000000cc", "2000000000000000000")));
    }

    @Test
    public void footerGoesFromLoadingBackToLoadMoreWhenAPageArrivesAndStaysAtTheEnd() {
        TransactionsAdapter adapter = new TransactionsAdapter(null, new Wallet(ME), "AB");
        // Creating the footer holder lets the adapter keep it, so the later state calls also
        // change its views.
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), TransactionsAdapter.TYPE_FOOTER);

        adapter.showLoadingMore();
        assertEquals(TransactionsAdapter.FOOTER_LOADING, adapter.getFooterState());
        // A page arriving after a load puts the footer back to offering more.
        adapter.addTransactions(new Transaction[]{tx(1700000000L, ME, "1")});
        assertEquals(TransactionsAdapter.FOOTER_LOAD_MORE, adapter.getFooterState());

        adapter.showEndView();
        assertEquals(TransactionsAdapter.FOOTER_END, adapter.getFooterState());
        assertEquals(View.VISIBLE, footer.itemView.findViewById(R.id.endTextView).getVisibility());
    }

    @Test
    public void tappingLoadMoreAsksForTheNextPageAndShowsLoading() {
        TransactionsAdapter adapter = new TransactionsAdapter(null, new Wallet(ME), "AB");
        int[] asked = {0};
        // The count is kept in an array because a lambda can't assign a local variable.
        adapter.setOnLoadMoreClickListener(() -> asked[0]++);
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), TransactionsAdapter.TYPE_FOOTER);

        // The footer's click handler shows loading before it calls the listener, so both checks
        // below hold after one tap.
        footer.itemView.findViewById(R.id.loadMoreTextView).performClick();

        assertEquals(1, asked[0]);
        assertEquals(TransactionsAdapter.FOOTER_LOADING, adapter.getFooterState());
    }
}
