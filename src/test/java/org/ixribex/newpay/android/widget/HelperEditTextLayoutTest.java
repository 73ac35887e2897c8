/*
 * Checks HelperEditTextLayout's error line and its validators on instances made in the application
 * context, except the click test, which needs an Activity. setError shows errorTextView and
 * editing the text clears it. checkEmpty returns true when the text is blank, while checkPassword
 * and checkEquals return true when it passes; the failing cases show the error.
 */
package org.ixribex.newpay.android.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.ixribex.newpay.android.release.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

        // Any edit clears the error: visibility goes to GONE and getError to null.
        field.getEditTextView().setText("x");

        assertFalse(field.isShowingError());
        assertEquals(View.GONE, field.errorTextView.getVisibility());
        assertNull(field.getError());
    }

    @Test
    public void aReadOnlyFieldLeavesItsTapsToTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new HelperEditTextLayout(activity);
        // a click is run from the window's queue, so the row has to be on screen
        activity.setContentView(field, new ViewGroup.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With editing off, a tap on the inner text box must reach the row's own click listener.
        field.setEditEnabled(false);
        // An array so the lambda can change the count.
        int[] clicks = {0};
        field.setOnClickListener(v -> clicks[0]++);
        // Measured and laid out by hand at 400 pixels wide so the inner views have real positions
        // to aim at.
        field.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        field.layout(0, 0, 400, field.getMeasuredHeight());
        View edit = field.getEditTextView();
        float x = 200;
        // Centre of the text box in the row's coordinates: its parent's top, plus its own top,
        // plus half its height; x = 200 is the middle of the 400-pixel row.
        float y = ((View) edit.getParent()).getTop() + edit.getTop() + edit.getHeight() / 2f;

        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Without running the queue the posted click would not have happened and the count would
        // still be 0.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, clicks[0]);
    }

    @Test
    public void spacesOnlyCountAsEmpty() {
        field.setText("   ");
        assertTrue(field.checkEmpty(R.string.ui_enter_password));
        assertTrue(field.isShowingError());
    }

    @Test
    public void passwordNeedsEightCharactersWithoutSpaces() {
        // Seven characters fail, eight with a space fail, and eight plain digits pass.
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
        // The text is compared with the string passed in; a mismatch returns false and sets the
        // error.
        assertFalse(field.checkEquals("secret-two", R.string.ui_enter_password));
        assertTrue(field.isShowingError());
        field.setText("secret-two");
        assertTrue(field.checkEquals("secret-two", R.string.ui_enter_password));
    }
}
