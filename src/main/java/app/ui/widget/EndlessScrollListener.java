/*
 * Pages a RecyclerView as it scrolls. Each scroll reads item counts from the LinearLayoutManager.
 * Near the end, it calls loadPage for the next page, or onListEnd once every page is loaded.
 * Callers must report each response through setRequestResult. Until then currentPage is 0, so no
 * page is requested from scrolling.
 */
package app.ui.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener
{
	private int previousTotal = 0; // The total number of items in the dataset after the last load
	private boolean loading = false; // True if we are still waiting for the last set of data to load.
	private int firstVisibleItem, visibleItemCount, totalItemCount;
	private int currentPage = 0;
	private int totalPages = 0;

	private LinearLayoutManager layoutManager;

	protected abstract void onListEnd();
	protected abstract void loadPage(int page);

	public EndlessScrollListener(LinearLayoutManager layoutManager)
	{
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState)
	{
		super.onScrollStateChanged(recyclerView, newState);
	}

	@Override
	public void onScrolled(RecyclerView view, int dx, int dy)
	{
		super.onScrolled(view, dx, dy);

		visibleItemCount = view.getChildCount();
		totalItemCount = layoutManager.getItemCount();
		firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
		int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();


		if (loading) {
			// A loading flag also clears when the item count grows past the last total, not only
			// through setRequestResult.
			if (totalItemCount > previousTotal) {
				loading = false;
				previousTotal = totalItemCount;
			}
		}

		// Example: 20 items with 8 visible and the first fully visible at 12 gives 20 - 8 = 12 ≤
		// 12, so the list is near its end.
		if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem) {
			if (currentPage >= totalPages) {
				//are we at the end of the list?
				if (currentPage > 0 && lastVisibleItem + 1 == totalItemCount) {
					onListEnd();
				}
				return;
			}

			if (currentPage != 0) {
				loadPage(currentPage + 1);
			}
			loading = true;
		}
	}

	/**
	 * Records the page just loaded and the total page count, and clears the loading flag so
	 * scrolling can request the next page.
	 */
	public void setRequestResult(int page, int totalPage){
		currentPage = page;
		totalPages = totalPage;
		loading = false;
	}
}
