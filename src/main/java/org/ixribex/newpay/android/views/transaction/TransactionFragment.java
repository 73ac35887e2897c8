/*
 * Shows one wallet's transactions as an endlessly scrolling, pull-to-refresh list. The INDEX
 * argument picks between the view model's fetchTransactions and fetchInsideTransactions, and both
 * kinds of result land in onTransactionsLoaded. Nothing is fetched until the default wallet
 * arrives, because onDefaultWallet builds the adapter and issues the first request. Each loaded
 * batch also rebuilds a map from date key to list position, which mScrollToPositionWithOffSet uses
 * for jumps, and dateList holds those keys in the HashMap's unspecified order.
 */
package org.ixribex.newpay.android.views.transaction;

import app.adapter.TransactionsAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.widget.EndlessScrollListener;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.Transaction;
import org.ixribex.newpay.android.data.entity.common.TransactionResponse;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.ToastUtil;
import org.ixribex.newpay.android.viewmodels.TransactionsViewModel;
import org.ixribex.newpay.android.viewmodels.TransactionsViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseFragment;

public class TransactionFragment extends BaseFragment<TransactionsViewModel> {


    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.list)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @Inject
    TransactionsViewModelFactory viewModelFactory;
    public LinearLayoutManager transactionListLayoutManager;

    private Wallet wallet;
    private TransactionsAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Filled from adapter.addTransactions on each non-empty result, and read by
     * mScrollToPositionWithOffSet.
     */
    private HashMap dateIndexMap = new HashMap();
    public ArrayList<String> dateList;
    /**
     * Page most recently asked for. Refresh sets it to 1, and the scroll listener sets it to the
     * page it wants.
     */
    private int page = 1;
    /**
     * Taken from the INDEX argument in onAttach. 0 chooses fetchTransactions, and any other value
     * chooses fetchInsideTransactions.
     */
    private int index = 0;


    public static TransactionFragment newInstance(int index) {
            TransactionFragment pageFragment = new TransactionFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("INDEX", index);
            pageFragment.setArguments(arguments);
            return pageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction_layout;
    }

    @Override
    protected int getTitleRes() {
        return R.string.transaction_record;
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(TransactionsViewModel.class);

        viewModel.progress().observe(this, refreshing -> {
            setRefreshing((boolean) refreshing);
        });
        viewModel.onCommonError().observe(this, e -> {
            handleError(this, e);
        });

        viewModel.defaultWallet().observe(this, wallet -> {
            onDefaultWallet(wallet);
        });

        viewModel.transactions().observe(this, response -> {
            onTransactionsLoaded(response);
        });

        viewModel.onTransactionError().observe(this, e -> {
            onTransactionError(e);
        });

        viewModel.insideTransactions().observe(this, response -> {
            onTransactionsLoaded(response);
        });

        viewModel.prepare();
    }

    @Override
    protected void beforeInit() {
        transactionListLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(transactionListLayoutManager);
        // The listener calls loadPage with a page number when the end is neared. The check skips a
        // page already requested, so repeated scroll events send no duplicate fetches.
        scrollListener = new EndlessScrollListener(transactionListLayoutManager) {
            @Override
            protected void loadPage(int page) {
                if (TransactionFragment.this.page != page) {
                    TransactionFragment.this.page = page;
                    TransactionFragment.this.adapter.showLoadingMore();
                    TransactionFragment.this.requestPage(true);
                }
            }

            @Override
            protected void onListEnd() {
                // Called once the listener, from the counts given to setRequestResult, has no more
                // pages to ask for.
                adapter.showEndView();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        refreshLayout.setOnRefreshListener(() -> refreshTransactions());

    }

    public void mScrollToPositionWithOffSet(String date, int offset) {
        // The date must be a key from the last loaded batch, and the position is looked up there.
        Integer position = (Integer) dateIndexMap.get(date);
        if (position == null) {
            return;
        }
        transactionListLayoutManager.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            index = getArguments().getInt("INDEX", 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Called on every stop, before the fragment leaves the screen.
        viewModel.onCleared();
    }

    private void requestPage(boolean current) {
        if (index == 0) {
            viewModel.fetchTransactions(wallet, page, current);
        } else {
            viewModel.fetchInsideTransactions(wallet, page, current);
        }
    }

    private void refreshBalance(boolean current) {
        // Results arrive asynchronously through the observers registered in initData.
        requestPage(current);
        viewModel.getBalance(wallet);
    }

    private static void handleError(TransactionFragment transactionFragment, Throwable e) {
        transactionFragment.showError(e);
    }

    private void refreshTransactions() {
        // Going back to page 1 makes onTransactionsLoaded clear the adapter and scroll to the top
        // when the result arrives.
        page = 1;
        refreshBalance(true);
    }

    private void loadMoreTransactions() {
        requestPage(true);
    }

    private void onDefaultWallet(Wallet wallet) {
        this.wallet = wallet;
        // A new adapter is built each time a default wallet is emitted, so the list always belongs
        // to the latest wallet and tab index.
        adapter = new TransactionsAdapter(
                (view, transaction) -> onTransactionClick(view, transaction),
                wallet, "AB", index);
        adapter.setOnLoadMoreClickListener(() -> loadMoreTransactions());
        adapter.clear();
        recyclerView.setAdapter(adapter);

        // The first fetch for this adapter, starting again from page 1.
        page = 1;
        requestPage(false);
    }

    private void onTransactionClick(View view, Transaction transaction) {
        viewModel.showDetails(view.getContext(), transaction, "AB");
    }

    private void onTransactionError(Throwable e) {
        ToastUtil.showNormalToast(context, e.getMessage());
        // Showing the end view after a failure stops the list from offering more loading for now.
        adapter.showEndView();
    }

    private void onTransactionsLoaded(TransactionResponse transactionResponse) {
        if (page == 1) {
            adapter.clear();
        }

        Transaction[] transactions = transactionResponse.docs;
        // This local page, the server's page number, shadows the field. Later the code uses
        // this.page to mean the requested page.
        int page = transactionResponse.page;
        int total = transactionResponse.pages;

        // The scroll listener learns the returned page and total pages, and decides from them
        // whether more can be loaded.
        scrollListener.setRequestResult(page, total);
        if(transactions == null || transactions.length == 0) {
            // The empty view shows only when the first page comes back empty.
            if (this.page == 1) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            emptyView.setVisibility(View.GONE);
            dateIndexMap = adapter.addTransactions(transactions);
            Set set = dateIndexMap.keySet();
            dateList = new ArrayList<>();
            dateList.addAll(set);

            // Only a first-page result jumps to the top. Appended pages keep the scroll position.
            if (this.page == 1) {
                recyclerView.scrollToPosition(0);
            }
        }

    }

    private void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }
}
