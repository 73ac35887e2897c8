/*
 * Binds the views of DappWebViewActivity's layout into its fields and wires two click handlers,
 * then undoes all of this in unbind. Every lookup is required, so a missing id or wrong view type
 * throws during construction. The about and close image views are bound both as fields and as
 * click sources, and their views are kept here so unbind can detach the listeners. unbind works
 * once and throws if the bindings were already cleared.
 */
package org.ixribex.newpay.android.views.intro;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.popupwindow.NetworkErrorView;

import trust.web3.Web3View;

public class DappWebViewActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private DappWebViewActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View aboutClickView;
  private View closeClickView;

  @UiThread
  public DappWebViewActivity_ViewBinding(DappWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DappWebViewActivity_ViewBinding(DappWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.web3 = Utils.findRequiredViewAsType(source, R.id.web3view, "field 'web3'", Web3View.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.toolFrameLayout = Utils.findRequiredViewAsType(source, R.id.toolFrameLayout, "field 'toolFrameLayout'", FrameLayout.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.updateProgressBar, "field 'updateProgressBar'", ProgressBar.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.updateLayout, "field 'updateLayout'", ConstraintLayout.class);
    // findRequiredView followed by castView is used here because the same view also receives a
    // listener. The description names both the field and the method so a failure message points at
    // both.
    view = Utils.findRequiredView(source, R.id.aboutImageView, "field 'aboutImageView' and method 'onAboutImageViewClicked'");
    target.aboutImageView = Utils.castView(view, R.id.aboutImageView, "field 'aboutImageView'", ImageView.class);
    aboutClickView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap
    // reaches onAboutImageViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutImageViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onCloseImageViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
    closeClickView = view;
    // Same debounced wiring as the about view, calling onCloseImageViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageViewClicked();
      }
    });
    target.patchLayout = Utils.findRequiredViewAsType(source, R.id.patchLayout, "field 'patchLayout'", LinearLayout.class);
    target.animationImageView = Utils.findRequiredViewAsType(source, R.id.animationImageView, "field 'animationImageView'", ImageView.class);
    target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.refreshImageView, "field 'refreshImageView'", ImageView.class);
    target.networkErrorView = Utils.findRequiredViewAsType(source, R.id.networkErrorView, "field 'networkErrorView'", NetworkErrorView.class);
  }

  @Override
  public void unbind() {
    DappWebViewActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web3 = null;
    target.rootView = null;
    target.progressBar = null;
    target.toolFrameLayout = null;
    target.updateProgressBar = null;
    target.updateLayout = null;
    target.aboutImageView = null;
    target.closeImageView = null;
    target.patchLayout = null;
    target.animationImageView = null;
    target.refreshImageView = null;
    target.networkErrorView = null;

    // Listeners are removed from the kept views so they stop calling into the released target.
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;

    // Base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
