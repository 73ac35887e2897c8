/*
 * Applies a fixed input rule to an EditText after each edit. afterTextChanged passes the field and
 * its text to applyRestriction, which switches on the SpaceMode chosen at construction. Only
 * NO_SPACE changes the text: it removes spaces as they are typed.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher that applies an input restriction to a text field.
 */
public class InputFormatWatcher implements TextWatcher
{
	public enum SpaceMode
	{
		NO_SPACE,
		UPPER_CASE,
		LOWER_CASE
	}

	/** Reference to the text input view. */
	private final EditText editText;
	/**
	 * Set once in the constructor and read on every edit.
	 */
	private SpaceMode      restriction;

	/**
	 * Create an instance with references to its view and restriction mode.
	 *
	 * @param editText  the input view.
	 * @param mode      the restriction to apply.
	 */
	public InputFormatWatcher(EditText editText, SpaceMode mode) {
		this.editText    = editText;
		this.restriction = mode;
	}

	/**
	 * Apply the configured restriction to the changed text.
	 *
	 * @param v  the view that has been changed.
	 * @param s  the changed text.
	 */
	private void applyRestriction(EditText v, Editable s) {
		switch (restriction) {
			case NO_SPACE:
				removeSpaces(v, s);
				break;
			case UPPER_CASE:
				break;
			case LOWER_CASE:
				break;
		}
	}

	/**
	 * If the text contains a space, delete that space.
	 *
	 * @param v  the view that has been changed.
	 * @param s  the changed text.
	 */
	private void removeSpaces(EditText v, Editable s) {
		String str = s.toString();
		// The check looks for a space anywhere in the text, and the deletion below removes the
		// first space found.
		int i      = str.indexOf(" ");
		if (i >= 0) {
			// Example: typing a space into "ab" gives "ab ", so index 2 is deleted
			// and the text is "ab" again.
			s.delete(i, i+1);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		applyRestriction(editText, s);
	}

	@Override public void beforeTextChanged(
			CharSequence s, int start, int count, int after) { }
	@Override public void onTextChanged(
			CharSequence s, int start, int before, int count) { }
}
