/*
 * Connects MeProfileActivity's annotated fields to views found under a source view, and sends
 * clicks on five of them (avatar, nickname, NewID, cellphone, full invite code) to onViewClicked.
 * The base class binding runs first, then each lookup here, and any missing id fails with an
 * exception whose message names the field. unbind undoes this in reverse: it clears the activity's
 * fields, detaches the listeners, then lets the base class clear its own. It may run only once.
 */
package org.ixribex.newpay.android.views.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.CircleImageView;

public class MeProfileActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private MeProfileActivity target;

  /**
   * The clickable views are kept as plain Views only so that unbind can detach their listeners.
   */
  private View avatarView;

  private View nickView;

  private View cellphoneView;

  private View fullInviteCodeView;

  private View newIdView;

  @UiThread
  public MeProfileActivity_ViewBinding(MeProfileActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeProfileActivity_ViewBinding(final MeProfileActivity target, View source) {
    // The superclass binds the base activity's fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    // The view is looked up once as a plain View for the listener, then cast for the typed field,
    // and the message names both field and method for a failed lookup.
    view = Utils.findRequiredView(source, R.id.avatarImageView, "field 'avatarImageView' and method 'onViewClicked'");
    target.avatarImageView = Utils.castView(view, R.id.avatarImageView, "field 'avatarImageView'", CircleImageView.class);
    avatarView = view;
    // Butterknife's debouncing listener drops clicks that follow too closely on an earlier one, so
    // a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickTextView, "field 'nickTextView' and method 'onViewClicked'");
    target.nickTextView = Utils.castView(view, R.id.nickTextView, "field 'nickTextView'", TextView.class);
    nickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.newIdTextView, "field 'newIdTextView' and method 'onViewClicked'");
    target.newIdTextView = Utils.castView(view, R.id.newIdTextView, "field 'newIdTextView'", TextView.class);
    newIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rootView gets no listener; it is only the anchor for the avatar popup.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cellphoneTextView, "field 'cellphoneTextView' and method 'onViewClicked'");
    target.cellphoneTextView = Utils.castView(view, R.id.cellphoneTextView, "field 'cellphoneTextView'", TextView.class);
    cellphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mobileTitle = Utils.findRequiredViewAsType(source, R.id.mobileTitle, "field 'mobileTitle'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.ivMark, "field 'ivMark'", ImageView.class);
    target.walletAddressTextView = Utils.findRequiredViewAsType(source, R.id.walletAddressTextView, "field 'walletAddressTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fullInviteCodeTextView, "field 'fullInviteCodeTextView' and method 'onViewClicked'");
    target.fullInviteCodeTextView = Utils.castView(view, R.id.fullInviteCodeTextView, "field 'fullInviteCodeTextView'", TextView.class);
    fullInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fullInviteLayout = Utils.findRequiredViewAsType(source, R.id.fullInviteLayout, "field 'fullInviteLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MeProfileActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.centerTitle = null;
    target.avatarImageView = null;
    target.nickTextView = null;
    target.newIdTextView = null;
    target.rootView = null;
    target.cellphoneTextView = null;
    target.mobileTitle = null;
    target.ivMark = null;
    target.walletAddressTextView = null;
    target.fullInviteCodeTextView = null;
    target.fullInviteLayout = null;

    // Each listener holds the activity, so detaching it releases that reference from the views.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nickView.setOnClickListener(null);
    nickView = null;
    cellphoneView.setOnClickListener(null);
    cellphoneView = null;
    fullInviteCodeView.setOnClickListener(null);
    fullInviteCodeView = null;
    newIdView.setOnClickListener(null);
    newIdView = null;

    // The base class clears its bindings last, after this class's own.
    super.unbind();
  }
}
