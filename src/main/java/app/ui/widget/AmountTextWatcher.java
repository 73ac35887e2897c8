/*
 * Formats an amount typed into an EditText. On each edit, onTextChanged adds thousands commas to
 * the integer part and moves the cursor to match. afterTextChanged then trims fraction digits
 * beyond decimalLimit and copies the text into an optional balance view. Call linkTextView before
 * typing starts if the balance view should be kept in step.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class AmountTextWatcher implements TextWatcher {
	private final EditText editText;

	private boolean   trimmed = false;
	/**
	 * Maximum number of digits allowed after the point; 18 unless the two-argument constructor
	 * sets it.
	 */
	private int       decimalLimit = 18;
	private TextView  balanceView;
	private String    unit;

	public AmountTextWatcher(EditText editText) {
		this.editText = editText;
	}

	public AmountTextWatcher(EditText editText, int decimalLimit) {
		this.editText = editText;
		this.decimalLimit = decimalLimit;
	}

	// Inserts thousands separators into the integer part and keeps the fraction part.
	private String formatAmount(String amount) {
		boolean hasPoint = false;
		String value = amount;

		if (amount.contains(".")) {
			hasPoint = true;
			// Example: "1234567.89" splits into "1234567" and "89". A bare "." splits into an
			// empty array, so the integer part becomes "".
			String[] amountArray = amount.split("\\.");
			if (amountArray != null && amountArray.length > 0) {
				value = amountArray[0];
			} else {
				value = "";
			}
		}

		if (!amount.isEmpty()) {
			// Existing commas are stripped first so the text can be formatted again. The regex
			// puts a comma after any digit followed by a multiple of three digits up to the end,
			// so "1234567" becomes "1,234,567".
			value = value.replace(",","").replaceAll("(\\d)(?=(\\d{3})+$)", "$1,");

			if (hasPoint) {
				if(amount.split("\\.").length > 1){
					// Any commas in the fraction are dropped and it is appended as is, so
					// "1,234.5,6" becomes "1,234.56".
					value = value + "." + amount.split("\\.")[1].replace(",","");
				} else {
					// A trailing point with no digits yet, as in "12.", is kept so the user can go
					// on typing decimals.
					value = value + ".";
				}
			}
		}

		return value;
	}

	private void enforceLimit(EditText et, Editable editable) {
		String str = editable.toString();
		int i = str.indexOf(".");
		int j = et.getSelectionStart();

		// The point must not be the first character. Example: with decimalLimit 2, text "1.234"
		// and cursor 5, there are 3 fraction digits, so the character before the cursor is
		// deleted, leaving "1.23".
		if (j > 0 && i > 0 && (str.length() - i - 1) > decimalLimit) {
			editable.delete(j - 1, j);
			trimmed = true;
		} else {
			trimmed = false;
		}

		if (balanceView != null) {
			// The balance view shows the current field text, then a space, then the unit.
			balanceView.setText(String.format("%s %s", editText.getText(), unit));
		}
	}

	@Override
	public void afterTextChanged(Editable arg0) {
		enforceLimit(editText, arg0);
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
	}

	public void linkTextView(TextView balanceTextView, String unit) {
		this.balanceView = balanceTextView;
		this.unit = unit;
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

		int cursorPosition = editText.getSelectionStart();
		String amount = arg0.toString();

		//count the commas before formatting
		int selectionListenerCommas = amount.length() -
				amount.replace(",", "").length();

		// The listener is detached so the setText below does not call this method again.
		editText.removeTextChangedListener(this);

		String str = formatAmount(amount);

		//update commas to check if extra comma has been added
		int editTextListenerCommas = str.length() -
				str.replace(",","").length();
		editText.setText(str);

		if (cursorPosition == amount.length()) { // if user was at the last char

			editText.setSelection(str.length());

		} else if (cursorPosition == 0){ // if user is adding commas or other to the first position

			editText.setSelection(0);

		} else if (selectionListenerCommas < editTextListenerCommas){   // if comma was added
			//move cursor forward
			editText.setSelection(cursorPosition + 1);

		} else if (editTextListenerCommas < selectionListenerCommas) { // if comma was removed

			editText.setSelection(cursorPosition - 1);

		} else if (cursorPosition > amount.length()) {  // if cursor is beyond the string length

			editText.setSelection(amount.length());

		} else {

			editText.setSelection(cursorPosition);
		}
		editText.addTextChangedListener(this);
	}
}
