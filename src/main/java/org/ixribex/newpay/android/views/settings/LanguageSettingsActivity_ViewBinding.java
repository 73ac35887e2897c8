/*
 * Binds and clears the single ButterKnife field of LanguageSettingsActivity, the japan row. The
 * constructor finds R.id.japan under the given root and fails if it is missing or not a
 * LinearLayout. unbind nulls the field and throws if called twice.
 */
package org.ixribex.newpay.android.views.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.R;

public class LanguageSettingsActivity_ViewBinding implements Unbinder {
  private LanguageSettingsActivity target;

  @UiThread
  public LanguageSettingsActivity_ViewBinding(LanguageSettingsActivity target, View source) {
    this.target = target;

    target.japan = Utils.findRequiredViewAsType(source, R.id.japan, "field 'japan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks this binding as cleared for any later unbind call.
    this.target = null;

    target.japan = null;
  }
}
