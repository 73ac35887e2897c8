/*
 * Binds CreateWalletActivity's input layouts and clickable views to its view tree, and later
 * undoes that binding. The constructor finds the four HelperEditTextLayout fields and the create
 * button by id, then sends clicks from the create button and the terms-of-service text to the
 * activity's shared onViewClicked through debouncing listeners. The clickable views are kept in
 * this object so unbind can detach their listeners. unbind may run only once: it nulls the
 * activity's fields, removes the listeners, and then calls the base unbind.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

public class CreateWalletActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private CreateWalletActivity activity;

  private View createButtonView;

  private View termOfServiceView;

  @UiThread
  public CreateWalletActivity_ViewBinding(CreateWalletActivity activity) {
    // Searches the whole window, so the layout must already be inflated into the activity.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CreateWalletActivity_ViewBinding(final CreateWalletActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    View clickableView;
    // Each lookup throws if the id is absent or the view is not a HelperEditTextLayout, so a
    // layout change fails when the screen is created, not later.
    activity.walletNameLayout = Utils.findRequiredViewAsType(view, R.id.walletNameLayout, "field 'walletNameLayout'", HelperEditTextLayout.class);
    activity.passwordLayout = Utils.findRequiredViewAsType(view, R.id.passwordLayout, "field 'passwordLayout'", HelperEditTextLayout.class);
    activity.confirmPasswordLayout = Utils.findRequiredViewAsType(view, R.id.confirmPasswordLayout, "field 'confirmPasswordLayout'", HelperEditTextLayout.class);
    activity.inviteCodeLayout = Utils.findRequiredViewAsType(view, R.id.inviteCodeLayout, "field 'inviteCodeLayout'", HelperEditTextLayout.class);
    clickableView = Utils.findRequiredView(view, R.id.create_account_button, "field 'createButton' and method 'onViewClicked'");
    activity.createButton = Utils.castView(clickableView, R.id.create_account_button, "field 'createButton'", Button.class);
    createButtonView = clickableView;
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // This view only gets a click handler and has no matching field on the activity, so unbind
    // detaches its listener but nulls no activity field for it.
    clickableView = Utils.findRequiredView(view, R.id.termOfServiceTextView, "method 'onViewClicked'");
    termOfServiceView = clickableView;
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateWalletActivity activity = this.activity;
    // A repeated unbind fails here because the first call set this reference to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.walletNameLayout = null;
    activity.passwordLayout = null;
    activity.confirmPasswordLayout = null;
    activity.inviteCodeLayout = null;
    activity.createButton = null;

    createButtonView.setOnClickListener(null);
    createButtonView = null;
    termOfServiceView.setOnClickListener(null);
    termOfServiceView = null;

    // Runs last, so the base class cleans up only after this class's bindings are gone.
    super.unbind();
  }
}
