/*
 * Lists the signed-in user's votes page by page. initData reads the local profile once, and
 * requestFirstPage asks for page 1; the scroll listener asks for further pages as the list nears
 * its end. Every reply comes through onUserVotedInfo to showVotes. showVotes uses currentPage to
 * decide whether to replace or append rows, and it tells the scroll listener whether another page
 * follows. Without a profile no request is made and the empty text is shown.
 */
package org.ixribex.newpay.android.views.communitynode;

import app.adapter.UserVoteAdapter;
import app.data.store.ProfileManager;
import listener.EndlessScrollListener;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.data.entity.response.UserVotedInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

/**
 * The votes of the signed-in NewID, one row a node and round, paged. Pulling to refresh reloads
 * page 1; without a local profile the list stays empty and says so.
 */
public class MyVoteListActivity extends BaseImplActivity<CommunityNodeViewModel> {

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @BindView(R.id.voteRecyclerView)
    RecyclerView voteRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.emptyTextView)
    TextView emptyTextView;

    private UserVoteAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * The page last asked for; while it is 1 the next reply replaces the list. Only
     * requestFirstPage resets it, and onLoadMore moves it forward.
     */
    private int currentPage = 1;
    /**
     * Read once in initData and reused by every later request, pulls included.
     */
    private ProfileInfo profileInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vote_list;
    }

    @Override
    protected int getTitleResId() {
        return R.string.sd_my_votes;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        voteRecyclerView.setLayoutManager(layoutManager);
        adapter = new UserVoteAdapter();
        voteRecyclerView.setAdapter(adapter);

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            protected void onLoadMore(int pageIndex) {
                // The same page reported twice asks only once.
                if (currentPage != pageIndex && profileInfo != null) {
                    currentPage = pageIndex;
                    adapter.showLoadingMore();
                    // Paging requests pass refresh false, unlike a pull.
                    viewModel.getUserVote(currentPage, profileInfo.newid, false);
                }
            }

            @Override
            protected void onEndReached() {
                adapter.showEndView();
            }
        };
        voteRecyclerView.addOnScrollListener(scrollListener);
        // A pull restarts from page 1 with refresh true.
        refreshLayout.setOnRefreshListener(() -> requestFirstPage(true));
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityNodeViewModel.class);
        viewModel.progress().observe(this, refreshing -> refreshLayout.setRefreshing(refreshing));
        viewModel.onCommonError().observe(this, this::handleError);
        viewModel.onUserVotedInfo().observe(this, this::showVotes);
    }

    @Override
    protected void initData() {
        profileInfo = ProfileManager.getInstance().profileInfo();
        requestFirstPage(false);
    }

    private void requestFirstPage(boolean refresh) {
        currentPage = 1;
        if (profileInfo == null) {
            // No request will end the spinner, so it is stopped here.
            refreshLayout.setRefreshing(false);
            emptyTextView.setVisibility(TextView.VISIBLE);
            return;
        }
        viewModel.getUserVote(currentPage, profileInfo.newid, refresh);
    }

    private void showVotes(UserVotedInfo info) {
        if (currentPage == 1) {
            // Cleared before anything is added, so a reloaded page 1 never keeps old rows.
            adapter.clear();
        }
        // Only page 1 can show the empty text; an empty later page just ends the paging.
        boolean empty = currentPage == 1 && (info.datas == null || info.datas.isEmpty());
        emptyTextView.setVisibility(empty ? TextView.VISIBLE : TextView.GONE);
        if (info.datas != null && !info.datas.isEmpty()) {
            adapter.addData(info.datas);
        }
        // The reply carries no page count: a page shorter than the page size is the last one.
        if (info.datas == null || info.datas.size() < info.pageSize) {
            // With a page size of 20, a page 3 of 7 rows gives (3, 3) and marks the end, while 20
            // rows give (3, 4) so scrolling may ask for page 4; a null list also counts as the
            // last page.
            scrollListener.setRequestResult(info.pageId, info.pageId);
        } else {
            scrollListener.setRequestResult(info.pageId, info.pageId + 1);
        }
    }
}
