/*
 * Builds SendActivity's view references from an inflated layout and releases them again. The
 * constructor looks up eleven views in the source view and stores each one straight into a
 * SendActivity field. unbind() later clears those same fields. The pair must be used in that
 * order: bind once, then unbind at most once.
 */
package org.ixribex.newpay.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.R;

public class SendActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. It is set to null by the first unbind(), which
     * is how a second call is detected.
     */
    private SendActivity target;

    @UiThread
    public SendActivity_ViewBinding(SendActivity target, View source) {
        this.target = target;

        // Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which fails if the
        // id is missing from source or the view is not of the given class. The quoted field name
        // only goes into that failure message.
        target.receiveTextview = Utils.findRequiredViewAsType(source, R.id.receive_textview, "field 'receiveTextview'", TextView.class);
        target.toAddressText = Utils.findRequiredViewAsType(source, R.id.send_to_address, "field 'toAddressText'", EditText.class);
        target.friendsButton = Utils.findRequiredViewAsType(source, R.id.friendsButton, "field 'friendsButton'", ImageButton.class);
        target.receiveLayout = Utils.findRequiredViewAsType(source, R.id.receive_layout, "field 'receiveLayout'", LinearLayout.class);
        target.sendAmountTextview = Utils.findRequiredViewAsType(source, R.id.send_amount_textview, "field 'sendAmountTextview'", TextView.class);
        target.amountText = Utils.findRequiredViewAsType(source, R.id.send_amount, "field 'amountText'", EditText.class);
        target.sendAmountText = Utils.findRequiredViewAsType(source, R.id.sendAmountText, "field 'sendAmountText'", TextView.class);
        target.editAmountLayout = Utils.findRequiredViewAsType(source, R.id.editAmountLayout, "field 'editAmountLayout'", FrameLayout.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextButton, "field 'nextButton'", Button.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
        target.commentEdittext = Utils.findRequiredViewAsType(source, R.id.commentEdittext, "field 'commentEdittext'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendActivity target = this.target;
        // The null check turns a repeated unbind() into an IllegalStateException instead of a
        // silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields, so the activity is no longer
        // reachable from this object either.
        this.target = null;

        // Every field assigned in the constructor is reset here. A field added to one list needs a
        // matching line in the other, or the view stays referenced after unbind.
        target.receiveTextview = null;
        target.toAddressText = null;
        target.friendsButton = null;
        target.receiveLayout = null;
        target.sendAmountTextview = null;
        target.amountText = null;
        target.sendAmountText = null;
        target.editAmountLayout = null;
        target.nextButton = null;
        target.rootView = null;
        target.commentEdittext = null;
    }
}
