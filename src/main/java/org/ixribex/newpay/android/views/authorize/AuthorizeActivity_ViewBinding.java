/*
 * ButterKnife binding for AuthorizeActivity. The constructor looks up each view by id under the
 * given root, casts it into the activity's fields, and wires both buttons to onViewClicked; unbind
 * reverses this. The one-argument constructor uses the window's decor view as root, so it must run
 * after setContentView. Each binding can be unbound only once, because a second unbind throws.
 */
package org.ixribex.newpay.android.views.authorize;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class AuthorizeActivity_ViewBinding implements Unbinder {
  private AuthorizeActivity target;

  private View authorizeButtonView;
  private View cancelButtonView;

  @UiThread
  public AuthorizeActivity_ViewBinding(AuthorizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeActivity_ViewBinding(final AuthorizeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has another type.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authorizeButton, "field 'authorizeButton' and method 'onViewClicked'");
    target.authorizeButton = Utils.castView(view, R.id.authorizeButton, "field 'authorizeButton'", Button.class);
    // Kept so unbind can remove its listener after the activity's fields are cleared.
    authorizeButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // processed, so a double tap calls onViewClicked once.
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
    target.appLogoImageView = Utils.findRequiredViewAsType(source, R.id.appLogo, "field 'appLogoImageView'", ImageView.class);
    target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.appName, "field 'appNameTextView'", TextView.class);
    target.authTitleTextView = Utils.findRequiredViewAsType(source, R.id.authTitle, "field 'authTitleTextView'", TextView.class);
    target.authContentTextView = Utils.findRequiredViewAsType(source, R.id.authContent, "field 'authContentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizeActivity target = this.target;
    // target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.authorizeButton = null;
    target.cancelButton = null;
    target.rootView = null;
    target.appLogoImageView = null;
    target.appNameTextView = null;
    target.authTitleTextView = null;
    target.authContentTextView = null;

    // Removing the listeners stops clicks from reaching the activity once it is unbound.
    authorizeButtonView.setOnClickListener(null);
    authorizeButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
