/*
 * Binds the password activity's three password inputs and its confirm button by id, and routes
 * debounced button clicks to onViewClicked. The button view is kept in its own field so unbind can
 * remove the listener after the activity's fields are cleared. Each binding can be unbound only
 * once.
 */
package org.ixribex.newpay.android.views.contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class UpdateWalletPasswordActivity_ViewBinding extends BaseImplActivity_ViewBinding {
    private UpdateWalletPasswordActivity target;

    private View confirmButtonView;

    @UiThread
    public UpdateWalletPasswordActivity_ViewBinding(UpdateWalletPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateWalletPasswordActivity_ViewBinding(UpdateWalletPasswordActivity target, View source) {
        super(target, source);
        this.target = target;

        target.oldPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.oldPasswordEdittext, "field 'oldPasswordEdittext'", EditText.class);
        target.newPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.newPasswordEdittext, "field 'newPasswordEdittext'", EditText.class);
        target.confirmNewPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.confirmNewPasswordEdittext, "field 'confirmNewPasswordEdittext'", EditText.class);
        View view;
        // The button is found as a plain View first and cast afterward. This keeps an uncast
        // reference for attaching and later removing the listener, and the message names both the
        // field and the method that rely on this id.
        view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
        target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
        confirmButtonView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before its posted
        // re-enable runs, so a fast double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the constructor parameter, not the field, so the callback still
                // reaches the activity after unbind nulls the field, as long as the listener stays
                // attached.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UpdateWalletPasswordActivity target = this.target;
        // Calling unbind a second time fails here because the target field was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPasswordEdittext = null;
        target.newPasswordEdittext = null;
        target.confirmNewPasswordEdittext = null;
        target.confirmButton = null;

        // Removing the listener drops the anonymous listener's reference to the activity. Without
        // this, a click after unbind would still call onViewClicked.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;

        super.unbind();
    }
}
