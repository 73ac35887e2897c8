/*
 * Callback run after friend data changes and must be refreshed.
 */
package app.ui.widget;

public interface FriendUpdateListener
{
	void updateFriend();
}
