/*
 * Binds WelcomeActivity's views. The constructor finds a language text view, a version text view,
 * and create and import buttons in the source view, stores the two text views in the activity's
 * fields, and routes clicks on the language view and both buttons to target.onClick. unbind undoes
 * this by clearing the fields and listeners, and may be called only once.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class WelcomeActivity_ViewBinding extends BaseImplActivity_ViewBinding {
  private WelcomeActivity target;

  private View languageView;

  private View createButton;

  private View importButton;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.languageTextView, "field 'languageTextView' and method 'onClick'");
    target.languageTextView = Utils.castView(view, R.id.languageTextView, "field 'languageTextView'", TextView.class);
    languageView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // processed, so one tap cannot fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.versionTextView, "field 'versionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_create, "method 'onClick'");
    createButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_import, "method 'onClick'");
    importButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageTextView = null;
    target.versionTextView = null;

    // The listeners are removed so the views no longer refer to the activity after unbinding.
    languageView.setOnClickListener(null);
    languageView = null;
    createButton.setOnClickListener(null);
    createButton = null;
    importButton.setOnClickListener(null);
    importButton = null;

    super.unbind();
  }
}
