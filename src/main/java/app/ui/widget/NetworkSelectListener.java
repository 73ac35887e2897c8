/*
 * Callback for clicks on items and on child items in a selection list.
 */
package app.ui.widget;

public interface NetworkSelectListener
{
	/**
	 * Callback with the item that has been clicked.
	 *
	 * @param item  the clicked item.
	 */
	void onItemClick(Object item);
	void onChildItemClick(Object item);
}
