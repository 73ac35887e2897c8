/*
 * Binds the views of UpdateCellphoneActivity's layout to the activity's fields, and sends clicks
 * on four of them to its single onViewClicked handler. The constructor lets the base binding run
 * first, then looks up each required view by id and fails at once if one is missing or has the
 * wrong type. The four View fields keep the clickable views so unbind can detach their listeners
 * after the activity's own fields are nulled. Call unbind only once per binding.
 */
package org.ixribex.newpay.android.views.user;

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

public class UpdateCellphoneActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private UpdateCellphoneActivity target;

  /**
   * Kept apart from the activity's typed fields so unbind can still reach these views after it
   * sets those fields to null.
   */
  private View stateCodeView;
  private View continueButtonView;
  private View resentCodeView;
  private View submitButtonView;

  @UiThread
  public UpdateCellphoneActivity_ViewBinding(UpdateCellphoneActivity target) {
    // Uses the window's decor view as the root for every id lookup, so any view in the activity's
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    UpdateCellphoneActivity target = this.target;
    // A null target marks a binding that is already cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateCodeTextView = null;
    target.cellphoneEdittext = null;
    target.continueButton = null;
    target.cellphoneLayout = null;
    target.cellphoneTextView = null;
    target.verifyCodeEdittext = null;
    target.countdownTextView = null;
    target.resentCodeTextView = null;
    target.submitButton = null;
    target.submitLayout = null;

    // Each listener closure holds the activity. Removing the listeners stops later taps from
    // reaching an unbound activity and drops that reference.
    stateCodeView.setOnClickListener(null);
    stateCodeView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    resentCodeView.setOnClickListener(null);
    resentCodeView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    // Base-class bindings are cleared last, after this class has released its own views.
    super.unbind();
  }

  @UiThread
  public UpdateCellphoneActivity_ViewBinding(final UpdateCellphoneActivity target, View source) {
    // The base binding runs first, so its views are already bound before the fields below are
    // filled.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string is used only in that
    // error message, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.stateCodeTextView, "field 'stateCodeTextView' and method 'onViewClicked'");
    target.stateCodeTextView = Utils.castView(view, R.id.stateCodeTextView, "field 'stateCodeTextView'", TextView.class);
    stateCodeView = view;
    // DebouncingOnClickListener drops taps that come in quick succession. All four listeners call
    // the same method, so onViewClicked must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cellphoneEdittext = Utils.findRequiredViewAsType(source, R.id.cellphoneEdittext, "field 'cellphoneEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onViewClicked'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cellphoneLayout = Utils.findRequiredViewAsType(source, R.id.cellphoneLayout, "field 'cellphoneLayout'", ConstraintLayout.class);
    target.cellphoneTextView = Utils.findRequiredViewAsType(source, R.id.cellphoneTextView, "field 'cellphoneTextView'", TextView.class);
    target.verifyCodeEdittext = Utils.findRequiredViewAsType(source, R.id.verifyCodeEdittext, "field 'verifyCodeEdittext'", EditText.class);
    target.countdownTextView = Utils.findRequiredViewAsType(source, R.id.countdownTextView, "field 'countdownTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resentCodeTextView, "field 'resentCodeTextView' and method 'onViewClicked'");
    target.resentCodeTextView = Utils.castView(view, R.id.resentCodeTextView, "field 'resentCodeTextView'", TextView.class);
    resentCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.submitLayout = Utils.findRequiredViewAsType(source, R.id.submitLayout, "field 'submitLayout'", ConstraintLayout.class);
  }
}
