/*
 * Binds the import-wallet screen's views to fields of ImportWalletActivity and routes their clicks
 * to it. The constructor looks up each view by id in the given root and assigns it to the
 * activity's field. Seven of the views also get a click listener, and those seven are kept here as
 * well. unbind undoes this: it clears the activity's fields, detaches the listeners, then lets the
 * base binding clear its own part, and it may run only once per binding.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

public class ImportWalletActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Holds the activity being bound so that unbind can null its fields; a null value here marks the
   * binding as already cleared.
   */
  private ImportWalletActivity target;

  /**
   * Only the views that received a click listener are kept, so that unbind can detach exactly
   * those listeners; views bound without a listener are not stored.
   */
  private View leftView;
  private View middleView;
  private View rightView;
  private View termOfService1View;
  private View continueView;
  private View termOfServiceView;
  private View createWalletView;

  @UiThread
  public ImportWalletActivity_ViewBinding(ImportWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportWalletActivity_ViewBinding(final ImportWalletActivity target, View source) {
    // The base binding handles the fields declared in the base activity before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the root, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.importLeft, "field 'importLeft' and method 'onViewClicked'");
    // castView fails when the found view is not a TextView, so a layout type change surfaces here
    // at bind time.
    target.importLeft = Utils.castView(view, R.id.importLeft, "field 'importLeft'", TextView.class);
    leftView = view;
    // All seven listeners call the same onViewClicked, so the activity has to tell the sources
    // apart by the clicked view's id; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.importMiddle, "field 'importMiddle' and method 'onViewClicked'");
    target.importMiddle = Utils.castView(view, R.id.importMiddle, "field 'importMiddle'", TextView.class);
    middleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.importRight, "field 'importRight' and method 'onViewClicked'");
    target.importRight = Utils.castView(view, R.id.importRight, "field 'importRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one call; with no listener attached, nothing needs to be kept for unbind.
    target.importEdittext = Utils.findRequiredViewAsType(source, R.id.importEdittext, "field 'importEdittext'", EditText.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    target.keystorePasswordLayout = Utils.findRequiredViewAsType(source, R.id.keystorePasswordLayout, "field 'keystorePasswordLayout'", HelperEditTextLayout.class);
    view = Utils.findRequiredView(source, R.id.termOfServiceTextView1, "field 'termOfServiceTextView1' and method 'onViewClicked'");
    target.termOfServiceTextView1 = Utils.castView(view, R.id.termOfServiceTextView1, "field 'termOfServiceTextView1'", TextView.class);
    termOfService1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onViewClicked'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.importLayout = Utils.findRequiredViewAsType(source, R.id.importLayout, "field 'importLayout'", ConstraintLayout.class);
    target.walletNameLayout = Utils.findRequiredViewAsType(source, R.id.walletNameLayout, "field 'walletNameLayout'", HelperEditTextLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", HelperEditTextLayout.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirmPasswordLayout, "field 'confirmPasswordLayout'", HelperEditTextLayout.class);
    view = Utils.findRequiredView(source, R.id.termOfServiceTextView, "field 'termOfServiceTextView' and method 'onViewClicked'");
    target.termOfServiceTextView = Utils.castView(view, R.id.termOfServiceTextView, "field 'termOfServiceTextView'", TextView.class);
    termOfServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createWalletButton, "field 'createWalletButton' and method 'onViewClicked'");
    target.createWalletButton = Utils.castView(view, R.id.createWalletButton, "field 'createWalletButton'", Button.class);
    createWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ImportWalletActivity target = this.target;
    // A second unbind fails fast, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.importLeft = null;
    target.importMiddle = null;
    target.importRight = null;
    target.importEdittext = null;
    target.errorTextView = null;
    target.keystorePasswordLayout = null;
    target.termOfServiceTextView1 = null;
    target.continueButton = null;
    target.importLayout = null;
    target.walletNameLayout = null;
    target.passwordLayout = null;
    target.confirmPasswordLayout = null;
    target.termOfServiceTextView = null;
    target.createWalletButton = null;
    target.settingLayout = null;

    // Detaching each listener drops the anonymous class that captured the activity, so the views
    // no longer reference it once unbound.
    leftView.setOnClickListener(null);
    leftView = null;
    middleView.setOnClickListener(null);
    middleView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    termOfService1View.setOnClickListener(null);
    termOfService1View = null;
    continueView.setOnClickListener(null);
    continueView = null;
    termOfServiceView.setOnClickListener(null);
    termOfServiceView = null;
    createWalletView.setOnClickListener(null);
    createWalletView = null;

    // The base part is cleared last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
