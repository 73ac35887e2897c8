/*
 * Binds TransactionDetailActivity's text fields, the status view and the more-detail button to its
 * layout, and routes button clicks to the activity's onClick. The button's view is kept in a field
 * of its own so that unbind can remove the click listener it attached. unbind then nulls every
 * field and hands over to the base binding.
 */
package org.ixribex.newpay.android.views.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class TransactionDetailActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private TransactionDetailActivity target;

  /**
   * Holds the more-detail view after binding so its listener can be detached in unbind.
   */
  private View moreDetailView;

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    target.fromAddressTextView = Utils.findRequiredViewAsType(source, R.id.fromAddressTextView, "field 'fromAddressTextView'", TextView.class);
    target.toAddressTextView = Utils.findRequiredViewAsType(source, R.id.toAddressTextView, "field 'toAddressTextView'", TextView.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.noteTextView, "field 'noteTextView'", TextView.class);
    target.txidTextView = Utils.findRequiredViewAsType(source, R.id.txidTextView, "field 'txidTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    // The more-detail view is looked up once and used both for the moreDetail field, cast to
    // Button, and as the click source.
    view = Utils.findRequiredView(source, R.id.more_detail, "field 'moreDetail' and method 'onClick'");
    target.moreDetail = Utils.castView(view, R.id.more_detail, "field 'moreDetail'", Button.class);
    moreDetailView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so onClick runs once
    // for a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status field is bound to the view with id status, not to an id named after the field.
    target.tvTransactionStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'tvTransactionStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
    target.fee = null;
    target.fromAddressTextView = null;
    target.toAddressTextView = null;
    target.noteTextView = null;
    target.txidTextView = null;
    target.timeTextView = null;
    target.moreDetail = null;
    target.tvTransactionStatus = null;

    // Removing the listener stops the button from calling into the activity after the bindings are
    // cleared.
    moreDetailView.setOnClickListener(null);
    moreDetailView = null;

    super.unbind();
  }
}
