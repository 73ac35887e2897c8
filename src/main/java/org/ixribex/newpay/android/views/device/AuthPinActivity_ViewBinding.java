/*
 * Binds three views of an AuthPinActivity to its fields by resource id, then clears them on
 * unbind. The one-argument constructor searches the activity's window decor view. Unbind works
 * once; a second call throws.
 */
package org.ixribex.newpay.android.views.device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.widget.PasswordEdittext;

public class AuthPinActivity_ViewBinding implements Unbinder {
  private AuthPinActivity target;

  @UiThread
  public AuthPinActivity_ViewBinding(AuthPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthPinActivity_ViewBinding(AuthPinActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has another type, naming the
    // field in the message.
    target.pinEdittext = Utils.findRequiredViewAsType(source, R.id.pinEdittext, "field 'pinEdittext'", PasswordEdittext.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tipTextView, "field 'tipTextView'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthPinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.pinEdittext = null;
    target.tipTextView = null;
    target.centerTitle = null;
  }
}
