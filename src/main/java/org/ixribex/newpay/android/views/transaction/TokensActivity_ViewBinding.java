/*
 * Wires TokensActivity's annotated view fields to the views in its layout and clears them again.
 * The constructor looks up each required id under the source view and casts it to the field's
 * type. unbind nulls the fields before delegating to the base binding.
 */
package org.ixribex.newpay.android.views.transaction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;
import org.ixribex.newpay.android.widget.CommonSearchView;

public class TokensActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private TokensActivity target;

  @UiThread
  public TokensActivity_ViewBinding(TokensActivity target) {
    // Uses the window's decor view as the root for the lookups, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokensActivity_ViewBinding(TokensActivity target, View source) {
    super(target, source);
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, naming the field in the message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CommonSearchView.class);
    target.showTokensNameTextView = Utils.findRequiredViewAsType(source, R.id.showTokensNameTextView, "field 'showTokensNameTextView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tokensRecycleView = Utils.findRequiredViewAsType(source, R.id.tokensRecycleView, "field 'tokensRecycleView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TokensActivity target = this.target;
    // target is nulled before the fields, so a second unbind call fails here instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.showTokensNameTextView = null;
    target.refreshLayout = null;
    target.tokensRecycleView = null;
    target.appBarLayout = null;
    target.tipLayout = null;

    // The base class clears its own bindings last, after this subclass's fields.
    super.unbind();
  }
}
