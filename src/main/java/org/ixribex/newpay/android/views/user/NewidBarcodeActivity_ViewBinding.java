/*
 * Assigns five required views under a source view to NewidBarcodeActivity's fields, failing with
 * an exception that names a field whose view is missing. It adds no click listeners, and unbind
 * clears the fields once.
 */
package org.ixribex.newpay.android.views.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;

public class NewidBarcodeActivity_ViewBinding implements Unbinder {
  private NewidBarcodeActivity target;

  @UiThread
  public NewidBarcodeActivity_ViewBinding(NewidBarcodeActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewidBarcodeActivity_ViewBinding(NewidBarcodeActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", ImageView.class);
    target.nickTextView = Utils.findRequiredViewAsType(source, R.id.nickTextView, "field 'nickTextView'", TextView.class);
    target.newIdTextView = Utils.findRequiredViewAsType(source, R.id.newIdTextView, "field 'newIdTextView'", TextView.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewidBarcodeActivity target = this.target;
    // A repeated call throws, since target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.avatarImageView = null;
    target.nickTextView = null;
    target.newIdTextView = null;
    target.qrImageView = null;
  }
}
