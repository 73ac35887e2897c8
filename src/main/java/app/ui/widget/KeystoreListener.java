/*
 * Callback that receives keystore import input with a password and name.
 */
package app.ui.widget;

public interface KeystoreListener
{
	/**
	 * Callback with the provided keystore, password and name.
	 */
	void onKeystore(String keystore, String password, String name);
}
