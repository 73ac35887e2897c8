/*
 * Footer row of the paged lists: it shows one of three states, a "load more" text that asks the
 * listener for the next page when tapped, a loading indicator, or the end of the list. The adapter
 * keeps the footer it created last and switches its state as pages arrive.
 */
package viewholder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ixribex.newpay.android.release.R;

public class FooterAdapter extends BaseHolder<Object> {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private final View loadMoreView;
    private final View loadingView;
    private final View endView;
    private LoadMoreListener loadMoreListener;

    public FooterAdapter(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        super(layoutId, parent);
        loadMoreView = findView(R.id.loadMoreTextView);
        loadingView = findView(R.id.loadingLinearLayout);
        endView = findView(R.id.endTextView);
        loadMoreView.setOnClickListener(this::onLoadMoreClicked);
        // A new footer offers to load more until the list says otherwise.
        showLoadMoreView();
    }

    public void setOnLoadMoreClickListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * The footer has no item of its own; its state is kept across binds.
     */
    @Override
    public void bind(@Nullable Object data, @NonNull Bundle addition) {
    }

    public void showLoadMoreView() {
        show(loadMoreView);
    }

    public void showLoadingView() {
        show(loadingView);
    }

    public void showEndView() {
        show(endView);
    }

    private void onLoadMoreClicked(View view) {
        // Without a listener the tap does nothing, and the footer keeps offering to load more.
        if (loadMoreListener != null) {
            showLoadingView();
            loadMoreListener.onLoadMore();
        }
    }

    private void show(View shown) {
        loadMoreView.setVisibility(shown == loadMoreView ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(shown == loadingView ? View.VISIBLE : View.GONE);
        endView.setVisibility(shown == endView ? View.VISIBLE : View.GONE);
    }
}
