/*
 * Binds the reward detail screen's text views and its "more detail" button from a root view onto
 * the activity's fields. It routes button clicks to the activity's no-argument onViewClicked().
 * unbind() nulls those fields and removes the click listener, and it may be called only once.
 */
package org.ixribex.newpay.android.views.incentive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class NewForceDetailActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private NewForceDetailActivity target;

  /**
   * Held so unbind() can detach the listener from the button.
   */
  private View moreDetailView;

  @UiThread
  public NewForceDetailActivity_ViewBinding(NewForceDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewForceDetailActivity_ViewBinding(final NewForceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", TextView.class);
    target.fromTextView = Utils.findRequiredViewAsType(source, R.id.fromTextView, "field 'fromTextView'", TextView.class);
    target.newIdTextView = Utils.findRequiredViewAsType(source, R.id.newIdTextView, "field 'newIdTextView'", TextView.class);
    target.txidTextView = Utils.findRequiredViewAsType(source, R.id.txidTextView, "field 'txidTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    // Looked up as a plain view first so the same instance can be cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.more_detail, "field 'moreDetail' and method 'onViewClicked'");
    target.moreDetail = Utils.castView(view, R.id.more_detail, "field 'moreDetail'", Button.class);
    moreDetailView = view;
    // Repeated fast clicks are dropped by the debouncing listener; the handler ignores which view
    // was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewForceDetailActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
    target.fromTextView = null;
    target.newIdTextView = null;
    target.txidTextView = null;
    target.timeTextView = null;
    target.moreDetail = null;

    // Removing the listener keeps a surviving button from calling into an unbound activity.
    moreDetailView.setOnClickListener(null);
    moreDetailView = null;

    super.unbind();
  }
}
