/*
 * Binds FullInviteCodeActivity's invite code input, confirm button and root view, and sends
 * confirm clicks through a debouncing listener to onViewClicked. unbind nulls those fields,
 * detaches the listener and then releases the base binding; a second call throws
 * IllegalStateException.
 */
package org.ixribex.newpay.android.views.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

public class FullInviteCodeActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private FullInviteCodeActivity target;

  /**
   * Kept so unbind can detach the listener after target.confirmButton has been cleared.
   */
  private View confirmButtonView;

  @UiThread
  public FullInviteCodeActivity_ViewBinding(FullInviteCodeActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    FullInviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteCodeLayout = null;
    target.confirmButton = null;
    target.rootView = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    super.unbind();
  }

  @UiThread
  public FullInviteCodeActivity_ViewBinding(final FullInviteCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.inviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.inviteCodeLayout, "field 'inviteCodeLayout'", HelperEditTextLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", Button.class);
    confirmButtonView = view;
    // The listener captures the activity; unbind replaces it with null so the button no longer
    // refers back to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rootView is the view that showAgreementPopup anchors its popup to at the bottom of the
    // screen.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }
}
