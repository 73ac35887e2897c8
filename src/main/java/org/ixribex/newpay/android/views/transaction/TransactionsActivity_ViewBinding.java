/*
 * Binds TransactionsActivity's root layout, two tab text views and ViewPager, and wires both tabs'
 * clicks to onViewClicked through debouncing listeners. The base class binding runs first; unbind
 * clears this class's fields and listeners, then calls the base unbind.
 */
package org.ixribex.newpay.android.views.transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class TransactionsActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private TransactionsActivity target;

  /**
   * The tab views are kept here so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View commonTabView;

  private View insideTabView;

  @UiThread
  public TransactionsActivity_ViewBinding(TransactionsActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionsActivity_ViewBinding(final TransactionsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click method, so the view is found once, then cast
    // and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_common_transaction, "field 'tvCommonTransaction' and method 'onViewClicked'");
    target.tvCommonTransaction = Utils.castView(view, R.id.tv_common_transaction, "field 'tvCommonTransaction'", TextView.class);
    commonTabView = view;
    // The listener forwards the clicked view, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inside_transaction, "field 'tvInsideTransaction' and method 'onViewClicked'");
    target.tvInsideTransaction = Utils.castView(view, R.id.tv_inside_transaction, "field 'tvInsideTransaction'", TextView.class);
    insideTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TransactionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvCommonTransaction = null;
    target.tvInsideTransaction = null;
    target.viewPager = null;

    // Removing the listeners drops their hold on the activity captured in the anonymous classes.
    commonTabView.setOnClickListener(null);
    commonTabView = null;
    insideTabView.setOnClickListener(null);
    insideTabView = null;

    // The base binding is cleared last, mirroring the constructor's order.
    super.unbind();
  }
}
