package org.ixribex.newpay.android.views.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * The base of the screens' bindings. BaseImplActivity binds no view itself (it looks its toolbar
 * and title up by id), so this only keeps the target to guard against a second unbind. Screens
 * without bindings of their own are bound through this class.
 */
public class BaseImplActivity_ViewBinding implements Unbinder {
  private BaseImplActivity target;

  @UiThread
  public BaseImplActivity_ViewBinding(BaseImplActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseImplActivity_ViewBinding(BaseImplActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
