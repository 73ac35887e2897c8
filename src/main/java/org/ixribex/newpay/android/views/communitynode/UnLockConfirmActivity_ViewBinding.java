/*
 * Binds the quit screen's tip text, quit button and root layout to an UnLockConfirmActivity and
 * forwards debounced quit-button taps to its no-argument onViewClicked. unbind clears these
 * exactly once, then passes control to the base binding.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class UnLockConfirmActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private UnLockConfirmActivity target;

  private View quitButtonView;

  @UiThread
  public UnLockConfirmActivity_ViewBinding(UnLockConfirmActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnLockConfirmActivity_ViewBinding(final UnLockConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.quitTipTextView = Utils.findRequiredViewAsType(source, R.id.quitTipTextView, "field 'quitTipTextView'", TextView.class);
    // Kept in quitButtonView so unbind can remove the listener; a missing or mistyped id throws at
    // bind time.
    view = Utils.findRequiredView(source, R.id.quitButton, "field 'quitButton' and method 'onViewClicked'");
    target.quitButton = Utils.castView(view, R.id.quitButton, "field 'quitButton'", Button.class);
    quitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    UnLockConfirmActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quitTipTextView = null;
    target.quitButton = null;
    target.rootView = null;

    quitButtonView.setOnClickListener(null);
    quitButtonView = null;

    // The base binding is released after this screen's fields.
    super.unbind();
  }
}
