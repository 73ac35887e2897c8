/*
 * Binds BackupActivity's widgets and click handlers to its view tree, and later undoes that
 * binding. The constructor finds each required view by resource id, casts it to the field's type,
 * stores it on the activity, and sends clicks from the backup and continue buttons to the
 * activity's onViewClicked through a debouncing listener. The two clickable views are also kept
 * here so unbind can detach their listeners. unbind may run only once after binding: it clears the
 * activity's fields and listeners before letting the base binding clean up.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class BackupActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private BackupActivity activity;

  private View backupActionView;

  private View continueButtonView;

  @UiThread
  public BackupActivity_ViewBinding(BackupActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BackupActivity_ViewBinding(final BackupActivity activity, View view) {
    // The base class binds its own views first, from the same root.
    super(activity, view);

    this.activity = activity;

    View clickableView;
    // The description text appears only in the exception that Butterknife throws when this id is
    // missing from the layout.
    clickableView = Utils.findRequiredView(view, R.id.backup_action, "field 'backupButton' and method 'onViewClicked'");
    activity.backupButton = Utils.castView(clickableView, R.id.backup_action, "field 'backupButton'", Button.class);
    // Kept here, not read back from the activity, so unbind can remove the listener after the
    // activity field is nulled.
    backupActionView = clickableView;
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.rootView = Utils.findRequiredView(view, R.id.rootView, "field 'rootView'");
    activity.succeedLayout = Utils.findRequiredViewAsType(view, R.id.succeedlayout, "field 'succeedLayout'", ConstraintLayout.class);
    activity.wordRecycleView = Utils.findRequiredViewAsType(view, R.id.word_recycle, "field 'wordRecycleView'", RecyclerView.class);
    clickableView = Utils.findRequiredView(view, R.id.continueButton, "field 'continueButton' and method 'onViewClicked'");
    activity.continueButton = Utils.castView(clickableView, R.id.continueButton, "field 'continueButton'", Button.class);
    continueButtonView = clickableView;
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.backupLayout = Utils.findRequiredViewAsType(view, R.id.backuplayout, "field 'backupLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BackupActivity activity = this.activity;
    // The first unbind nulls this reference, so a second call fails here instead of touching views
    // that were already cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.backupButton = null;
    activity.rootView = null;
    activity.succeedLayout = null;
    activity.wordRecycleView = null;
    activity.continueButton = null;
    activity.backupLayout = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    backupActionView.setOnClickListener(null);
    backupActionView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    // The base class is unbound last, after this class's own state is cleared.
    super.unbind();
  }
}
