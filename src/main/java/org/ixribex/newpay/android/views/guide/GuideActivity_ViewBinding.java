/*
 * Binds GuideActivity's two text views and its continue button, attaches the debounced click
 * handler, and releases everything on unbind. It extends the base activity binding, so super binds
 * the base class views first and releases them last.
 */
package org.ixribex.newpay.android.views.guide;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class GuideActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private GuideActivity target;

  private View continueButtonView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    // The base binding runs first, so views owned by BaseImplActivity are bound before this
    // class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.guideTextView = Utils.findRequiredViewAsType(source, R.id.guideTextView, "field 'guideTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onViewClicked'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debounced listener ignores rapid repeat taps, so verification starts once per quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup is independent, so binding this view after the listener does not change the
    // result; a missing id throws here.
    target.guide1TextView = Utils.findRequiredViewAsType(source, R.id.guide1TextView, "field 'guide1TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideTextView = null;
    target.continueButton = null;
    target.guide1TextView = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    // The base bindings are released only after this class's own; a second unbind throws earlier
    // and never reaches super.
    super.unbind();
  }
}
