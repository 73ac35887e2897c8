/*
 * Binds DWebActivity's web view and progress bar from its layout and clears them again in unbind.
 * The one-argument constructor searches the window's decor view. findRequiredViewAsType throws
 * when a view is missing or has the wrong type. unbind can run once, because it nulls target and a
 * second call then throws.
 */
package org.ixribex.newpay.android.views.intro;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

import wendu.dsbridge.DWebView;

public class DWebActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private DWebActivity target;

  @UiThread
  public DWebActivity_ViewBinding(DWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DWebActivity_ViewBinding(DWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", DWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;

    super.unbind();
  }
}
