package org.ixribex.newpay.android.widget;

import android.app.Application;
import android.view.View;

import org.ixribex.newpay.android.release.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The form field's error display and its checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperEditTextLayoutTest {

    private HelperEditTextLayout field;

    @Before
    public void setUp() {
        field = new HelperEditTextLayout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void errorShowsUnderTheFieldUntilTheTextIsEdited() {
        field.setError(R.string.ui_enter_password);
        assertEquals(View.VISIBLE, field.errorTextView.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ui_enter_password), field.getError().toString());

        field.getEditTextView().setText("x");

        assertFalse(field.isShowingError());
        assertEquals(View.GONE, field.errorTextView.getVisibility());
        assertNull(field.getError());
    }

    @Test
    public void spacesOnlyCountAsEmpty() {
        field.setText("   ");
        assertTrue(field.checkEmpty(R.string.ui_enter_password));
        assertTrue(field.isShowingError());
    }

    @Test
    public void passwordNeedsEightCharactersWithoutSpaces() {
        field.setText("1234567");
        assertFalse(field.checkPassword(R.string.ui_enter_password));
        field.setText("1234 5678");
        assertFalse(field.checkPassword(R.string.ui_enter_password));
        field.setText("12345678");
        assertTrue(field.checkPassword(R.string.ui_enter_password));
    }

    @Test
    public void confirmationMustEqualTheOtherField() {
        field.setText("secret-one");
        assertFalse(field.checkEquals("secret-two", R.string.ui_enter_password));
        assertTrue(field.isShowingError());
        field.setText("secret-two");
        assertTrue(field.checkEquals("secret-two", R.string.ui_enter_password));
    }
}
