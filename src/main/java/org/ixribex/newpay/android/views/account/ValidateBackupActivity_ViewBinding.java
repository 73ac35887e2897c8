/*
 * Binds the RecyclerView and continue button of a ValidateBackupActivity to its fields, after the
 * base binding has run. Continue clicks go to the activity's onClick through a debouncing
 * listener. unbind clears both fields and the listener before the base unbind, and a second call
 * throws.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class ValidateBackupActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private ValidateBackupActivity target;

  private View continueButtonView;

  @UiThread
  public ValidateBackupActivity_ViewBinding(ValidateBackupActivity target) {
    // With no root view given, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateBackupActivity_ViewBinding(final ValidateBackupActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.wordRecycleView = Utils.findRequiredViewAsType(source, R.id.word_recycle, "field 'wordRecycleView'", RecyclerView.class);
    // The same view fills the button field and receives the click listener; a missing id throws at
    // bind time.
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onClick'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ValidateBackupActivity target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordRecycleView = null;
    target.continueButton = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    super.unbind();
  }
}
