/*
 * Binds SendActivity's coin card, input layouts, root layout and four clickable views, and routes
 * clicks on the clickable ones to the activity's onClick. Plain fields are filled by typed lookup.
 * Each clickable view is first fetched as a raw view, cast into its field, kept in a field of this
 * object and given a debouncing listener. unbind reverses this: it clears the activity's fields,
 * detaches each listener and drops the kept views, then releases the parent binding. unbind may be
 * called only once.
 */
package org.ixribex.newpay.android.views.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.android.widget.HelperSwitchEditTextLayout;
import org.ixribex.newpay.android.widget.walletcard.CoinCard;

public class SendActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private SendActivity target;

  /**
   * Raw references kept so unbind can still detach the listeners after the activity's typed fields
   * have been nulled.
   */
  private View friendsView;
  private View nextView;
  private View sendAllView;
  private View sendToBnbView;

  @UiThread
  public SendActivity_ViewBinding(SendActivity target) {
    // Binding against the decor view requires the content view to be set first, or each required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendActivity_ViewBinding(final SendActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sendCoinCard = Utils.findRequiredViewAsType(source, R.id.sendCoinCard, "field 'sendCoinCard'", CoinCard.class);
    target.sentToLayout = Utils.findRequiredViewAsType(source, R.id.sentToLayout, "field 'sentToLayout'", HelperEditTextLayout.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amountLayout, "field 'amountLayout'", HelperSwitchEditTextLayout.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.RemarkLayout, "field 'remarkLayout'", HelperEditTextLayout.class);
    View view;
    // Fetched untyped because the same view feeds both the cast field and the listener. The
    // description names the method too, so the error for a missing id covers both uses.
    view = Utils.findRequiredView(source, R.id.friendsButton, "field 'friendsButton' and method 'onClick'");
    target.friendsButton = Utils.castView(view, R.id.friendsButton, "field 'friendsButton'", ImageView.class);
    friendsView = view;
    // target is final so this anonymous listener can capture it. The debouncing wrapper drops
    // rapid repeat clicks, then passes the clicked view so onClick can tell the four views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onClick'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The root layout has no listener, so it gets only a typed lookup and needs no kept reference.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.sendAllTextView, "field 'sendAllTextView' and method 'onClick'");
    target.sendAllTextView = Utils.castView(view, R.id.sendAllTextView, "field 'sendAllTextView'", Button.class);
    sendAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendToBnb, "field 'sendToBnb' and method 'onClick'");
    target.sendToBnb = Utils.castView(view, R.id.sendToBnb, "field 'sendToBnb'", LinearLayout.class);
    sendToBnbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SendActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the kept views after they were
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendCoinCard = null;
    target.sentToLayout = null;
    target.amountLayout = null;
    target.remarkLayout = null;
    target.friendsButton = null;
    target.nextButton = null;
    target.rootView = null;
    target.sendAllTextView = null;
    target.sendToBnb = null;

    // Listeners are removed because each anonymous listener holds the activity. A view that
    // outlived the binding would otherwise keep the activity reachable and could still forward
    // clicks to it.
    friendsView.setOnClickListener(null);
    friendsView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    sendAllView.setOnClickListener(null);
    sendAllView = null;
    sendToBnbView.setOnClickListener(null);
    sendToBnbView = null;

    // The parent is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
