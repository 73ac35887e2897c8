/*
 * Connects CreateNewIdActivity's fields to views in its layout and sends clicks from eight of
 * those views to the activity's single onViewClicked(View) method. The constructor looks up each
 * view by resource id and casts it to the field's declared type. For each clickable view it also
 * keeps its own reference, so unbind can detach the listener later. Construction needs the layout
 * to be set already, and unbind may run only once; after it, every bound field on the activity is
 * null. The base BaseImplActivity_ViewBinding is set up first and torn down last.
 */
package org.ixribex.newpay.android.views.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.CircleImageView;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;

public class CreateNewIdActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null first, and a second unbind call detects the
   * cleared value.
   */
  private CreateNewIdActivity target;

  /**
   * These hold the clickable views themselves, separate from the activity's typed fields, so
   * unbind can still remove their click listeners after those fields are nulled. Each is null
   * again once unbind has run.
   */
  private View verifyInviteCodeButtonView;
  private View verifyInviteCodeLayoutView;
  private View stateCodeLayoutView;
  private View verifyCellphoneButtonView;
  private View resentCodeTextViewView;
  private View submitButtonView;
  /**
   * Despite the name, this holds the clickable avatar view that is also stored in
   * target.avatarImageView.
   */
  private View avatarImageView;
  private View resentVoiceCodeTextViewView;

  @UiThread
  public CreateNewIdActivity_ViewBinding(CreateNewIdActivity target) {
    // With no explicit root, the window's decor view is searched; it holds the whole content
    // layout, so the activity's layout must already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    CreateNewIdActivity target = this.target;
    // Because target is cleared first, any later unbind call fails here instead of touching the
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so nothing uses them after unbinding.
    target.inviteCodeEdittext = null;
    target.verifyInviteCodeButton = null;
    target.verifyInviteCodeLayout = null;
    target.stateCodeTextView = null;
    target.stateCodeLayout = null;
    target.cellphoneEdittext = null;
    target.verifyCellphoneButton = null;
    target.cellphoneTextView = null;
    target.countdownTextView = null;
    target.resentCodeTextView = null;
    target.submitButton = null;
    target.submitLayout = null;
    target.verifyCodeEdittext = null;
    target.rootView = null;
    target.avatarImageView = null;
    target.nameEdittextLayout = null;
    target.newIDConditionTextView = null;
    target.verifyNameLayout = null;
    target.resentVoiceCodeTextView = null;

    // Each anonymous listener captures the activity, so removing it cuts the link from the view
    // back to the activity.
    verifyInviteCodeButtonView.setOnClickListener(null);
    verifyInviteCodeButtonView = null;
    verifyInviteCodeLayoutView.setOnClickListener(null);
    verifyInviteCodeLayoutView = null;
    stateCodeLayoutView.setOnClickListener(null);
    stateCodeLayoutView = null;
    verifyCellphoneButtonView.setOnClickListener(null);
    verifyCellphoneButtonView = null;
    resentCodeTextViewView.setOnClickListener(null);
    resentCodeTextViewView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    avatarImageView.setOnClickListener(null);
    avatarImageView = null;
    resentVoiceCodeTextViewView.setOnClickListener(null);
    resentVoiceCodeTextViewView = null;

    // The base binding is released after this class's own bindings, the reverse of the
    // construction order.
    super.unbind();
  }

  @UiThread
  public CreateNewIdActivity_ViewBinding(final CreateNewIdActivity target, View source) {
    // The base binding runs first, so any fields it binds on the activity are set before these.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException quoting the field name when the id is
    // missing from the layout or the view has another type. A layout change that drops one of
    // these ids therefore fails at startup rather than later through a null field.
    target.inviteCodeEdittext = Utils.findRequiredViewAsType(source, R.id.inviteCodeEdittext, "field 'inviteCodeEdittext'", HelperEditTextLayout.class);
    View view;
    // Clickable views are found once as plain Views and then cast for the typed field, so one
    // object serves both the field and the listener. The description names both uses, so a failure
    // message points at each.
    view = Utils.findRequiredView(source, R.id.verifyInviteCodeButton, "field 'verifyInviteCodeButton' and method 'onViewClicked'");
    target.verifyInviteCodeButton = Utils.castView(view, R.id.verifyInviteCodeButton, "field 'verifyInviteCodeButton'", Button.class);
    verifyInviteCodeButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until the main
    // thread has handled a post after the first one, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners forward to the same method, which must tell the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // Both the verify-invite-code layout and its button forward clicks, so onViewClicked can
    // receive either id for the same area.
    view = Utils.findRequiredView(source, R.id.verifyInviteCodeLayout, "field 'verifyInviteCodeLayout' and method 'onViewClicked'");
    target.verifyInviteCodeLayout = Utils.castView(view, R.id.verifyInviteCodeLayout, "field 'verifyInviteCodeLayout'", ConstraintLayout.class);
    verifyInviteCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stateCodeTextView = Utils.findRequiredViewAsType(source, R.id.stateCodeTextView, "field 'stateCodeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stateCodeLayout, "field 'stateCodeLayout' and method 'onViewClicked'");
    target.stateCodeLayout = Utils.castView(view, R.id.stateCodeLayout, "field 'stateCodeLayout'", LinearLayout.class);
    stateCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cellphoneEdittext = Utils.findRequiredViewAsType(source, R.id.cellphoneEdittext, "field 'cellphoneEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verifyCellphoneButton, "field 'verifyCellphoneButton' and method 'onViewClicked'");
    target.verifyCellphoneButton = Utils.castView(view, R.id.verifyCellphoneButton, "field 'verifyCellphoneButton'", Button.class);
    verifyCellphoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cellphoneTextView = Utils.findRequiredViewAsType(source, R.id.cellphoneTextView, "field 'cellphoneTextView'", TextView.class);
    target.countdownTextView = Utils.findRequiredViewAsType(source, R.id.countdownTextView, "field 'countdownTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resentCodeTextView, "field 'resentCodeTextView' and method 'onViewClicked'");
    target.resentCodeTextView = Utils.castView(view, R.id.resentCodeTextView, "field 'resentCodeTextView'", TextView.class);
    resentCodeTextViewView = view;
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
    target.verifyCodeEdittext = Utils.findRequiredViewAsType(source, R.id.verifyCodeEdittext, "field 'verifyCodeEdittext'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.avatarImageView, "field 'avatarImageView' and method 'onViewClicked'");
    target.avatarImageView = Utils.castView(view, R.id.avatarImageView, "field 'avatarImageView'", CircleImageView.class);
    avatarImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nameEdittextLayout = Utils.findRequiredViewAsType(source, R.id.nameEdittextLayout, "field 'nameEdittextLayout'", HelperEditTextLayout.class);
    // The field name and the resource id differ here: newIDConditionTextView is bound to
    // R.id.text_new_id_condition_placeholder.
    target.newIDConditionTextView = Utils.findRequiredViewAsType(source, R.id.text_new_id_condition_placeholder, "field 'newIDConditionTextView'", TextView.class);
    target.verifyNameLayout = Utils.findRequiredViewAsType(source, R.id.verifyNameLayout, "field 'verifyNameLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.resentVoiceCodeTextView, "field 'resentVoiceCodeTextView' and method 'onViewClicked'");
    target.resentVoiceCodeTextView = Utils.castView(view, R.id.resentVoiceCodeTextView, "field 'resentVoiceCodeTextView'", TextView.class);
    resentVoiceCodeTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
