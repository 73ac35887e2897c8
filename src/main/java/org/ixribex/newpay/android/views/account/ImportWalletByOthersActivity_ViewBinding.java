/*
 * Connects the keystore and private-key import activity to its layout. The constructor looks up
 * each view by ID, stores it in the activity's fields, and sends clicks from four views to
 * onViewClicked, which tells them apart by ID. The four clickable views are kept here as well, so
 * unbind can remove their listeners. Unbind then clears the activity's fields and finally releases
 * the parent binding. A second unbind throws.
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

public class ImportWalletByOthersActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Nulled by unbind; a null value means the bindings are already released.
   */
  private ImportWalletByOthersActivity target;

  /**
   * These four fields exist only so unbind can detach the listeners set in the constructor.
   */
  private View continueButtonView;
  private View createWalletButtonView;
  private View termsTextView1View;
  private View termsTextView2View;

  /**
   * Looks views up from the window's decor view, which covers the whole activity layout.
   */
  @UiThread
  public ImportWalletByOthersActivity_ViewBinding(ImportWalletByOthersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportWalletByOthersActivity_ViewBinding(final ImportWalletByOthersActivity target,
      View source) {
    // Parent fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // The lookup throws if the ID is missing or the view has the wrong class, naming the field
    // from this description.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    target.keystorePasswordLayout = Utils.findRequiredViewAsType(source, R.id.keystorePasswordLayout, "field 'keystorePasswordLayout'", HelperEditTextLayout.class);
    View view;
    // Continue is both stored as a field and given a click listener from the same lookup.
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onViewClicked'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap submits the
    // content only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.importLayout = Utils.findRequiredViewAsType(source, R.id.importLayout, "field 'importLayout'", ConstraintLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", HelperEditTextLayout.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirmPasswordLayout, "field 'confirmPasswordLayout'", HelperEditTextLayout.class);
    // Create triggers the field checks and the warning dialog in onViewClicked.
    view = Utils.findRequiredView(source, R.id.createWalletButton, "field 'createWalletButton' and method 'onViewClicked'");
    target.createWalletButton = Utils.castView(view, R.id.createWalletButton, "field 'createWalletButton'", Button.class);
    createWalletButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", ConstraintLayout.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_type_tip, "field 'tvTypeTip'", TextView.class);
    target.walletNameLayout = Utils.findRequiredViewAsType(source, R.id.walletNameLayout, "field 'walletNameLayout'", HelperEditTextLayout.class);
    // Both terms views are bound for clicks only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.termOfServiceTextView1, "method 'onViewClicked'");
    termsTextView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.termOfServiceTextView, "method 'onViewClicked'");
    termsTextView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared before the fields are.
    ImportWalletByOthersActivity target = this.target;
    // Guards against releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.errorTextView = null;
    target.keystorePasswordLayout = null;
    target.continueButton = null;
    target.importLayout = null;
    target.passwordLayout = null;
    target.confirmPasswordLayout = null;
    target.createWalletButton = null;
    target.settingLayout = null;
    target.tvTypeTitle = null;
    target.tvTypeTip = null;
    target.walletNameLayout = null;

    // Detaching each listener removes the captured activity reference held by the anonymous
    // listener.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    createWalletButtonView.setOnClickListener(null);
    createWalletButtonView = null;
    termsTextView1View.setOnClickListener(null);
    termsTextView1View = null;
    termsTextView2View.setOnClickListener(null);
    termsTextView2View = null;

    // The parent binding is released last, reversing the constructor's order.
    super.unbind();
  }
}
