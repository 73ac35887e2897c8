/*
 * Connects a MeFragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the fragment's fields. It also hooks a debouncing click listener onto thirteen
 * views, all forwarding to the single onViewClicked method, which must tell them apart by id. The
 * views carrying listeners are kept in this object's own fields so unbind can detach them later.
 * Construct once after inflation, then unbind exactly once, because a second unbind throws. A
 * missing view, or one of the wrong type, fails construction immediately.
 */
package org.ixribex.newpay.android.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.widget.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private MeFragment fragment;

  /**
   * Each view* field keeps the exact view that was given a click listener. This lets unbind clear
   * that listener even for views the fragment has no field for.
   */
  private View viewSettingImageView;

  private View viewMeTitleLayout;

  private View viewWalletLinearLayout;

  private View viewNotificationLayout;

  private View viewVoteLinearLayout;

  private View viewMiningLinearLayout;

  private View viewBackupLinearLayout;

  private View viewFriendLinearLayout;

  private View viewShareLinearLayout;

  private View viewCommunityNodeLinearLayout;

  private View viewConnectLayout;

  private View viewTomintLinearLayout;

  private View viewAboutLinearLayout;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent from the layout or the view has a different class. A layout change that drops one
    // of these ids therefore fails here, not later with a null.
    fragment.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    View view;
    // Views that are both a field and a click target are looked up once as a plain View and then
    // cast. The same object is stored in the fragment, cached in viewSettingImageView and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.settingImageView, "field 'settingImageView' and method 'onViewClicked'");
    fragment.settingImageView = Utils.castView(view, R.id.settingImageView, "field 'settingImageView'", ImageView.class);
    viewSettingImageView = view;
    // The anonymous listener captures the fragment, so while it is attached the view keeps the
    // fragment reachable; unbind removes it for that reason. DebouncingOnClickListener ignores
    // further clicks until a re-enable task it posts to the main thread has run, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", CircleImageView.class);
    fragment.nickTextView = Utils.findRequiredViewAsType(source, R.id.nickTextView, "field 'nickTextView'", TextView.class);
    fragment.registerTextView = Utils.findRequiredViewAsType(source, R.id.registerTextView, "field 'registerTextView'", TextView.class);
    fragment.newIdTextView = Utils.findRequiredViewAsType(source, R.id.newIdTextView, "field 'newIdTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meTitleLayout, "field 'meTitleLayout' and method 'onViewClicked'");
    fragment.meTitleLayout = Utils.castView(view, R.id.meTitleLayout, "field 'meTitleLayout'", ConstraintLayout.class);
    viewMeTitleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    // backupDivide is bound as a plain View with no cast, so any view class in the layout is
    // accepted under that id.
    fragment.backupDivide = Utils.findRequiredView(source, R.id.backupDivide, "field 'backupDivide'");
    view = Utils.findRequiredView(source, R.id.walletLinearLayout, "field 'walletLinearLayout' and method 'onViewClicked'");
    fragment.walletLinearLayout = Utils.castView(view, R.id.walletLinearLayout, "field 'walletLinearLayout'", LinearLayout.class);
    viewWalletLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    // No lookup depends on another; each only reads source. Reordering them changes nothing but
    // which missing id is reported first.
    fragment.notificationImageView = Utils.findRequiredViewAsType(source, R.id.notificationImageView, "field 'notificationImageView'", ImageView.class);
    fragment.meMoreIv = Utils.findRequiredViewAsType(source, R.id.meMoreIv, "field 'meMoreIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.notificationLayout, "field 'notificationLayout' and method 'onViewClicked'");
    fragment.notificationLayout = Utils.castView(view, R.id.notificationLayout, "field 'notificationLayout'", ConstraintLayout.class);
    viewNotificationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.voteLinearLayout, "field 'voteLinearLayout' and method 'onViewClicked'");
    fragment.voteLinearLayout = Utils.castView(view, R.id.voteLinearLayout, "field 'voteLinearLayout'", LinearLayout.class);
    viewVoteLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.miningLinearLayout, "field 'miningLinearLayout' and method 'onViewClicked'");
    fragment.miningLinearLayout = Utils.castView(view, R.id.miningLinearLayout, "field 'miningLinearLayout'", LinearLayout.class);
    viewMiningLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.backupLinearLayout, "field 'backupLinearLayout' and method 'onViewClicked'");
    fragment.backupLinearLayout = Utils.castView(view, R.id.backupLinearLayout, "field 'backupLinearLayout'", LinearLayout.class);
    viewBackupLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.friendLinearLayout, "field 'friendLinearLayout' and method 'onViewClicked'");
    fragment.friendLinearLayout = Utils.castView(view, R.id.friendLinearLayout, "field 'friendLinearLayout'", LinearLayout.class);
    viewFriendLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLinearLayout, "field 'shareLinearLayout' and method 'onViewClicked'");
    fragment.shareLinearLayout = Utils.castView(view, R.id.shareLinearLayout, "field 'shareLinearLayout'", LinearLayout.class);
    viewShareLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.communityNodeLinearLayout, "field 'communityNodeLinearLayout' and method 'onViewClicked'");
    fragment.communityNodeLinearLayout = Utils.castView(view, R.id.communityNodeLinearLayout, "field 'communityNodeLinearLayout'", LinearLayout.class);
    viewCommunityNodeLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.connectLayout, "field 'connectLayout' and method 'onViewClicked'");
    fragment.connectLayout = Utils.castView(view, R.id.connectLayout, "field 'connectLayout'", LinearLayout.class);
    viewConnectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // tomintLinearLayout and aboutLinearLayout are click targets only. No fragment field is
    // written, so their only reference after construction is the cached view used by unbind.
    view = Utils.findRequiredView(source, R.id.tomintLinearLayout, "method 'onViewClicked'");
    viewTomintLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLinearLayout, "method 'onViewClicked'");
    viewAboutLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment fragment = this.fragment;
    // Guards against a second unbind: the first call nulls this.fragment, so a repeat throws
    // instead of touching already-cleared view fields.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object lives on. It also makes any later use of these fields hit null.
    fragment.centerTitle = null;
    fragment.settingImageView = null;
    fragment.avatarImageView = null;
    fragment.nickTextView = null;
    fragment.registerTextView = null;
    fragment.newIdTextView = null;
    fragment.meTitleLayout = null;
    fragment.backupDivide = null;
    fragment.walletLinearLayout = null;
    fragment.notificationImageView = null;
    fragment.meMoreIv = null;
    fragment.notificationLayout = null;
    fragment.voteLinearLayout = null;
    fragment.miningLinearLayout = null;
    fragment.backupLinearLayout = null;
    fragment.friendLinearLayout = null;
    fragment.shareLinearLayout = null;
    fragment.communityNodeLinearLayout = null;
    fragment.connectLayout = null;
    fragment.rootView = null;

    // Removing each listener drops the view's reference to the fragment captured by the anonymous
    // class. The cached views are then nulled so this binding holds nothing either.
    viewSettingImageView.setOnClickListener(null);
    viewSettingImageView = null;
    viewMeTitleLayout.setOnClickListener(null);
    viewMeTitleLayout = null;
    viewWalletLinearLayout.setOnClickListener(null);
    viewWalletLinearLayout = null;
    viewNotificationLayout.setOnClickListener(null);
    viewNotificationLayout = null;
    viewVoteLinearLayout.setOnClickListener(null);
    viewVoteLinearLayout = null;
    viewMiningLinearLayout.setOnClickListener(null);
    viewMiningLinearLayout = null;
    viewBackupLinearLayout.setOnClickListener(null);
    viewBackupLinearLayout = null;
    viewFriendLinearLayout.setOnClickListener(null);
    viewFriendLinearLayout = null;
    viewShareLinearLayout.setOnClickListener(null);
    viewShareLinearLayout = null;
    viewCommunityNodeLinearLayout.setOnClickListener(null);
    viewCommunityNodeLinearLayout = null;
    viewConnectLayout.setOnClickListener(null);
    viewConnectLayout = null;
    viewTomintLinearLayout.setOnClickListener(null);
    viewTomintLinearLayout = null;
    // Last listener cleared. From here the binding holds no views and no fragment, and any further
    // unbind throws.
    viewAboutLinearLayout.setOnClickListener(null);
    viewAboutLinearLayout = null;
  }
}
