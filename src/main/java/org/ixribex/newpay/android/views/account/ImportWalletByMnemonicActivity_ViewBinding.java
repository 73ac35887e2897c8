/*
 * Connects the mnemonic-import activity to its layout: the constructor looks up each view by ID,
 * stores it in the activity's fields, and routes clicks on three views to the activity's single
 * onClick method. The three clickable views are also kept in this object's own fields. This lets
 * unbind detach their listeners and then clear both sets of references. The parent binding is
 * built before this class's own lookups and released after them. A binding can be released only
 * once.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

public class ImportWalletByMnemonicActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ImportWalletByMnemonicActivity target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View nextButtonView;
  private View createWalletButtonView;
  private View pasteWordView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's window can be
   * found.
   */
  @UiThread
  public ImportWalletByMnemonicActivity_ViewBinding(ImportWalletByMnemonicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportWalletByMnemonicActivity_ViewBinding(final ImportWalletByMnemonicActivity target,
      View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws if the ID is absent or the view is not of the given
    // class; the quoted text names the field in that error.
    target.wordRecycleView = Utils.findRequiredViewAsType(source, R.id.word_recycle, "field 'wordRecycleView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click listener, so the description mentions both.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so fast repeated
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
    target.costLayoutMnemonic = Utils.findRequiredViewAsType(source, R.id.costLayout_Mnemonic, "field 'costLayoutMnemonic'", ConstraintLayout.class);
    target.costLayoutPassword = Utils.findRequiredViewAsType(source, R.id.costLayout_password, "field 'costLayoutPassword'", ConstraintLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", HelperEditTextLayout.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirmPasswordLayout, "field 'confirmPasswordLayout'", HelperEditTextLayout.class);
    target.walletNameLayout = Utils.findRequiredViewAsType(source, R.id.walletNameLayout, "field 'walletNameLayout'", HelperEditTextLayout.class);
    target.termOfServiceTextView = Utils.findRequiredViewAsType(source, R.id.termOfServiceTextView, "field 'termOfServiceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createWalletButton, "field 'createWalletButton' and method 'onClick'");
    target.createWalletButton = Utils.castView(view, R.id.createWalletButton, "field 'createWalletButton'", Button.class);
    createWalletButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The paste view gets a listener but no field in the activity, so unbind only has to detach
    // it.
    view = Utils.findRequiredView(source, R.id.tv_paste_word, "method 'onClick'");
    pasteWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    ImportWalletByMnemonicActivity target = this.target;
    // Nulling target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordRecycleView = null;
    target.btnNext = null;
    target.tvErrorTip = null;
    target.costLayoutMnemonic = null;
    target.costLayoutPassword = null;
    target.passwordLayout = null;
    target.confirmPasswordLayout = null;
    target.walletNameLayout = null;
    target.termOfServiceTextView = null;
    target.createWalletButton = null;

    // Removing each listener drops the anonymous class's captured reference to the activity before
    // the view reference is cleared.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    createWalletButtonView.setOnClickListener(null);
    createWalletButtonView = null;
    pasteWordView.setOnClickListener(null);
    pasteWordView = null;

    // The parent's bindings are released last, in the reverse order of the constructor.
    super.unbind();
  }
}
