/*
 * Binds the views of a ChangeVoteActionActivity from a source view tree into its fields and sends
 * next-button clicks to onViewClicked. A missing id or a wrong view type makes a lookup throw
 * during construction. unbind may run only once: it nulls every field set here and removes the
 * click listener before the parent unbinds.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class ChangeVoteActionActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Nulled in unbind; a null value marks the binding as already cleared.
   */
  private ChangeVoteActionActivity target;

  /**
   * Lets unbind remove the listener even though target.nextButton is cleared first.
   */
  private View nextButtonView;

  @UiThread
  public ChangeVoteActionActivity_ViewBinding(ChangeVoteActionActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeVoteActionActivity_ViewBinding(final ChangeVoteActionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.oldNodeNameTextView = Utils.findRequiredViewAsType(source, R.id.oldNodeNameTextView, "field 'oldNodeNameTextView'", TextView.class);
    target.newNodeNameTextView = Utils.findRequiredViewAsType(source, R.id.newNodeNameTextView, "field 'newNodeNameTextView'", TextView.class);
    target.newforceTipTextView = Utils.findRequiredViewAsType(source, R.id.newforceTipTextView, "field 'newforceTipTextView'", TextView.class);
    // The lookup's description names both the field and the method, since this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // Repeated taps that arrive in quick succession are suppressed, so one burst of taps opens a
    // single password dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.arraw = Utils.findRequiredViewAsType(source, R.id.arraw, "field 'arraw'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.newNodeTypeTextView = Utils.findRequiredViewAsType(source, R.id.newNodeTypeTextView, "field 'newNodeTypeTextView'", TextView.class);
    target.oldNodeTypeTextView = Utils.findRequiredViewAsType(source, R.id.oldNodeTypeTextView, "field 'oldNodeTypeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeVoteActionActivity target = this.target;
    // Throws on a second call instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldNodeNameTextView = null;
    target.newNodeNameTextView = null;
    target.newforceTipTextView = null;
    target.nextButton = null;
    target.arraw = null;
    target.rootView = null;
    target.newNodeTypeTextView = null;
    target.oldNodeTypeTextView = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // Runs after this class's fields and listener are cleared.
    super.unbind();
  }
}
