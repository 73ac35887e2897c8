/*
 * Callback that receives the password once entry is complete.
 */
package app.ui.widget;

public interface PasswordCompleteListener
{
	void onPasswordComplete(String password);
}
