package listener;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The paging scroll listener of the list screens, with the hooks they override: near the end of
 * the list it asks for the next page (onLoadPage, by default onLoadMore), and once the last page
 * is shown it says so (onLastPage, by default onLoadEnd, by default onEndReached). A screen
 * overrides the pair it uses and reports each answer through setRequestResult.
 */
public class EndlessScrollListener extends app.ui.widget.EndlessScrollListener {

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    protected final void loadPage(int page) {
        onLoadPage(page);
    }

    @Override
    protected final void onListEnd() {
        onLastPage();
    }

    /** Page number {@code page} (counted from 1) is wanted. */
    protected void onLoadPage(int page) {
        onLoadMore(page);
    }

    protected void onLoadMore(int page) {
    }

    /** Every page is loaded and the user scrolled to the end. */
    protected void onLastPage() {
        onLoadEnd();
    }

    protected void onLoadEnd() {
        onEndReached();
    }

    protected void onEndReached() {
    }
}
