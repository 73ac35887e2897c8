/*
 * Looks up the node form's three text fields and its submit button under a root view and stores
 * them in the activity, routing the button's clicks to onViewClicked; unbind reverses all of it.
 * The one-argument constructor uses the window's decor view as the root. The base binding is set
 * up first and torn down last.
 */
package org.ixribex.newpay.android.views.communitynode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

/**
 * Binds the node form onto the activity, and its submit button to onViewClicked.
 */
public class UpdateCommunityNodeActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private UpdateCommunityNodeActivity target;

  /**
   * Kept apart from target.submitButton so unbind can still detach the listener after the activity
   * field is cleared.
   */
  private View submitButtonView;

  @UiThread
  public UpdateCommunityNodeActivity_ViewBinding(UpdateCommunityNodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCommunityNodeActivity_ViewBinding(final UpdateCommunityNodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.websiteEditText = Utils.findRequiredViewAsType(source, R.id.websiteEditText, "field 'websiteEditText'", EditText.class);
    target.summaryEditText = Utils.findRequiredViewAsType(source, R.id.summaryEditText, "field 'summaryEditText'", EditText.class);
    target.countryEditText = Utils.findRequiredViewAsType(source, R.id.countryEditText, "field 'countryEditText'", EditText.class);
    // Fetched untyped first so the same reference serves both the field, after a checked cast to
    // Button, and the click listener.
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateCommunityNodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.websiteEditText = null;
    target.summaryEditText = null;
    target.countryEditText = null;
    target.submitButton = null;

    // Detaching the listener drops its reference to the activity once unbound.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    super.unbind();
  }
}
