/*
 * ButterKnife binding for AuthorizeV2Activity, layered on BaseImplActivity_ViewBinding. The
 * superclass constructor binds first with the same target and root, then this class fills the
 * activity's own view fields and routes both buttons to onViewClicked. unbind clears this class's
 * fields and listeners before calling super.unbind, which undoes the binding in reverse order.
 */
package org.ixribex.newpay.android.views.authorize;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class AuthorizeV2Activity_ViewBinding extends BaseImplActivity_ViewBinding {
  private AuthorizeV2Activity target;

  private View authorizeButtonView;
  private View cancelButtonView;

  @UiThread
  public AuthorizeV2Activity_ViewBinding(AuthorizeV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeV2Activity_ViewBinding(final AuthorizeV2Activity target, View source) {
    // The parent binding runs before any field below is set.
    super(target, source);

    this.target = target;

    View view;
    target.appLogo = Utils.findRequiredViewAsType(source, R.id.appLogo, "field 'appLogo'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.appName, "field 'appName'", TextView.class);
    // divider is bound as a plain View, so no cast is made.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.authTitle = Utils.findRequiredViewAsType(source, R.id.authTitle, "field 'authTitle'", TextView.class);
    target.authContent = Utils.findRequiredViewAsType(source, R.id.authContent, "field 'authContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authorizeButton, "field 'authorizeButton' and method 'onViewClicked'");
    target.authorizeButton = Utils.castView(view, R.id.authorizeButton, "field 'authorizeButton'", Button.class);
    authorizeButtonView = view;
    // Debounced, so rapid repeated taps on authorize reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onViewClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AuthorizeV2Activity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appLogo = null;
    target.appName = null;
    target.divider = null;
    target.authTitle = null;
    target.authContent = null;
    target.authorizeButton = null;
    target.cancelButton = null;
    target.rootView = null;

    authorizeButtonView.setOnClickListener(null);
    authorizeButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
