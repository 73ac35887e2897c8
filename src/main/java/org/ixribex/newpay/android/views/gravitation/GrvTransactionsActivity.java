/*
 * Shows the gravitation transaction history of the default wallet as a paged list. initViewModel
 * registers observers and then calls prepare(). A defaultWallet emission reaches onWalletLoaded,
 * which builds the adapter and requests a page. A transactions emission reaches
 * onTransactionsLoaded, which passes paging state to the endless scroll listener and rebuilds the
 * key-to-position map that the filter popup uses for scrolling. The `page` field is shared by
 * pull-to-refresh, the scroll listener, load-more, retry and the result handler, so any change to
 * one path affects which page the others request.
 */
package org.ixribex.newpay.android.views.gravitation;

import app.adapter.TransactionsAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.TransactionResponse;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.ErrorReporter;
import org.ixribex.newpay.android.utils.RootDetector;
import org.ixribex.newpay.android.viewmodels.TransactionsViewModel;
import org.ixribex.newpay.android.viewmodels.TransactionsViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.TransactionFilterPopup;

import app.ui.widget.EndlessScrollListener;

public class GrvTransactionsActivity extends BaseImplActivity<TransactionsViewModel>
        implements View.OnClickListener {

    @Inject
    TransactionsViewModelFactory transactionsViewModelFactory;
    @BindView(R.id.list)    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)  SwipeRefreshLayout refreshLayout;
    @BindView(R.id.root)    LinearLayout root;
    @BindView(R.id.emptyView)   View emptyView;

    private Wallet wallet;
    private TransactionsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Maps each transaction key to its adapter position. Every non-empty result replaces it
     * wholesale with the map that addTransactions returns, and scrollToKey reads it.
     */
    private HashMap<String, Integer> positionByKey = new HashMap<>();
    /**
     * Holds the keys of positionByKey, rebuilt after each non-empty page. It stays null until the
     * first one arrives, and the filter menu checks for that.
     */
    private ArrayList transactionList;
    /**
     * The current page, 1-based. When it equals 1, onTransactionsLoaded clears the adapter and
     * scrolls to the top.
     */
    private int page = 1;

    /**
     * Shows the root dialog at most once. A missing preference counts as true, and the flag is set
     * to false before the dialog is built.
     */
    private void showRootWarning() {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        if (RootDetector.isDeviceRooted() && pref.getBoolean("should_show_root_warning", true)) {
            pref.edit().putBoolean("should_show_root_warning", false).apply();
            new AlertDialog.Builder(this)
                    .setTitle(R.string.root_title)
                    .setMessage(R.string.root_body)
                    .setNegativeButton(R.string.ok, GrvTransactionsActivity::ignoreRootWarning)
                    .show();
        }
    }

    /**
     * Does nothing, so tapping OK only dismisses the dialog.
     */
    private static void ignoreRootWarning(DialogInterface dialog, int whichButton) {
    }

    /**
     * Requests the page currently held in `page` together with a balance refresh for the same
     * wallet.
     */
    private void fetchTransactions(boolean reload) {

        viewModel.fetchGrvTransactions(wallet, page, reload);
        viewModel.getBalance(wallet);
    }

    private void reloadTransactions() {
        // Resetting to 1 makes the next result clear the old rows instead of appending to them.
        page = 1;
        fetchTransactions(true);
    }

    private static void reportCommonError(GrvTransactionsActivity activity, Throwable throwable) {
        activity.showError(throwable);
    }

    /**
     * Re-requests the value already in `page` with reload true; only the scroll listener advances
     * `page`.
     */
    private void loadNextPage() {
        viewModel.fetchGrvTransactions(wallet, page, true);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_transactions_with_account;
    }

    /**
     * Brings the row for a key chosen in the filter popup to the top of the list with zero offset.
     */
    private void scrollToKey(String key) {
        Integer position = positionByKey.get(key);
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Runs on every defaultWallet emission: it builds a new adapter for that wallet, attaches it,
     * and requests `page` with reload false.
     */
    private void onWalletLoaded(Wallet wallet) {
        this.wallet = wallet;
        adapter = new TransactionsAdapter(
                (view, tx) -> onTransactionClick(view, tx),
                this.wallet, getResources().getString(R.string.gravitation));
        adapter.setOnLoadMoreClickListener(this::loadNextPage);
        adapter.clear();
        recyclerView.setAdapter(adapter);
        viewModel.fetchGrvTransactions(this.wallet, page, false);
    }

    private void onTransactionClick(View view, Transaction transaction) {
        // Any exception from opening details is reported and swallowed, so a bad row does not end
        // the activity.
        try {
            viewModel.showDetails(view.getContext(), transaction, getString(R.string.gravitation));
        }catch (Exception exception){
            ErrorReporter.INSTANCE.extracted(exception, "onTransactionClick 点击历史记录详情出错");
        }
    }

    /**
     * Shows the error text and switches the adapter to its end view, which stops the loading-more
     * footer.
     */
    private void onTransactionError(Throwable throwable) {
        showMessage(throwable.getMessage());
        adapter.showEndView();
    }

    /**
     * For example, a response with page 2 and pages 5 tells the listener that 2 of 5 pages are
     * loaded, so later scrolling can still ask for page 3.
     */
    private void onTransactionsLoaded(TransactionResponse response) {
        if (page == 1) adapter.clear();
        Transaction[] transactions = response.docs;
        int currentPage = response.page;
        int pages = response.pages;
        endlessScrollListener.setRequestResult(currentPage, pages);
        // A null or empty docs array shows the empty view and leaves positionByKey and
        // transactionList unchanged.
        if (transactions != null && transactions.length != 0) {
            emptyView.setVisibility(View.GONE);
            positionByKey = adapter.addTransactions(transactions);
            Set<String> keys = positionByKey.keySet();
            transactionList = new ArrayList();
            transactionList.addAll(keys);
            if (page == 1) recyclerView.scrollToPosition(0);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showFilterPopup() {
        TransactionFilterPopup popup = new TransactionFilterPopup(this, transactionList);
        popup.setSelectedListener(hash -> scrollToKey(hash));
        popup.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override protected int getTitleRes() {
        return R.string.gravity_transations;
    }

    @Override protected void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Requests the next page while scrolling and shows the end marker once all pages are loaded
        endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadPage(int newPage) {
                // The listener can fire repeatedly for the same page while scrolling, so only a
                // new page number starts a request.
                if (page != newPage) {
                    page = newPage;
                    adapter.showLoadingMore();
                    viewModel.fetchGrvTransactions(wallet, page, true);
                }
            }

            @Override
            protected void onListEnd() {
                adapter.showEndView();
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);
        refreshLayout.setOnRefreshListener(this::reloadTransactions);
    }

    /**
     * Observers are attached before prepare() and the root check, so wallet and transaction
     * results reach their handlers.
     */
    @Override protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, transactionsViewModelFactory)
                .get(TransactionsViewModel.class);
        viewModel.progress().observe(this, this::setLoading);
        viewModel.onCommonError().observe(this, throwable -> reportCommonError(this, throwable));
        viewModel.defaultWallet().observe(this, wallet -> onWalletLoaded(wallet));
        viewModel.transactions().observe(this, transactions -> onTransactionsLoaded(transactions));
        viewModel.onTransactionError().observe(this, error -> onTransactionError(error));
        showRootWarning();
        viewModel.prepare();
    }

    @Override protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public void onClick(View view) {

        // The retry button re-requests the current page with reload true.
        if (view.getId() == R.id.try_again)
            viewModel.fetchGrvTransactions(wallet, page, true);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_menu_filter) {

            // Opens the popup only when at least one key has been loaded; otherwise it shows a
            // toast.
            if (transactionList != null && transactionList.size() > 0) {
                showFilterPopup();
            } else {
                Toast.makeText(this, R.string.no_transactions_yet, Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Calls onCleared on the view model at every stop, not only when the activity is finished.
        viewModel.onCleared();
    }

    @Override
    protected void setLoading(boolean loading) {
        refreshLayout.setRefreshing(loading);
    }
}
