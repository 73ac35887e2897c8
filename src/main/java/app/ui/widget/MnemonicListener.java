/*
 * Callback that receives mnemonic words with a password and name.
 */
package app.ui.widget;

import java.util.List;

public interface MnemonicListener
{
	/**
	 * Callback with the provided words, password and name.
	 */
	void onMnemonic(List<String> words, String password, String name);
}
