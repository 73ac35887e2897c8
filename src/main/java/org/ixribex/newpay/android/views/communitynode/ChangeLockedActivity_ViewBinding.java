/*
 * Looks up each required view of a ChangeLockedActivity in a source view tree, stores it in the
 * activity's matching field, and routes clicks on the next button to the activity's onViewClicked.
 * The constructors must run on the UI thread after the layout is inflated, because each lookup
 * throws when its id is missing or the view has the wrong type. unbind clears the fields and the
 * click listener first, then hands off to the parent binding.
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
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

public class ChangeLockedActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; it is set to null there, which is how a second
   * unbind call is detected.
   */
  private ChangeLockedActivity target;

  /**
   * Kept apart from the activity's nextButton field so the click listener can still be removed
   * after that field is nulled.
   */
  private View nextButtonView;

  @UiThread
  public ChangeLockedActivity_ViewBinding(ChangeLockedActivity target) {
    // The one-argument form binds against the window's decor view, so it only works once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLockedActivity_ViewBinding(final ChangeLockedActivity target, View source) {
    // The parent binding runs first, so the fields it owns are bound before this class's own
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", HelperEditTextLayout.class);
    // Fetched as a plain View first, so one reference serves the cast into the field, the saved
    // copy and the listener.
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener suppresses repeated taps that arrive in quick succession, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.currentLockedTextView = Utils.findRequiredViewAsType(source, R.id.currentLockedTextView, "field 'currentLockedTextView'", TextView.class);
    target.minimumRequiredTextView = Utils.findRequiredViewAsType(source, R.id.minimumRequiredTextView, "field 'minimumRequiredTextView'", TextView.class);
    target.availableBalanceTextView = Utils.findRequiredViewAsType(source, R.id.availableBalanceTextView, "field 'availableBalanceTextView'", TextView.class);
    target.minimumActionTextView = Utils.findRequiredViewAsType(source, R.id.minimumActionTextView, "field 'minimumActionTextView'", TextView.class);
    target.actionLimitTip = Utils.findRequiredViewAsType(source, R.id.actionLimitTip, "field 'actionLimitTip'", TextView.class);
    target.nodeTypeTextView = Utils.findRequiredViewAsType(source, R.id.nodeTypeTextView, "field 'nodeTypeTextView'", TextView.class);
    target.amountLimitTextView = Utils.findRequiredViewAsType(source, R.id.amountLimitTextView, "field 'amountLimitTextView'", TextView.class);
    target.partnerNodeNameTextView = Utils.findRequiredViewAsType(source, R.id.partnerNodeNameTextView, "field 'partnerNodeNameTextView'", TextView.class);
    target.partnerLimitTextView = Utils.findRequiredViewAsType(source, R.id.partnerLimitTextView, "field 'partnerLimitTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeLockedActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountEditText = null;
    target.nextButton = null;
    target.rootView = null;
    target.nameTextView = null;
    target.currentLockedTextView = null;
    target.minimumRequiredTextView = null;
    target.availableBalanceTextView = null;
    target.minimumActionTextView = null;
    target.actionLimitTip = null;
    target.nodeTypeTextView = null;
    target.amountLimitTextView = null;
    target.partnerNodeNameTextView = null;
    target.partnerLimitTextView = null;

    // Removing the listener drops its reference to the activity, which it captured as a final in
    // the constructor.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // Called last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
