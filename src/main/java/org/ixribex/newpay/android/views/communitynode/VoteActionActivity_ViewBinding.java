/*
 * Butter Knife view binding for VoteActionActivity. The constructor finds each view by id in the
 * given root, writes it into the matching activity field, and attaches a click listener on the
 * next button that calls onViewClicked. unbind must be called at most once. It clears those
 * fields, detaches the listener and then lets the base binding clear its own views.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

public class VoteActionActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private VoteActionActivity target;

  /**
   * Kept separately from the activity field so unbind can still remove the listener after
   * nextButton has been set to null.
   */
  private View nextButtonView;

  @UiThread
  public VoteActionActivity_ViewBinding(VoteActionActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActionActivity_ViewBinding(final VoteActionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.miniumRequiredTextView = Utils.findRequiredViewAsType(source, R.id.minimumRequiredTextView, "field 'miniumRequiredTextView'", TextView.class);
    target.availableBalanceTextView = Utils.findRequiredViewAsType(source, R.id.availableBalanceTextView, "field 'availableBalanceTextView'", TextView.class);
    target.newforceTipTextView = Utils.findRequiredViewAsType(source, R.id.newforceTipTextView, "field 'newforceTipTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so rapid taps do not start two validations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lockedLayout = Utils.findRequiredViewAsType(source, R.id.lockedLayout, "field 'lockedLayout'", HelperEditTextLayout.class);
    target.nodeTypeTextView = Utils.findRequiredViewAsType(source, R.id.nodeTypeTextView, "field 'nodeTypeTextView'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoteActionActivity target = this.target;
    // A second unbind fails fast, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.miniumRequiredTextView = null;
    target.availableBalanceTextView = null;
    target.newforceTipTextView = null;
    target.nextButton = null;
    target.lockedLayout = null;
    target.nodeTypeTextView = null;
    target.rootView = null;

    // Removing the listener stops the view from holding the old activity through the anonymous
    // listener class.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // Called last so the base binding clears its views after this class has finished its own.
    super.unbind();
  }
}
