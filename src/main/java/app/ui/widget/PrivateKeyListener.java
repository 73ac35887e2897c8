/*
 * Callback that receives a private key with a password and name.
 */
package app.ui.widget;

public interface PrivateKeyListener
{
	/**
	 * Callback with the provided private key, password and name.
	 */
	void onPrivateKey(String privateKey, String password, String name);
}
