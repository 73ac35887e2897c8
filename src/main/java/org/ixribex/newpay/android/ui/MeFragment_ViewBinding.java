/*
 * Fills MeFragment's view fields from a layout root and clears them again. The constructor looks
 * up each required id and casts it to the field's type, and it fails if an id is missing or holds
 * another view type. The help row also gets a debounced click listener that calls the fragment's
 * onViewClicked. unbind nulls every field and detaches that listener, and it may run only once per
 * instance.
 */
package org.ixribex.newpay.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already used.
   */
  private MeFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's own field has
   * been nulled.
   */
  private View helpLinearLayout;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.walletLinearLayout = Utils.findRequiredViewAsType(source, R.id.walletLinearLayout, "field 'walletLinearLayout'", LinearLayout.class);
    target.notificationImageView = Utils.findRequiredViewAsType(source, R.id.notificationImageView, "field 'notificationImageView'", ImageView.class);
    target.notifyLinearLayout = Utils.findRequiredViewAsType(source, R.id.notifyLinearLayout, "field 'notifyLinearLayout'", LinearLayout.class);
    target.friendLinearLayout = Utils.findRequiredViewAsType(source, R.id.friendLinearLayout, "field 'friendLinearLayout'", LinearLayout.class);
    // The field name and the id differ here: the community field is bound to
    // joinCommunityLinearLayout.
    target.communityLinearLayout = Utils.findRequiredViewAsType(source, R.id.joinCommunityLinearLayout, "field 'communityLinearLayout'", LinearLayout.class);
    target.settingsLinearLayout = Utils.findRequiredViewAsType(source, R.id.settingsLinearLayout, "field 'settingsLinearLayout'", LinearLayout.class);
    target.aboutLinearLayout = Utils.findRequiredViewAsType(source, R.id.aboutLinearLayout, "field 'aboutLinearLayout'", LinearLayout.class);
    // A plain lookup comes first so that the same view can be cast into the field and also receive
    // the listener. The message names both uses for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.helpLinearLayout, "field 'helpLinearLayout' and method 'onViewClicked'");
    target.helpLinearLayout = Utils.castView(view, R.id.helpLinearLayout, "field 'helpLinearLayout'", LinearLayout.class);
    helpLinearLayout = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not open the
    // feedback screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.shareLinearLayout = Utils.findRequiredViewAsType(source, R.id.shareLinearLayout, "field 'shareLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.toolbar = null;
    target.walletLinearLayout = null;
    target.notificationImageView = null;
    target.notifyLinearLayout = null;
    target.friendLinearLayout = null;
    target.communityLinearLayout = null;
    target.settingsLinearLayout = null;
    target.aboutLinearLayout = null;
    target.helpLinearLayout = null;
    target.shareLinearLayout = null;

    // Removing the listener drops the view's reference back to the fragment.
    helpLinearLayout.setOnClickListener(null);
    helpLinearLayout = null;
  }
}
