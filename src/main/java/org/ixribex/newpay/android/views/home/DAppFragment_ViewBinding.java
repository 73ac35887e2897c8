/*
 * Connects DAppFragment's annotated view fields to the views of its inflated layout and later
 * clears them. The constructor looks up each id in the source view and casts it to the field's
 * type, throwing if the view is missing or of the wrong type. unbind nulls every field and throws
 * if called a second time, so the fragment must not touch these views after unbinding.
 */
package org.ixribex.newpay.android.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.widget.popupwindow.NetworkErrorView;

import wendu.dsbridge.DWebView;

public class DAppFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private DAppFragment target;

  @UiThread
  public DAppFragment_ViewBinding(DAppFragment target, View source) {
    this.target = target;

    // The description string appears in the exception message when the required view is absent.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", DWebView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.updateProgressBar, "field 'updateProgressBar'", ProgressBar.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.updateLayout, "field 'updateLayout'", ConstraintLayout.class);
    target.animationImageView = Utils.findRequiredViewAsType(source, R.id.animationImageView, "field 'animationImageView'", ImageView.class);
    target.networkErrorView = Utils.findRequiredViewAsType(source, R.id.networkErrorView, "field 'networkErrorView'", NetworkErrorView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly completed release cannot be repeated.
    this.target = null;

    target.webView = null;
    target.centerTitle = null;
    target.rootView = null;
    target.progressBar = null;
    target.updateProgressBar = null;
    target.updateLayout = null;
    target.animationImageView = null;
    target.networkErrorView = null;
    target.searchLayout = null;
  }
}
