// Generated code from Butter Knife. Do not modify!
package org.ixribex.newpay.android.views.intro;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import java.lang.IllegalStateException;
import java.lang.Override;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

/**
 * Binds the web view and progress bar fields of a WebViewActivity on top of the bindings of its
 * base class.
 */
public class WebViewActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Binds against the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    // The base class binds its own views first, before these two.
    super(target, source);

    this.target = target;

    // Fails at once if the view is missing or isn't of the given class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null.
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;

    // The base bindings are released last.
    super.unbind();
  }
}
