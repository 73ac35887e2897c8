/*
 * Binds NewPaySettingsActivity's language row, network row and current-network label from a root
 * view. Both rows get debounced listeners that call the same onViewClicked with the clicked view.
 * The activity therefore tells the two rows apart by the view it receives. unbind nulls the
 * fields, detaches both listeners, and throws if called twice.
 */
package org.ixribex.newpay.android.views.settings;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.R;

public class NewPaySettingsActivity_ViewBinding implements Unbinder {
  private NewPaySettingsActivity target;

  /**
   * Own references to the two clickable rows let unbind remove their listeners after the
   * activity's fields are nulled.
   */
  private View languageLinearlayout;

  private View networkLayout;

  @UiThread
  public NewPaySettingsActivity_ViewBinding(final NewPaySettingsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.languageLinearlayout, "field 'languageLinearlayout' and method 'onViewClicked'");
    target.languageLinearlayout = Utils.castView(view, R.id.languageLinearlayout, "field 'languageLinearlayout'", LinearLayout.class);
    languageLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through is what lets one handler serve both rows.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.networkLayout, "field 'networkLayout' and method 'onViewClicked'");
    target.networkLayout = Utils.castView(view, R.id.networkLayout, "field 'networkLayout'", LinearLayout.class);
    networkLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentNetNameTextView = Utils.findRequiredViewAsType(source, R.id.currentNetNameTextView, "field 'currentNetNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPaySettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageLinearlayout = null;
    target.networkLayout = null;
    target.currentNetNameTextView = null;

    // Removing the listeners drops each row's reference back to the activity.
    languageLinearlayout.setOnClickListener(null);
    languageLinearlayout = null;
    networkLayout.setOnClickListener(null);
    networkLayout = null;
  }
}
