/*
 * Callback run when the user confirms deleting a friend.
 */
package app.ui.widget;

public interface OnDeleteListener
{
	void deleteFriend();
}
