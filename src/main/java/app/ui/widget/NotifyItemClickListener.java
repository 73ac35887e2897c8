/*
 * Callback for a tapped notification item, giving its id and object.
 */
package app.ui.widget;

public interface NotifyItemClickListener
{
	/**
	 * Callback with the notification item that has been clicked.
	 *
	 * @param id   the id of the clicked item.
	 * @param obj  the clicked item.
	 */
	void onNotifyItemClick(long id, Object obj);
}
