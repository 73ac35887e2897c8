/*
 * Binds InviteCodeActivity's invite code text view and wires clicks on the invite code layout and
 * the share text to its onViewClicked. The two clickable views are kept only in this object, not
 * on the activity. unbind detaches their listeners, clears the text view field and then releases
 * the base binding; calling it twice throws.
 */
package org.ixribex.newpay.android.views.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class InviteCodeActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private InviteCodeActivity target;

  private View inviteCodeLayoutView;
  private View shareView;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteCodeTextView = null;

    inviteCodeLayoutView.setOnClickListener(null);
    inviteCodeLayoutView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    super.unbind();
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.inviteCodeTextView = Utils.findRequiredViewAsType(source, R.id.inviteCodeTextView, "field 'inviteCodeTextView'", TextView.class);
    View view;
    // The description names only the method because the activity has no field for this view; a
    // missing id fails here with that text.
    view = Utils.findRequiredView(source, R.id.inviteCodeLayout, "method 'onViewClicked'");
    inviteCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTextView, "method 'onViewClicked'");
    // Kept so unbind can remove the listener from the share text view.
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
