/*
 * Callback run when the user cancels an action or dialog.
 */
package app.ui.widget;

public interface CancelListener
{
	void onCancel();
}
