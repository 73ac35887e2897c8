/*
 * Binds DAppDetailActivity's views by id after the base class has bound its own. Clicks on the
 * open button and on the website row both go to onViewClicked, which tells them apart by view id.
 * unbind clears the fields, then removes the two click listeners, then hands over to the base
 * class.
 */
package org.ixribex.newpay.android.views.dapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class DAppDetailActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private DAppDetailActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the target
   * fields are set to null.
   */
  private View websiteView;

  private View openView;

  @UiThread
  public DAppDetailActivity_ViewBinding(DAppDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DAppDetailActivity_ViewBinding(DAppDetailActivity target, View source) {
    // The base binding runs first, so views declared by the base activity are bound before this
    // class's own.
    super(target, source);

    this.target = target;

    View view;
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iconImageView, "field 'iconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    // Fetched as a plain View first, so the same reference can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.openTextView, "field 'openTextView' and method 'onViewClicked'");
    target.openTextView = Utils.castView(view, R.id.openTextView, "field 'openTextView'", TextView.class);
    openView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.longDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.longDescriptionTextView, "field 'longDescriptionTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.developerNameTextView = Utils.findRequiredViewAsType(source, R.id.developerNameTextView, "field 'developerNameTextView'", TextView.class);
    target.platformTextView = Utils.findRequiredViewAsType(source, R.id.platformTextView, "field 'platformTextView'", TextView.class);
    target.platformLayout = Utils.findRequiredViewAsType(source, R.id.platformLayout, "field 'platformLayout'", ConstraintLayout.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.websiteLayout, "field 'websiteLayout' and method 'onViewClicked'");
    target.websiteLayout = Utils.castView(view, R.id.websiteLayout, "field 'websiteLayout'", ConstraintLayout.class);
    websiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.numberUserTextView = Utils.findRequiredViewAsType(source, R.id.numberUserTextView, "field 'numberUserTextView'", TextView.class);
    target.copyRightTextView = Utils.findRequiredViewAsType(source, R.id.copyRightTextView, "field 'copyRightTextView'", TextView.class);
    target.iconHotImageView = Utils.findRequiredViewAsType(source, R.id.iconHot, "field 'iconHotImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DAppDetailActivity target = this.target;
    // The binding cannot be reused: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.nameTextView = null;
    target.openTextView = null;
    target.longDescriptionTextView = null;
    target.titleTextView = null;
    target.developerNameTextView = null;
    target.platformTextView = null;
    target.platformLayout = null;
    target.typeTextView = null;
    target.websiteLayout = null;
    target.numberUserTextView = null;
    target.copyRightTextView = null;
    target.iconHotImageView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    openView.setOnClickListener(null);
    openView = null;
    websiteView.setOnClickListener(null);
    websiteView = null;

    // The base unbind runs last, the reverse of the constructor order.
    super.unbind();
  }
}
