/*
 * Connects a RedPocketActivity's layout views to the activity's fields and sends clicks on five of
 * them to the activity's single onViewClicked handler. The two-argument constructor finds every
 * view by id under the given root, then keeps the five clickable views in its own fields. unbind
 * undoes this: it nulls the activity's fields, removes the click listeners it installed, and then
 * hands off to the base binding. It may run only once per binding.
 */
package org.ixribex.newpay.android.views.redpocket;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class RedPocketActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields. Setting it to null in unbind is how a second
   * unbind call is detected.
   */
  private RedPocketActivity target;

  /**
   * The clickable views are stored apart from the activity's fields so unbind can still remove
   * their listeners after those fields have been nulled.
   */
  private View viewPrepareButton;

  private View viewRuleTextView;

  private View viewRandomTextView;

  private View viewAverageTextView;

  private View viewSendToken;

  @UiThread
  public RedPocketActivity_ViewBinding(RedPocketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    RedPocketActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops a second cleanup and a second
    // super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.iconFlagImageView = null;
    target.newTextView = null;
    target.inputAmountLayout = null;
    target.unitPocketTextView = null;
    target.inputCountLayout = null;
    target.commentEditText = null;
    target.inputCommentLayout = null;
    target.pocketPasswordEditText = null;
    target.inputPasswordLayout = null;
    target.amountTextView = null;
    target.feeTextView = null;
    target.prepareButton = null;
    target.ruleTextView = null;
    target.withdrawTipTextView = null;
    target.amountEditText = null;
    target.redPackageCountEditText = null;
    target.randomTextView = null;
    target.randomBottom = null;
    target.averageTextView = null;
    target.averageBottom = null;
    target.balanceTextView = null;
    target.sendTokenButton = null;
    target.tokenLogoImageView = null;
    target.tokenNameTextView = null;
    target.tokenSymbolTextView = null;

    // Listeners are removed through the saved views, because the matching activity fields were
    // nulled just above.
    viewPrepareButton.setOnClickListener(null);
    viewPrepareButton = null;
    viewRuleTextView.setOnClickListener(null);
    viewRuleTextView = null;
    viewRandomTextView.setOnClickListener(null);
    viewRandomTextView = null;
    viewAverageTextView.setOnClickListener(null);
    viewAverageTextView = null;
    viewSendToken.setOnClickListener(null);
    viewSendToken = null;

    // The base binding is released last, after this subclass's views, which reverses the order of
    // construction.
    super.unbind();
  }

  @UiThread
  public RedPocketActivity_ViewBinding(final RedPocketActivity target, View source) {
    // The base binding runs first, so inherited fields are bound before this subclass binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class. The quoted text names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.iconFlagImageView = Utils.findRequiredViewAsType(source, R.id.iconFlagImageView, "field 'iconFlagImageView'", ImageView.class);
    target.newTextView = Utils.findRequiredViewAsType(source, R.id.newTextView, "field 'newTextView'", TextView.class);
    target.inputAmountLayout = Utils.findRequiredViewAsType(source, R.id.inputAmountLayout, "field 'inputAmountLayout'", ConstraintLayout.class);
    target.unitPocketTextView = Utils.findRequiredViewAsType(source, R.id.unitPocketTextView, "field 'unitPocketTextView'", TextView.class);
    target.inputCountLayout = Utils.findRequiredViewAsType(source, R.id.inputCountLayout, "field 'inputCountLayout'", ConstraintLayout.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.commentEditText, "field 'commentEditText'", EditText.class);
    target.inputCommentLayout = Utils.findRequiredViewAsType(source, R.id.inputCommentLayout, "field 'inputCommentLayout'", ConstraintLayout.class);
    target.pocketPasswordEditText = Utils.findRequiredViewAsType(source, R.id.pocketPasswordEditText, "field 'pocketPasswordEditText'", EditText.class);
    target.inputPasswordLayout = Utils.findRequiredViewAsType(source, R.id.inputPasswordLayout, "field 'inputPasswordLayout'", ConstraintLayout.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", TextView.class);
    target.feeTextView = Utils.findRequiredViewAsType(source, R.id.feeTextView, "field 'feeTextView'", TextView.class);
    // For a clickable view, the view is found once, cast for the field, kept for unbind and given
    // a listener. The lookup message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.prepareButton, "field 'prepareButton' and method 'onViewClicked'");
    target.prepareButton = Utils.castView(view, R.id.prepareButton, "field 'prepareButton'", Button.class);
    viewPrepareButton = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables, so a quick double tap
    // normally reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same handler, which must tell the views apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleTextView, "field 'ruleTextView' and method 'onViewClicked'");
    target.ruleTextView = Utils.castView(view, R.id.ruleTextView, "field 'ruleTextView'", TextView.class);
    viewRuleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.withdrawTipTextView = Utils.findRequiredViewAsType(source, R.id.withdrawTipTextView, "field 'withdrawTipTextView'", TextView.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    target.redPackageCountEditText = Utils.findRequiredViewAsType(source, R.id.redPackageCountEditText, "field 'redPackageCountEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.randomTextView, "field 'randomTextView' and method 'onViewClicked'");
    target.randomTextView = Utils.castView(view, R.id.randomTextView, "field 'randomTextView'", TextView.class);
    viewRandomTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.randomBottom = Utils.findRequiredView(source, R.id.randomBottom, "field 'randomBottom'");
    view = Utils.findRequiredView(source, R.id.averageTextView, "field 'averageTextView' and method 'onViewClicked'");
    target.averageTextView = Utils.castView(view, R.id.averageTextView, "field 'averageTextView'", TextView.class);
    viewAverageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.averageBottom = Utils.findRequiredView(source, R.id.averageBottom, "field 'averageBottom'");
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balanceTextView, "field 'balanceTextView'", TextView.class);
    // The layout id is sendToken while the field is sendTokenButton. Both the lookup and castView
    // use R.id.sendToken.
    view = Utils.findRequiredView(source, R.id.sendToken, "field 'sendTokenButton' and method 'onViewClicked'");
    target.sendTokenButton = Utils.castView(view, R.id.sendToken, "field 'sendTokenButton'", Button.class);
    viewSendToken = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tokenLogoImageView = Utils.findRequiredViewAsType(source, R.id.tokenLogoImageView, "field 'tokenLogoImageView'", ImageView.class);
    target.tokenNameTextView = Utils.findRequiredViewAsType(source, R.id.tokenNameTextView, "field 'tokenNameTextView'", TextView.class);
    target.tokenSymbolTextView = Utils.findRequiredViewAsType(source, R.id.tokenSymbolTextView, "field 'tokenSymbolTextView'", TextView.class);
  }
}
