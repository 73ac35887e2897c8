/*
 * Fills UpdateNickNameActivity's title and nickname fields with the views that have those ids in
 * its layout. unbind nulls the same fields and then passes on to the base binding. No click
 * listeners are set, so there is nothing else to detach.
 */
package org.ixribex.newpay.android.views.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class UpdateNickNameActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private UpdateNickNameActivity target;

  @UiThread
  public UpdateNickNameActivity_ViewBinding(UpdateNickNameActivity target) {
    // The decor view serves as the lookup root, so every view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    UpdateNickNameActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.nickNameEdittext = null;

    super.unbind();
  }

  @UiThread
  public UpdateNickNameActivity_ViewBinding(UpdateNickNameActivity target, View source) {
    // The base binding runs before this class assigns its own two fields.
    super(target, source);

    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field 'centerTitle'", TextView.class);
    target.nickNameEdittext = Utils.findRequiredViewAsType(source, R.id.nickNameEdittext, "field 'nickNameEdittext'", EditText.class);
  }
}
