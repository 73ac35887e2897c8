/*
 * Binds the NewCashActivity layout to the activity's fields with Butter Knife. The constructor
 * looks up each required view by id, casts it to its declared type and routes clicks on the three
 * buttons to the activity's single onViewClicked handler. The three clickable views are also kept
 * here so that unbind, which may run only once, can detach their listeners after clearing every
 * field it set on the activity.
 */
package org.ixribex.newpay.android.views.device;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class NewCashActivity_ViewBinding implements Unbinder {
  private NewCashActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the two fields below.
   */
  private View viewNextButton;

  private View viewCreateWalletButton;

  private View viewActionImport;

  @UiThread
  public NewCashActivity_ViewBinding(NewCashActivity target) {
    // With no explicit source view, the window's decor view is searched, so the activity's content
    // view must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCashActivity_ViewBinding(final NewCashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. The view is cast in a separate step so the untyped reference can still
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    viewNextButton = view;
    // The debouncing listener ignores rapid repeat taps and passes the clicked view through to
    // onViewClicked as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.visibleContainer = Utils.findRequiredViewAsType(source, R.id.visibleContainer, "field 'visibleContainer'", ConstraintLayout.class);
    target.lockedCashContainer = Utils.findRequiredViewAsType(source, R.id.lockedCashContainer, "field 'lockedCashContainer'", ConstraintLayout.class);
    target.noWalletContainer = Utils.findRequiredViewAsType(source, R.id.noWalletContainer, "field 'noWalletContainer'", ConstraintLayout.class);
    target.noCashInfoContainer = Utils.findRequiredViewAsType(source, R.id.noCashInfoContainer, "field 'noCashInfoContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.createWalletButton, "field 'createWalletButton' and method 'onViewClicked'");
    target.createWalletButton = Utils.castView(view, R.id.createWalletButton, "field 'createWalletButton'", Button.class);
    viewCreateWalletButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_import, "field 'actionImport' and method 'onViewClicked'");
    target.actionImport = Utils.castView(view, R.id.action_import, "field 'actionImport'", Button.class);
    viewActionImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.networkErrorLayout1 = Utils.findRequiredViewAsType(source, R.id.networkErrorLayout1, "field 'networkErrorLayout1'", LinearLayout.class);
    target.networkErrorLayout2 = Utils.findRequiredViewAsType(source, R.id.networkErrorLayout2, "field 'networkErrorLayout2'", LinearLayout.class);
    target.networkErrorLayout3 = Utils.findRequiredViewAsType(source, R.id.networkErrorLayout3, "field 'networkErrorLayout3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCashActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.visibleContainer = null;
    target.lockedCashContainer = null;
    target.noWalletContainer = null;
    target.noCashInfoContainer = null;
    target.createWalletButton = null;
    target.actionImport = null;
    target.networkErrorLayout1 = null;
    target.networkErrorLayout2 = null;
    target.networkErrorLayout3 = null;

    // Listeners are detached so the views no longer hold the anonymous classes, which capture the
    // activity.
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
    viewCreateWalletButton.setOnClickListener(null);
    viewCreateWalletButton = null;
    viewActionImport.setOnClickListener(null);
    viewActionImport = null;
  }
}
