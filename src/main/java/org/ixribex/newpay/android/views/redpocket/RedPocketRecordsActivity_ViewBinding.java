/*
 * Binds the records activity's two tab headers, their underline views and the pager to its fields,
 * and sends header clicks to onViewClicked. The constructor runs the base binding first, then
 * looks up each required view under source. A lookup throws if a view is missing or of the wrong
 * type. unbind nulls the fields, removes both listeners through its saved views, then unbinds the
 * base. It throws if it is called a second time.
 */
package org.ixribex.newpay.android.views.redpocket;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class RedPocketRecordsActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private RedPocketRecordsActivity target;

  private View viewReceiveTextView;

  private View viewSendTextView;

  @UiThread
  public RedPocketRecordsActivity_ViewBinding(RedPocketRecordsActivity target) {
    // Searches the activity's whole window, from its decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    RedPocketRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveTextView = null;
    target.receiveBottom = null;
    target.sendTextView = null;
    target.sendBottom = null;
    target.viewPager = null;

    // Listeners are removed through the saved views, because the target's fields were already
    // nulled above.
    viewReceiveTextView.setOnClickListener(null);
    viewReceiveTextView = null;
    viewSendTextView.setOnClickListener(null);
    viewSendTextView = null;

    super.unbind();
  }

  @UiThread
  public RedPocketRecordsActivity_ViewBinding(final RedPocketRecordsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.receiveTextView, "field 'receiveTextView' and method 'onViewClicked'");
    target.receiveTextView = Utils.castView(view, R.id.receiveTextView, "field 'receiveTextView'", TextView.class);
    viewReceiveTextView = view;
    // Both headers share onViewClicked, which switches on the clicked view's id. Debouncing drops
    // a quick repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The underline views are bound as plain Views with no type check.
    target.receiveBottom = Utils.findRequiredView(source, R.id.receiveBottom, "field 'receiveBottom'");
    view = Utils.findRequiredView(source, R.id.sendTextView, "field 'sendTextView' and method 'onViewClicked'");
    target.sendTextView = Utils.castView(view, R.id.sendTextView, "field 'sendTextView'", TextView.class);
    viewSendTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.sendBottom = Utils.findRequiredView(source, R.id.sendBottom, "field 'sendBottom'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }
}
