/*
 * Butter Knife binding for SharePocketActivity. The constructor looks up each view by id in the
 * given source view, casts it to the field's type and assigns it on the target. It also routes the
 * share button's clicks to onViewClicked through a debouncing listener. unbind reverses this by
 * clearing every view field and the click listener before handing off to the base binding, and it
 * may run only once per binding.
 */
package org.ixribex.newpay.android.views.redpocket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.CircleImageView;

public class SharePocketActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private SharePocketActivity target;

  private View shareButtonView;

  @UiThread
  public SharePocketActivity_ViewBinding(SharePocketActivity target) {
    // Binds against the window's decor view, so views are looked up in the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePocketActivity_ViewBinding(final SharePocketActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the message names
    // the field.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.iconFlagImageView = Utils.findRequiredViewAsType(source, R.id.iconFlagImageView, "field 'iconFlagImageView'", ImageView.class);
    target.codeFlagImageView = Utils.findRequiredViewAsType(source, R.id.codeFlagImageView, "field 'codeFlagImageView'", ImageView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
    target.pocketBgImg = Utils.findRequiredViewAsType(source, R.id.pocketBgImg, "field 'pocketBgImg'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", ConstraintLayout.class);
    // The share button is first found untyped, so the same view can be cast into the field and
    // also keep a click listener.
    View view = Utils.findRequiredView(source, R.id.shareButton, "field 'shareButton' and method 'onViewClicked'");
    target.shareButton = Utils.castView(view, R.id.shareButton, "field 'shareButton'", Button.class);
    // Kept so unbind can remove the listener even after the target's field has been cleared.
    shareButtonView = view;
    // Repeat clicks in quick succession are dropped, so a double tap does not open two share
    // choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", ConstraintLayout.class);
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.codeTextView, "field 'codeTextView'", TextView.class);
    target.envTextView = Utils.findRequiredViewAsType(source, R.id.envTextView, "field 'envTextView'", TextView.class);
    target.fromAddressTextView = Utils.findRequiredViewAsType(source, R.id.fromAddressTextView, "field 'fromAddressTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SharePocketActivity target = this.target;
    // A second unbind fails fast instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.nameTextView = null;
    target.iconFlagImageView = null;
    target.codeFlagImageView = null;
    target.messageTextView = null;
    target.qrImageView = null;
    target.pocketBgImg = null;
    target.contentLayout = null;
    target.shareButton = null;
    target.codeLayout = null;
    target.codeTextView = null;
    target.envTextView = null;
    target.fromAddressTextView = null;

    // Removing the listener drops its captured reference to the activity.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;

    super.unbind();
  }
}
