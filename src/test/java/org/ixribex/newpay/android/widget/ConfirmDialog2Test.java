/*
 * Binds ConfirmDialog2 to its inflated layout through convertView, without showing the dialog, and
 * checks when continueButton is enabled. With needChecked at its default each note in the list
 * gets a checkbox and the button opens only once all are ticked; setNeedChecked(false) opens it
 * from the start.
 */
package org.ixribex.newpay.android.widget;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.Arrays;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.ViewHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The warnings before a wallet is created must all be ticked before continuing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDialog2Test {

    private View bind(ConfirmDialog2 dialog) {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_confirm2, null);
        // Both tests call setData before this, so the notes exist when the view is bound.
        dialog.convertView(ViewHelper.create(root), dialog);
        return root;
    }

    @Test
    public void continueOpensOnlyOnceEveryNoteIsTicked() {
        ConfirmDialog2 dialog = new ConfirmDialog2();
        dialog.setData(Arrays.asList("keep the words offline", "nobody can restore them"));
        View root = bind(dialog);
        View continueButton = root.findViewById(R.id.continueButton);
        // Each note is a child row of listView with its own checkbox, in setData's order.
        LinearLayout notes = root.findViewById(R.id.listView);

        assertFalse(continueButton.isEnabled());
        ((CheckBox) notes.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        // One of two ticked is not enough; every note counts.
        assertFalse(continueButton.isEnabled());
        ((CheckBox) notes.getChildAt(1).findViewById(R.id.checkbox)).setChecked(true);
        assertTrue(continueButton.isEnabled());
    }

    @Test
    public void withoutNeedCheckedContinueIsOpenAtOnce() {
        ConfirmDialog2 dialog = new ConfirmDialog2();
        dialog.setNeedChecked(false);
        dialog.setData(Arrays.asList("no NewID yet"));
        View root = bind(dialog);
        assertTrue(root.findViewById(R.id.continueButton).isEnabled());
    }
}
