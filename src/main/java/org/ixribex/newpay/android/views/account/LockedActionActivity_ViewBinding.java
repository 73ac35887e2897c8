/*
 * Connects the locked-action activity to its layout. The constructor looks up five views by ID
 * into the activity's fields, and sends clicks on the unlock text and the action button to
 * onViewClicked. Those two views are also kept here. This lets unbind remove their listeners after
 * clearing the activity's fields. The parent binding is built first and released last. Calling
 * unbind twice throws.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class LockedActionActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  private LockedActionActivity target;

  /**
   * Holds the same view as the activity's unLockTextView, kept here only to detach its listener.
   */
  private View unLockTextView;
  private View actionButtonView;

  @UiThread
  public LockedActionActivity_ViewBinding(LockedActionActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockedActionActivity_ViewBinding(final LockedActionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the ID is missing or the view is not a TextView, naming the field in the message.
    target.currentLockedTextView = Utils.findRequiredViewAsType(source, R.id.currentLockedTextView, "field 'currentLockedTextView'", TextView.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.actionTextView, "field 'actionTextView'", TextView.class);
    View view;
    // One lookup supplies both the field and the listener target.
    view = Utils.findRequiredView(source, R.id.unLockTextView, "field 'unLockTextView' and method 'onViewClicked'");
    target.unLockTextView = Utils.castView(view, R.id.unLockTextView, "field 'unLockTextView'", TextView.class);
    unLockTextView = view;
    // Rapid repeat taps are dropped by the debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionEditText = Utils.findRequiredViewAsType(source, R.id.actionEditText, "field 'actionEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.actionButton, "field 'actionButton' and method 'onViewClicked'");
    target.actionButton = Utils.castView(view, R.id.actionButton, "field 'actionButton'", Button.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockedActionActivity target = this.target;
    // The null check makes a second unbind fail instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentLockedTextView = null;
    target.actionTextView = null;
    target.unLockTextView = null;
    target.actionEditText = null;
    target.actionButton = null;

    // Detaching listeners drops the anonymous listeners' captured activity reference.
    unLockTextView.setOnClickListener(null);
    unLockTextView = null;
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;

    // The parent's bindings are released after this class's, the reverse of construction.
    super.unbind();
  }
}
