/*
 * Shows a paged, pull-to-refresh list of all tokens and opens a token's detail page when an item
 * is tapped. Pages are requested by number through the view model. Results come back through the
 * onTokenInfo observer to showTokens, which either replaces or extends the list and then advances
 * page. Swipe refresh resets page to 1, and scrolling to the end asks for the current page. A
 * failure while page is still 1 puts a retry view in place of the list.
 */
package org.ixribex.newpay.android.views.transaction;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TokenInfoAdapter;
import app.navigation.DAppNavigator;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.viewmodels.token.TokensViewModel;
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.widget.CommonSearchView;

public class TokensActivity extends BaseImplActivity<TokensViewModel> {

    @Inject
    TokensViewModelFactory viewModelFactory;

    @BindView(R.id.searchView)
    CommonSearchView searchView;

    @BindView(R.id.showTokensNameTextView)
    TextView showTokensNameTextView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tokensRecycleView)
    RecyclerView tokensRecycleView;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.tipLayout)
    ConstraintLayout tipLayout;

    /**
     * Number of the next page to request. It starts at 1, is raised by showTokens after every
     * result and is set back to 1 by refresh. For example, after page 1 arrives it is 2, so
     * load-more asks for page 2.
     */
    private int page = 1;
    private TokenInfoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tokens;
    }

    @Override
    protected int getTitleResId() {
        return R.string.all_tokens;
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new TokenInfoAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            onTokenItemClick(baseQuickAdapter, view, i);
        });
        tokensRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        tokensRecycleView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::onRefreshTokens);

        // Fires when the list is scrolled to its end while load-more is enabled.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMoreTokens();
        });

        searchView.setSearchListener(view -> {
            openTokenSearch(view);
        });

        searchView.setFilterListener(view -> {
            onFilterClick(view);
        });

        // AppBarLayout reports an offset of 0 when fully expanded and a negative value while
        // collapsing, so swipe refresh is only possible with the bar fully open.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, offset) -> onAppBarOffsetChanged(appBarLayout1, offset));

        tipLayout.setOnClickListener(v -> tipLayout.setVisibility(View.GONE));

    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(TokensViewModel.class);

        // The progress flag drives the refresh spinner for the first load, for refreshes and for
        // load-more alike.
        viewModel.progress()
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        refreshLayout.setRefreshing(aBoolean);
                    }
                });

        viewModel.onCommonError()
                .observe(this, this::onError);

        viewModel.onTokenInfo()
                .observe(this, this::showTokens);

        // Starts the first load at page 1, once the observers are in place to receive the result.
        viewModel.getAllTokens(page);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        AndroidInjection.inject(this);
    }

    private void onTokenItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Looks the tapped item up in the adapter's current data by position.
        TokenInfo tokenInfo = (TokenInfo) baseQuickAdapter.getData().get(i);
        DAppNavigator.openTokenDetailActivity(context, tokenInfo);
    }

    private View createEmptyView() {
        // Inflating against the RecyclerView with attach set to false gives the view the parent's
        // layout params without adding it.
        View inflate = getLayoutInflater().inflate(R.layout.common_empty_with_button_layout, tokensRecycleView, false);
        TextView tryAgainTextView = inflate.findViewById(R.id.tryAgainTextView);
        tryAgainTextView.setOnClickListener(v -> retryLoad(v));
        return inflate;
    }

    private void retryLoad(View v) {
        // Retries with page as it stands, which is 1 when this view was installed by onError.
        viewModel.getAllTokens(page);
    }

    private void onRefreshTokens() {
        // Load-more stays off while page 1 reloads, and showTokens turns it back on when the
        // result arrives.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        page = 1;
        viewModel.getAllTokens(page);
    }

    private void loadMoreTokens() {
        viewModel.getAllTokens(page);
    }

    private void openTokenSearch(View v) {
        DAppNavigator.openTokenSearchActivity(context);
    }

    private static void onFilterClick(View view) {
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout1, int offset) {
        refreshLayout.setEnabled(offset >= 0);
    }

    private void showTokens(PaginationList tokensList) {
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Shows the total token count from the server, formatted as an amount, followed by the
        // localized word for tokens.
        showTokensNameTextView.setText(String.format("%s %s", StringUtil.formatAmount(String.valueOf(tokensList.getTotalCount())), getString(R.string.text_tokens)));
        // A first page replaces the adapter's data, and any later page is appended. An empty first
        // page also shows the plain empty layout.
        if (tokensList.getCurrentPage() == 1) {
            if (tokensList.getData().size() == 0) {
                adapter.setEmptyView(R.layout.common_empty_layout);
            }
            adapter.setNewInstance(tokensList.getData());
        } else {
            adapter.addData(tokensList.getData());
        }

        // With 3 total pages, receiving page 3 calls loadMoreEnd, and receiving page 2 calls
        // loadMoreComplete. A single-page result (1 of 1) turns load-more off entirely.
        if (tokensList.getTotalPage() <= tokensList.getCurrentPage()) {
            if (tokensList.getCurrentPage() == 1) {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

        // Raised on every result, so the next load-more asks for the page after the one just
        // shown.
        page++;
    }

    @Override
    protected void onError(Throwable error) {
        super.onError(error);
        // Only a failure on the first page swaps in the retry view. Failures on later pages leave
        // the shown list as it is.
        if (page == 1) {
            adapter.setEmptyView(createEmptyView());
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
