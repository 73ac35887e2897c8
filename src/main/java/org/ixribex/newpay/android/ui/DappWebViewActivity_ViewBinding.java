/*
 * Connects DappWebViewActivity's annotated view fields to the views found under a given root and
 * attaches the about and close click handlers. unbind reverses this by clearing the fields and
 * removing the listeners. It can run only once per binding.
 */
package org.ixribex.newpay.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.R;

import trust.web3.Web3View;

public class DappWebViewActivity_ViewBinding implements Unbinder {
  private DappWebViewActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View aboutImageViewClick;
  private View closeImageViewClick;

  @UiThread
  public DappWebViewActivity_ViewBinding(DappWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.web3 = Utils.findRequiredViewAsType(source, R.id.web3view, "field 'web3'", Web3View.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.toolFrameLayout = Utils.findRequiredViewAsType(source, R.id.toolFrameLayout, "field 'toolFrameLayout'", FrameLayout.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.updateProgressBar, "field 'updateProgressBar'", ProgressBar.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.updateLayout, "field 'updateLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.aboutImageView, "field 'aboutImageView' and method 'onAboutImageViewClicked'");
    target.aboutImageView = Utils.castView(view, R.id.aboutImageView, "field 'aboutImageView'", ImageView.class);
    aboutImageViewClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutImageViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onCloseImageViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
    closeImageViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageViewClicked();
      }
    });
    target.patchLayout = Utils.findRequiredViewAsType(source, R.id.patchLayout, "field 'patchLayout'", LinearLayout.class);
    target.animationImageView = Utils.findRequiredViewAsType(source, R.id.animationImageView, "field 'animationImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DappWebViewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web3 = null;
    target.centerTitle = null;
    target.rootView = null;
    target.progressBar = null;
    target.toolFrameLayout = null;
    target.updateProgressBar = null;
    target.updateLayout = null;
    target.aboutImageView = null;
    target.closeImageView = null;
    target.patchLayout = null;
    target.animationImageView = null;

    // Removing the listeners stops the views from keeping the activity referenced.
    aboutImageViewClick.setOnClickListener(null);
    aboutImageViewClick = null;
    closeImageViewClick.setOnClickListener(null);
    closeImageViewClick = null;
  }
}
