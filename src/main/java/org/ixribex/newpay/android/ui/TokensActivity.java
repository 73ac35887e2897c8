/*
 * Shows the token list for one wallet, which arrives as the "wallet" intent extra. Loading state,
 * errors and the token array come from TokensViewModel through LiveData and are shown in a list
 * wrapped by SystemView. Pull-to-refresh and the try-again button both call fetchTokens. Tapping a
 * token, the add menu, home and Back all hand navigation to the view model.
 */
package org.ixribex.newpay.android.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.entity.ErrorEnvelope;
import org.ixribex.newpay.android.entity.Token;
import org.ixribex.newpay.android.ui.callbacks.adapters.TokenListAdapter;
import org.ixribex.newpay.android.viewmodel.TokensViewModel;
import org.ixribex.newpay.android.viewmodel.TokensViewModelFactory;
import org.ixribex.newpay.android.widget.SystemView;

public class TokensActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    TokensViewModelFactory viewModelFactory;
    private TokensViewModel viewModel;

    private TokenListAdapter adapter;
    private SystemView systemView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tokens);

        setupToolbar();

        // A tap on a row reaches openTokenDetail with the clicked view and its Token.
        adapter = new TokenListAdapter(this::openTokenDetail);
        SwipeRefreshLayout refreshLayout = findViewById(R.id.refresh_layout);
        systemView = findViewById(R.id.system_view);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // SystemView is given both the list and the refresh layout, so its progress, empty and
        // error states can work with them.
        systemView.attachRecyclerView(list);
        systemView.attachSwipeRefreshLayout(refreshLayout);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(TokensViewModel.class);
        viewModel.progress().observe(this, systemView::showProgress);
        viewModel.error().observe(this, this::showError);
        viewModel.tokens().observe(this, this::showTokens);
        // The wallet is pushed into the view model only after the observers are registered, so the
        // observers are already in place for anything it triggers.
        viewModel.wallet().setValue(getIntent().getParcelableExtra("wallet"));

        // A swipe calls fetchTokens directly, the same entry point the try-again button uses.
        refreshLayout.setOnRefreshListener(viewModel::fetchTokens);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add: {
                viewModel.showAddToken(this);
                break;
            }
            case android.R.id.home: {
                // Home and Back both go to the home screen with the same argument.
                viewModel.showHome(this, true);
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never just pops this activity.
        viewModel.showHome(this, true);
    }

    private void openTokenDetail(View view, Token token) {
        Context context = view.getContext();
        // Only the token's address, symbol and decimals are passed on, not the Token object.
        viewModel.showTokenDetail(context, token.tokenInfo.address, token.tokenInfo.symbol, token.tokenInfo.decimals);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // prepare() runs on every resume, so returning from the add-token or detail screens
        // reloads the data.
        viewModel.prepare();
    }

    /**
     * The adapter always gets the array, even when it is null or empty. The empty message is shown
     * only in those two cases.
     */
    private void showTokens(Token[] tokens) {
        adapter.setTokens(tokens);
        if (tokens == null || tokens.length == 0) {
            systemView.showEmpty(getString(R.string.no_tokens));
        }
    }

    private void showError(ErrorEnvelope errorEnvelope) {
        // The error envelope's content is not used; a fixed message is shown. This activity is
        // passed as the click listener, so its onClick receives the try_again tap.
        systemView.showError(getString(R.string.error_fail_load_transaction), this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.try_again) {
            viewModel.fetchTokens();
        }

    }
}
