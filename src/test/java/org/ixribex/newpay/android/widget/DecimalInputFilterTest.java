/*
 * Puts a DecimalInputFilter on a plain EditText and appends or inserts text to see what it lets
 * through: digits with at most the given number of places after a single decimal point.
 */
package org.ixribex.newpay.android.widget;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The management-fee field takes a number with at most one decimal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalInputFilterTest {

    private EditText field(int digits) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // The argument is the number of decimal places allowed; 0 also refuses the point itself.
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(digits)});
        return editText;
    }

    @Test
    public void keepsOneDecimalAndDropsTheRest() {
        EditText editText = field(1);
        editText.getText().append("12.5");
        // A second decimal digit after 12.5 is dropped and the text stays as it was.
        editText.getText().append("5");
        assertEquals("12.5", editText.getText().toString());
    }

    @Test
    public void refusesASecondPointAndLetters() {
        EditText editText = field(1);
        editText.getText().append("1.2");
        // A point at index 1 of 1.2 would make 1..2, so it is refused, and the letter after it is
        // refused too.
        editText.getText().insert(1, ".");
        editText.getText().append("a");
        assertEquals("1.2", editText.getText().toString());
    }

    @Test
    public void noDecimalsMeansWholeNumbersOnly() {
        EditText editText = field(0);
        editText.getText().append("7");
        editText.getText().append(".");
        assertEquals("7", editText.getText().toString());
    }
}
