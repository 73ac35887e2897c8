/*
 * Binds the address book activity's view fields to views in its layout by id, after the base
 * binding has done its own lookups. Construction fills the six fields, and unbind clears them.
 * Each binding instance can be unbound only once.
 */
package org.ixribex.newpay.android.views.contact;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.ixribex.newpay.android.components.IndexView;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity_ViewBinding;

public class AddressBookActivity_ViewBinding extends BaseImplActivity_ViewBinding {
    private AddressBookActivity target;

    @UiThread
    public AddressBookActivity_ViewBinding(AddressBookActivity target) {
        // With no explicit root, the activity's window decor view is searched, so every id must
        // exist somewhere in the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different class. The
        // quoted string only names the field in that error message.
        target.friendsListView = Utils.findRequiredViewAsType(source, R.id.friendsList, "field 'friendsListView'", RecyclerView.class);
        target.emptyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.emptyRelativeLayout, "field 'emptyRelativeLayout'", ConstraintLayout.class);
        target.addAddressBt = Utils.findRequiredViewAsType(source, R.id.addAddressBt, "field 'addAddressBt'", FloatingActionButton.class);
        target.indexView = Utils.findRequiredViewAsType(source, R.id.indexView, "field 'indexView'", IndexView.class);
        // The rootView field is filled from the view with id frameLayout, not from an id matching
        // its own name.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'rootView'", FrameLayout.class);
        target.popRootView = Utils.findRequiredViewAsType(source, R.id.popRootView, "field 'popRootView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AddressBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before the fields are cleared, so a second unbind hits the null
        // check above instead of clearing twice.
        this.target = null;

        target.friendsListView = null;
        target.emptyRelativeLayout = null;
        target.addAddressBt = null;
        target.indexView = null;
        target.rootView = null;
        target.popRootView = null;

        // The base fields are cleared only after this class's own, reversing the order used in the
        // constructor.
        super.unbind();
    }
}
